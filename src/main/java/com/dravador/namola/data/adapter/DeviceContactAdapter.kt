/*
 * Shows a fixed list of DeviceContact records in a RecyclerView, one row per contact, all with the
 * same row layout. onCreateViewHolder inflates the row and wraps it in the inner ViewHolder, which
 * looks up its child views once. onBindViewHolder then copies the contact's name, display number,
 * initials and icon colour into those views. The holders are marked non-recyclable, so each row
 * keeps its own holder.
 */
package com.dravador.namola.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.model.DeviceContact
import kotlin.jvm.JvmField

class DeviceContactAdapter(/* Model */ private val mDeviceContactList: List<DeviceContact>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids are off, so RecyclerView does not use the values from getItemId to match rows
        // across data changes.
        setHasStableIds(false)
    }

    override fun getItemCount(): Int {
        return mDeviceContactList.size
    }

    override fun getItemId(index: Int): Long {
        return mDeviceContactList[index].id.toLong()
    }

    /**
     * Every row uses the same layout, so a single view type of 0 is enough.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val deviceContact = mDeviceContactList[position]
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val vh = holder as ViewHolder

        vh.name.text = deviceContact.fullName
        vh.contactNumber.text = deviceContact.contactNumberDisplay
        vh.profileLetterIcon.setLetter(deviceContact.initials)
        vh.profileLetterIcon.shapeColor = deviceContact.iconBackgroundColor
        // The letter is always drawn in the white colour resource, while the shape colour comes
        // from each contact.
        vh.profileLetterIcon.setLetterColor(NamolaApplication.context.resources.getColor(R.color.white))
    }

    /*
    * Creates a new view for a recycler view item
    */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLayoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_device_contact_list_item, parent, false)
        return ViewHolder(itemLayoutView)
    }

    /*
     * ViewHolder for the recycler view
     */
    inner class ViewHolder internal constructor(itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {

        @JvmField
        var detailView: View
        var name: TextView
        var contactNumber: TextView
        var profileLetterIcon: MaterialLetterIcon
        var deleteView: View

        init {
            // The row itself takes no clicks, and the adapter sets no click listener on it.
            itemLayoutView.isClickable = false
            detailView = itemLayoutView.findViewById(R.id.device_contact_detail)
            name = itemLayoutView.findViewById(R.id.device_contact_name)
            contactNumber = itemLayoutView.findViewById(R.id.device_contact_number)
            profileLetterIcon = itemLayoutView.findViewById(R.id.device_contact_profile_letter_icon)
            deleteView = itemLayoutView.findViewById(R.id.device_contact_delete)

            // With recycling off, RecyclerView does not put this holder back in its pool for
            // another position, so new rows get freshly inflated holders.
            setIsRecyclable(false)
        }
    }
}
