/*
 * Binds live Realm device records to list rows, showing each device's name, its make and model, an
 * online or offline indicator, and a battery icon picked and tinted from the battery level. The
 * adapter is created with auto-update on, so changes to the Realm results refresh the list, and
 * each row's stable id comes from the device id. Each view holder looks up its row's views once
 * and passes taps, with the tapped device, to the listener supplied at construction.
 */
package com.dravador.namola.data.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.model.Device
import com.dravador.namola.data.realm.RealmDevice
import com.dravador.namola.helper.Numeric

import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmResults

import kotlin.jvm.JvmField

/**
 * [RealmRecyclerViewAdapter] to display the [com.dravador.namola.data.realm.RealmDevice] in
 * RecyclerView
 */
class RealmDeviceAdapter(data: RealmResults<RealmDevice>?,
                         mRecyclerViewClickListener: RecyclerViewClickListener)
    : RealmRecyclerViewAdapter<RealmDevice, RecyclerView.ViewHolder>(data, true) {

    /**
     * Kept here so the inner ViewHolder can report taps on any row.
     */
    private val clickListener: RecyclerViewClickListener

    init {
        clickListener = mRecyclerViewClickListener
        // Stable ids depend on getItemId returning a fixed, unique value for each device, which
        // the device id supplies.
        setHasStableIds(true)
    }

    override fun getItemId(index: Int): Long {
        // The !! throws if getItem returns null for this index.
        return getItem(index)!!.id.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        val device = getItem(position)
        val viewHolder = holder as ViewHolder

        // Only the first row shows the section header, so the list has a single section.
        if (position == 0)
            viewHolder.section.visibility = View.VISIBLE
        else
            viewHolder.section.visibility = View.GONE

        viewHolder.name.text = device!!.deviceName
        // Trimming drops the stray space when make or model is empty, so make "" and model "X1"
        // gives "X1".
        viewHolder.description.text = "${device.deviceMake} ${device.deviceModel}".trim { it <= ' ' }

        // Stays the empty icon for offline devices and for the lowest online band.
        var newBatteryResource = R.drawable.battery_empty
        val color: Int

        //Status 1 means the device is shown as online
        if (device.status == Device.STATUS_ONLINE) {

            // Each branch returns the tint color and may also replace the icon. For example, a
            // level of 45 falls to the else branch and matches 30 to 59, so the row shows the half
            // icon with the full-battery color.
            color = when {
                Numeric.isBetween(device.batteryLevel, 0, 14) -> //Empty Battery icon
                    R.color.battery_empty
                Numeric.isBetween(device.batteryLevel, 15, 29) -> { //Quarter Battery icon
                    newBatteryResource = R.drawable.battery_quarter
                    R.color.battery_almost_empty
                }
                else -> {
                    newBatteryResource = when {
                        Numeric.isBetween(device.batteryLevel, 30, 59) -> //Half Battery icon
                            R.drawable.battery_half
                        Numeric.isBetween(device.batteryLevel, 60, 79) -> //Three Quarter Battery icon
                            R.drawable.battery_three_quarters
                        else -> //Full Battery Icon
                            R.drawable.battery_full
                    }

                    R.color.battery_full
                }

            }

            ImageViewCompat.setImageTintList(viewHolder.batteryImage,
                    ColorStateList.valueOf(NamolaApplication.context.resources.getColor(color)))
            viewHolder.logoImage.setImageDrawable(NamolaApplication.
                    context.resources.getDrawable(R.drawable.status_indicator_online))
        } else {
            // Offline rows get a neutral tint whatever their battery level.
            ImageViewCompat.setImageTintList(viewHolder.batteryImage,
                    ColorStateList.valueOf(NamolaApplication.
                            context.resources.getColor(R.color.text_sub_primary)))
            viewHolder.logoImage.setImageDrawable(NamolaApplication.
                    context.resources.getDrawable(R.drawable.status_indicator_offline))
        }

        // Set after both branches, so an offline row always shows the empty icon, because
        // newBatteryResource is never changed on that path.
        viewHolder.batteryImage.setImageDrawable(
                NamolaApplication.context.resources.getDrawable(newBatteryResource))

        // The last row gets the full-width bottom line and every other row gets the half line.
        // Both views are set each time because a recycled holder keeps the previous row's
        // visibility.
        if (position == itemCount - 1) {
            viewHolder.fullBottomLine.visibility = View.VISIBLE
            viewHolder.halfBottomLine.visibility = View.GONE
        } else {
            viewHolder.fullBottomLine.visibility = View.GONE
            viewHolder.halfBottomLine.visibility = View.VISIBLE
        }

        // Both branches set visibility, so a recycled holder never shows another device's prompt.
        if (device.wasActivated) {
            viewHolder.testPrompt.visibility = View.GONE
        } else {
            viewHolder.testPrompt.visibility = View.VISIBLE
            viewHolder.testPrompt.text = device.testPrompt
        }
    }

    override fun getItemViewType(position: Int): Int {
        // There is one view type, so onCreateViewHolder ignores viewType.
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_device_list_item, parent, false)
        return ViewHolder(v)
    }

    /**
     * The custom implementation of [RecyclerView.ViewHolder] class
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        @JvmField
        var detailView: View
        var name: TextView
        var description: TextView     //Description containing Make and Model
        var logoImage: ImageView
        var section: View
        var sectionTitle: TextView

        var batteryImage: AppCompatImageView
        var deleteView: View

        //visibility is inverted if it's activation is not completed
        var testPrompt: TextView
        var halfBottomLine: ImageView
        var fullBottomLine: ImageView

        init {
            view.isClickable = true
            // The whole row is the tap target, handled by onClick below.
            view.setOnClickListener(this)

            detailView = view.findViewById(R.id.device_detail)
            name = view.findViewById(R.id.device_name)
            description = view.findViewById(R.id.device_description)
            logoImage = view.findViewById(R.id.device_status_indicator)
            section = view.findViewById(R.id.device_section)
            sectionTitle = view.findViewById(R.id.device_section_title)
            batteryImage = view.findViewById(R.id.device_battery)
            deleteView = view.findViewById(R.id.device_delete)
            testPrompt = view.findViewById(R.id.device_test_prompt)
            halfBottomLine = view.findViewById(R.id.device_half_bottom_line)
            fullBottomLine = view.findViewById(R.id.device_full_bottom_line)

            setIsRecyclable(true)
        }

        override fun onClick(v: View) {
            // layoutPosition is the row's position as currently drawn. getItem can yield null,
            // which the listener's nullable device parameter allows.
            clickListener.recyclerViewListClicked(v, this.layoutPosition, getItem(layoutPosition))
        }
    }

    /**
     * Notified with the [RealmDevice] object
     * of the RecyclerView List Item that was clicked
     */
    interface RecyclerViewClickListener {
        fun recyclerViewListClicked(v: View?, position: Int, device: RealmDevice?)
    }
}
