/*
 * Lists a contact's alert settings per user place, one row per place that has or can get an alert.
 * The constructor and add keep two parallel lists in step: mUserPlaceList holds the rows and
 * alerts holds each row's ContactPlaceAlert, while placeAlertValues keeps each alert's value keyed
 * by place id. Binding reads both lists at the row's position. Tapping a row's arrival or
 * departure button flips that flag on the alert, restyles the button and hands the alert to the
 * click listener. Alerts come from RealmPlaceAlert for this contact when a place is first seen, or
 * are made fresh for the place id.
 */
package com.dravador.namola.data.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.data.realm.RealmPlaceAlert

/**
 * Shows one row per user place that has an alert, with arrival and departure alert toggles for
 * the contact mContactId. Rows are matched to alerts by index.
 */
class ContactAlertsAdapter(private val mContactId: Int, private val mUserPlaceList: MutableList<UserPlace>, private val mRecyclerViewClickListener: RecyclerViewClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are stored as view tags on a row's two buttons, so onClick can tell from the
     * tapped view alone which flag to flip.
     */
    companion object {
        const val VIEW_TAG_IS_ARRIVAL = 1
        const val VIEW_TAG_IS_DEPARTURE = 0
    }

    /**
     * Receives the tapped button, the row position and the alert with its flag already flipped.
     */
    interface RecyclerViewClickListener {
        fun recyclerViewListClicked(v: View?, position: Int, placeAlert: ContactPlaceAlert?)
    }

    /**
     * Parallel to mUserPlaceList, alerts[i] is the alert shown on row i, so the two lists must
     * grow and shrink together.
     */
    val alerts: MutableList<ContactPlaceAlert> = ArrayList()
    /**
     * Maps an alert's placeId to getAlertValue() as it was when the alert was added; later toggles
     * in onClick change the alert but not this map.
     */
    val placeAlertValues = HashMap<String, Int>()

    init {
        // Iterating a copy lets places with no alert be removed from mUserPlaceList inside the
        // loop without disturbing the iteration; the removal also changes the list the caller
        // passed in.
        for (place in mUserPlaceList.toList()) {
            var contactPlaceAlert: ContactPlaceAlert? = null
            val ra = RealmPlaceAlert.getByPlaceAndContactId(place.id, mContactId)
            // A stored alert for this place and contact is preferred. Otherwise a fresh alert is
            // made for the place's id. A place with no stored alert and no id gets no alert, and
            // so no row.
            contactPlaceAlert = if (ra != null) ContactPlaceAlert(ra) else if (place.id != null) ContactPlaceAlert(place.id!!, mContactId) else null
            if (contactPlaceAlert != null) {
                alerts.add(contactPlaceAlert)
                // A second alert with the same placeId replaces the first one's value here, while
                // both alerts stay in the alerts list.
                placeAlertValues[contactPlaceAlert.placeId!!] = contactPlaceAlert.getAlertValue()
            } else {
                // Dropping the place keeps row i and alerts[i] aligned, since no alert was added
                // for it.
                mUserPlaceList.remove(place)
            }
        }
        // RecyclerView accepts this setting only while the adapter has no observers, so it is set
        // here, before the adapter can be attached.
        setHasStableIds(true)
    }

    /**
     * Every row uses the same layout, so one view type covers them all.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Replaces the place with the same id where it sits, or appends it with its alert added to
     * alerts and placeAlertValues; a place that gets no alert is not appended. No change is
     * notified here.
     */
    fun add(userPlace: UserPlace) {
        var found = false
        for ((i, p) in mUserPlaceList.withIndex()) {
            // Matching is by id, and Kotlin's == treats two null ids as equal, so a place with a
            // null id replaces the first listed place whose id is also null.
            if (userPlace.id == p.id) {
                // Only the place is replaced; its entry in alerts and placeAlertValues stays as it
                // was, which keeps the index pairing intact.
                mUserPlaceList[i] = userPlace
                found = true
                break
            }
        }
        if (!found) {
            val ra = RealmPlaceAlert.getByPlaceAndContactId(userPlace.id, mContactId)
            val contactPlaceAlert = if (ra != null) ContactPlaceAlert(ra) else if (userPlace.id != null) ContactPlaceAlert(userPlace.id!!, mContactId) else null
            if (contactPlaceAlert != null) {
                // The place and its alert are appended together so both lists keep the same
                // length.
                mUserPlaceList.add(userPlace)
                alerts.add(contactPlaceAlert)
                placeAlertValues[contactPlaceAlert.placeId!!] = contactPlaceAlert.getAlertValue()
            }
        }
    }

    /**
     * Holds one row's views and takes taps on the row's two alert buttons rather than on the whole
     * row.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        var name: TextView
        var profileLetterIcon: MaterialLetterIcon
        var profileImageView: AppCompatImageView
        var line: ImageView

        var arrivesButton: View
        var arrivesButtonImage: AppCompatImageView
        var arrivesButtonText: TextView
        var leavesButton: View
        var leavesButtonImage: AppCompatImageView
        var leavesButtonText: TextView

        init {
            itemView.apply {

                // The row itself takes no taps; only arrivesButton and leavesButton register this
                // holder as their listener.
                isClickable = false

                name = itemView.findViewById(R.id.place_alert_name)

                profileLetterIcon = itemView.findViewById(R.id.place_alert_letter_icon)
                profileImageView = itemView.findViewById(R.id.place_alert_image)

                line = itemView.findViewById(R.id.place_alert_bottom_line_full)

                arrivesButton = itemView.findViewById(R.id.place_alert_arrive)
                arrivesButton.tag = VIEW_TAG_IS_ARRIVAL
                arrivesButton.setOnClickListener(this@ViewHolder)
                arrivesButtonImage = itemView.findViewById(R.id.place_alert_arrive_image)
                arrivesButtonText = itemView.findViewById(R.id.place_alert_arrive_text)

                leavesButton = itemView.findViewById(R.id.place_alert_leave)
                leavesButton.tag = VIEW_TAG_IS_DEPARTURE
                leavesButton.setOnClickListener(this@ViewHolder)
                leavesButtonImage = itemView.findViewById(R.id.place_alert_leave_image)
                leavesButtonText = itemView.findViewById(R.id.place_alert_leave_text)


                setIsRecyclable(false)
            }
        }

        override fun onClick(v: View) {
            // layoutPosition indexes both lists, so a tap on row 2's departure button flips
            // alerts[2].isDeparture and reports position 2 to the listener.
            val position = layoutPosition
            mUserPlaceList[position]
            val placeAlert = alerts[position]
            // The tag set in init tells the two buttons apart: tag 1 flips isArrival and tag 0
            // flips isDeparture.
            if (v.tag as Int == VIEW_TAG_IS_ARRIVAL) {
                placeAlert.isArrival = !placeAlert.isArrival
                toggleArrivalButton(placeAlert)
            } else if (v.tag as Int == VIEW_TAG_IS_DEPARTURE) {
                placeAlert.isDeparture = !placeAlert.isDeparture
                toggleDepartureButton(placeAlert)
            }
            alerts[position] = placeAlert
            mRecyclerViewClickListener.recyclerViewListClicked(v, position, placeAlert)
            setIsRecyclable(true)
        }

        /**
         * This method does not change the flag; it styles the arrival button from
         * placeAlert.isArrival. When the flag is on, the button gets a brand-secondary background,
         * a smart-alert icon, and brand-secondary tint and text. When it is off, it gets a grey
         * background, an unmuted-bell icon, and sub-primary tint and text.
         */
        fun toggleArrivalButton(placeAlert: ContactPlaceAlert) {
            if (placeAlert.isArrival) {
                arrivesButton.setBackground(NamolaApplication.context.getResources().getDrawable(R.drawable.rounded_button_brand_secondary))
                arrivesButtonImage.setImageDrawable(NamolaApplication.context.getResources().getDrawable(R.drawable.ic_smart_alert))
                arrivesButtonImage.setSupportImageTintList(ColorStateList.valueOf(NamolaApplication.context.getResources().getColor(R.color.brand_secondary)));
                arrivesButtonText.setTextColor(NamolaApplication.context.getResources().getColor(R.color.brand_secondary))
            } else {
                arrivesButton.setBackground(NamolaApplication.context.getResources().getDrawable(R.drawable.rounded_button_grey))
                arrivesButtonImage.setImageDrawable(NamolaApplication.context.getResources().getDrawable(R.drawable.ic_bell_unmute))
                arrivesButtonImage.setSupportImageTintList(ColorStateList.valueOf(NamolaApplication.context.getResources().getColor(R.color.text_sub_primary)));
                arrivesButtonText.setTextColor(NamolaApplication.context.getResources().getColor(R.color.text_sub_primary))
            }
        }

        /**
         * Applies the same styling as toggleArrivalButton to the departure button, using
         * isDeparture.
         */
        fun toggleDepartureButton(placeAlert: ContactPlaceAlert) {
            if (placeAlert.isDeparture) {
                leavesButton.setBackground(NamolaApplication.context.getResources().getDrawable(R.drawable.rounded_button_brand_secondary))
                leavesButtonImage.setImageDrawable(NamolaApplication.context.getResources().getDrawable(R.drawable.ic_smart_alert))
                leavesButtonImage.setSupportImageTintList(ColorStateList.valueOf(NamolaApplication.context.getResources().getColor(R.color.brand_secondary)));
                leavesButtonText.setTextColor(NamolaApplication.context.getResources().getColor(R.color.brand_secondary))
            } else {
                leavesButton.setBackground(NamolaApplication.context.getResources().getDrawable(R.drawable.rounded_button_grey))
                leavesButtonImage.setImageDrawable(NamolaApplication.context.getResources().getDrawable(R.drawable.ic_bell_unmute))
                leavesButtonImage.setSupportImageTintList(ColorStateList.valueOf(NamolaApplication.context.getResources().getColor(R.color.text_sub_primary)));
                leavesButtonText.setTextColor(NamolaApplication.context.getResources().getColor(R.color.text_sub_primary))
            }
        }

    }

    /**
     * The lookup is bounds-checked: with three places, get(2) returns the last place, while get(3)
     * and get(-1) return null.
     */
    operator fun get(index: Int): UserPlace? {
        if (index >= 0 && index < mUserPlaceList.size) {
            return mUserPlaceList[index]
        }
        return null
    }

    override fun getItemCount(): Int {
        return mUserPlaceList.size
    }

    /**
     * The id is the position itself, so row 0 has id 0 and row 1 has id 1, whatever place they
     * show.
     */
    override fun getItemId(index: Int): Long {
        return index.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val place: UserPlace = mUserPlaceList[position]
        val viewHolder = holder as ViewHolder
        viewHolder.name.text = place.name

        // Every row shows the image view and hides the letter icon.
        viewHolder.profileLetterIcon.visibility = View.INVISIBLE
        viewHolder.profileImageView.visibility = View.VISIBLE

        // The alert is read at the same position as the place, which relies on the two lists
        // staying aligned.
        val placeAlert = alerts[position]

        // Both buttons are restyled on every bind, so a reused row shows this alert's state rather
        // than that of the row it last showed.
        viewHolder.toggleArrivalButton(placeAlert)
        viewHolder.toggleDepartureButton(placeAlert)

        // The divider is hidden only under the last row: with 4 rows, position 3 hides it and
        // positions 0 to 2 show it.
        if (position == itemCount - 1) {
            viewHolder.line.visibility = View.INVISIBLE
        } else {
            viewHolder.line.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Passing parent gives the row its layout parameters, and false leaves it to RecyclerView
        // to add the view.
        val view: View = inflater.inflate(R.layout.layout_contact_alert_list_item_place, parent, false)
        return ViewHolder(view)
    }
}
