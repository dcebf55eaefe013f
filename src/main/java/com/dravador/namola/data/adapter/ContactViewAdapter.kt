/*
 * Shows a RecyclerView list that mixes emergency contacts and their travel or place events, with a
 * "location history" header and a sync/subscription footer. Adapter positions map straight onto
 * indices of the list passed in, except that position 1 is always the header and the last
 * position, items.size, is always the footer. getItemViewType picks a row kind from the position
 * and the element's class, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. Contact rows read locations from Realm lookups or LocationHandler. Time labels are
 * judged against a start-of-day value captured once in the constructor.
 */
package com.dravador.namola.data.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.google.android.material.divider.MaterialDivider
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.model.ContactTravelEvent
import com.dravador.namola.data.realm.RealmContactLocation
import com.dravador.namola.data.realm.RealmUserPlace
import com.dravador.namola.helper.DateTimeHelper
import com.dravador.namola.service.API
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.view.MaterialProgressBar
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.RealmProxyUtils
import unnamed.StringTrimmer

/**
 * The list, sync flag and click listener are fixed at construction, so any change to them needs a
 * new adapter.
 */
class ContactViewAdapter(
    mEmergencyContactList: List<Any?>,
    isSyncing: Boolean,
    mRecyclerViewClickListener: RecyclerViewClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: List<Any?>
    private val clickListener: RecyclerViewClickListener
    private val isSyncing: Boolean
    /**
     * Captured once in init, so "today" checks keep using the day the adapter was built, even
     * after midnight passes.
     */
    private val startOfDayMillis: Long
    /**
     * Taken from the default Calendar at construction and applied to every formatter here, so all
     * labels share one zone.
     */
    protected val timeZone: TimeZone
    /**
     * Used for contact "since" times that fall after the start of today; for example 09:05 prints
     * as "9:05 AM".
     */
    private val timeFormat: SimpleDateFormat
    /**
     * Used for contact "since" times from before today, printing day, full month name and year.
     */
    private val dateFormat: SimpleDateFormat

    init {
        items = mEmergencyContactList
        clickListener = mRecyclerViewClickListener
        this.isSyncing = isSyncing
        // Ids come from getItemId, which returns the position itself, so a row's id is the same as
        // its index.
        setHasStableIds(true)
        startOfDayMillis = DateTimeHelper.getStartOfDayInMillis()
        val calendar = Calendar.getInstance()
        timeZone = calendar.timeZone
        timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        timeFormat.timeZone = timeZone
        dateFormat = SimpleDateFormat("d MMMM y", Locale.getDefault())
        dateFormat.timeZone = timeZone
    }

    /**
     * Fills the "since" line only when a saved place was resolved; when place is null the text is
     * left unchanged. A travelling contact gets "Travelling since s". Otherwise a since of zero or
     * less shows the tap-for-detail prompt, and a positive one shows "At <place name in lower
     * case> since s".
     */
    fun setSinceText(
        place: RealmUserPlace?,
        isTravelling: Boolean,
        contactViewHolder: ContactViewHolder,
        s: String?,
        contact: EmergencyContact
    ) {
        if (place != null) {
            if (isTravelling) {
                contactViewHolder.since.text = "Travelling since $s"
            } else {
                if (contact.since <= 0) {
                    contactViewHolder.since.text =
                        NamolaApplication.context.getString(R.string.action_tap_for_more_detail)
                } else
                    contactViewHolder.since.text = "At " + place.name?.lowercase() + " since $s"
            }
        }
    }

    /**
     * Returns null for the header position (1) and the footer position (last); any other position
     * indexes items directly, with no offset for the header.
     */
    private fun getItem(position: Int): Any? {
        return if ((position == itemCount - 1) or (position == HEADER_POSITION)) null else items[position]
    }

    override fun getItemCount(): Int {
        // The extra slot is the footer, and the header takes over index 1 instead of adding a row;
        // a two-element list gives a count of 3.
        return items.size + 1
    }

    /**
     * Footer is checked before header, then the element's class decides. Any element that is not
     * an EmergencyContact, including a null element, becomes an event row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) VIEW_TYPE_FOOTER else if (position == HEADER_POSITION) VIEW_TYPE_HEADER else if (getItem(
                position
            ) !is EmergencyContact
        ) VIEW_TYPE_EVENT else VIEW_TYPE_CONTACT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == HEADER_POSITION) {
            // A safe cast, so a holder of another type leaves the title unset instead of throwing.
            val header = holder as? HeaderViewHolder
            header?.headerTitle?.text = NamolaApplication.context.getString(R.string.title_location_history)
        } else if (position == itemCount - 1) {
            val footerViewHolder = holder as FooterViewHolder
            // While syncing, only the spinner shows; the empty-state view is hidden whatever the
            // count.
            if (this.isSyncing) {
                footerViewHolder.noEvents.visibility = View.GONE
                footerViewHolder.syncProgress.visibility = View.VISIBLE
            } else {
                footerViewHolder.syncProgress.visibility = View.GONE
                // A count of 3 means the list holds two elements, index 0 and the index taken by
                // the header, so no event rows are shown and the "no events" view appears.
                if (itemCount == 3) {
                    footerViewHolder.noEvents.visibility = View.VISIBLE
                } else {
                    footerViewHolder.noEvents.visibility = View.GONE
                }
            }


            //Check for subscription
            if (!Main.settingsIsPlusSubscriber && itemCount != 3) {
                footerViewHolder.notSubscriber.visibility = View.VISIBLE
            } else {
                footerViewHolder.notSubscriber.visibility = View.GONE
            }
        } else {
            val item = getItem(position)
            if (item is EmergencyContact) {
                val contact: EmergencyContact = item
                val contactViewHolder = holder as ContactViewHolder
                var fullName: String? = contact.user?.fullName
                if (fullName != null) {
                    // Only the first character is title-cased and the rest is kept, so "abc def"
                    // becomes "Abc def"; an empty name is left as it is.
                    if (fullName.length > 0) fullName =
                        (fullName[0]
                            .let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                                ) + fullName.substring(
                            1
                        )
                }


                // A contact whose id is 0 is marked with " (you)" after the name.
                contactViewHolder.name.text = StringTrimmer.concat(fullName, if ((contact.id == 0)) " (you)" else "")
                val citizen = contact.user

                // With a profile image URL, the image view shows a 75x75 sized request and the
                // letter icon is hidden; without one, the letter icon is shown instead.
                if (!TextUtils.isEmpty(citizen?.profileImageUrl)) {
                    API.loadImageIntoView(
                        contactViewHolder.profileImageView,
                        StringTrimmer.concat(citizen?.profileImageUrl, "?width=75&height=75"),
                        R.color.transparent,
                        R.color.transparent
                    )
                    contactViewHolder.profileLetterIcon.visibility = View.INVISIBLE
                    contactViewHolder.profileImageView.visibility = View.VISIBLE
                } else {
                    // A contact with an error description gets the primary colour; otherwise
                    // contact.user and its iconBackgroundColor must be non-null here, because of
                    // the !! below.
                    if (!TextUtils.isEmpty(contact.errorDescription))
                        contactViewHolder.profileLetterIcon.setShapeColor(
                            NamolaApplication.context.resources.getColor(
                                R.color.color_primary
                            )
                        )
                    else
                        contactViewHolder.profileLetterIcon.setShapeColor(citizen?.iconBackgroundColor!!)
                    contactViewHolder.profileLetterIcon.setLetterColor(
                        NamolaApplication.context.resources.getColor(
                            R.color.color_on_primary
                        )
                    )
                    contactViewHolder.profileLetterIcon.setLetter(citizen?.initials)
                    contactViewHolder.profileLetterIcon.visibility = View.VISIBLE
                    contactViewHolder.profileImageView.visibility = View.INVISIBLE
                }
                // eventType 1 is what this row treats as travelling.
                val isTravelling = contact.eventType == 1
                val timeSince = contact.since
                var sinceStr = ""
                // A since of zero or less leaves the string empty. A time after the start of today
                // uses the short time format; anything earlier uses the full date format.
                if (timeSince > 0) {
                    sinceStr = if (timeSince > startOfDayMillis) timeFormat.format(Date(contact.since)) else dateFormat.format(
                        Date(contact.since)
                    )
                }

                contactViewHolder.location.setTextColor(
                    NamolaApplication.context.resources.getColor(
                        R.color.text_sub_primary
                    )
                )
                // When the contact's uniqueId equals the signed-in user's id, the row uses the
                // device's live address from LocationHandler; every other contact is looked up in
                // stored contact locations.
                if (TextUtils.equals(Main.user?.userId, contact.uniqueId)) {
                    if (LocationHandler.mUserLocationAddress != null) {
                        val address = LocationHandler.mUserLocationAddress!!
                        // The since line is only set when the address resolves to a saved place
                        // id.
                        if (!TextUtils.isEmpty(address.placeId)) {
                            setSinceText(
                                RealmUserPlace.getById(address.placeId),
                                isTravelling,
                                contactViewHolder,
                                sinceStr,
                                contact
                            )
                        }
                        // locationStr starts empty, so the partial address joined with ", " is
                        // always what is used; an empty result falls back to the not-available
                        // text.
                        var locationStr: String? = ""
                        if (TextUtils.isEmpty(locationStr)) locationStr = address.getPartialAddress(", ");
                        if (!TextUtils.isEmpty(locationStr))
                            contactViewHolder.location.text = locationStr
                        else
                            contactViewHolder.location.text =
                                NamolaApplication.context.getString(R.string.location_status_not_available)
                    } else {
                        contactViewHolder.location.text =
                            NamolaApplication.context.getString(R.string.location_status_not_available)
                    }
                } else {
                    // Looked up by the contact's user id, not by uniqueId as in the self check
                    // above.
                    val contactLocation = RealmContactLocation.getByUserId(contact.user?.userId)
                    if (contactLocation != null) {
                        if (!TextUtils.isEmpty(contactLocation.placeId)) {
                            setSinceText(
                                RealmUserPlace.getById(contactLocation.placeId),
                                isTravelling,
                                contactViewHolder,
                                sinceStr,
                                contact
                            )
                        }

                        // As above, the partial address is always used, but here it is shown even
                        // when it is empty, with no not-available fallback.
                        var locationStr: String? = ""
                        if (TextUtils.isEmpty(locationStr)) locationStr = contactLocation.getPartialAddress(", ")
                        contactViewHolder.location.text = locationStr
                    } else {
                        contactViewHolder.location.text =
                            NamolaApplication.context.getString(R.string.location_status_not_available)
                    }
                }
            } else if (item is ContactTravelEvent) {
                val event: ContactTravelEvent = item
                val eventViewHolder = holder as EventViewHolder
                // These formatters are built on each bind and given the adapter's zone, so event
                // times agree with the contact times.
                val fDateTime: DateFormat = SimpleDateFormat("d MMMM, h:mm a", Locale.getDefault())
                val fTime: DateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
                fDateTime.timeZone = timeZone
                fTime.timeZone = timeZone

                // Place events always get the place pin; for other events activityType chooses the
                // icon, with 5 and 6 sharing the drive icon and unknown values falling back to the
                // path icon.
                if (event.type == ContactTravelEvent.TYPE_PLACE) {
                    eventViewHolder.activityStatusIcon.setImageResource(R.drawable.ic_place_location)
                } else {
                    when (event.activityType) {
                        2 -> eventViewHolder.activityStatusIcon.setImageResource(R.drawable.ic_activity_walk)

                        3 -> eventViewHolder.activityStatusIcon.setImageResource(R.drawable.ic_activity_run)

                        4 -> eventViewHolder.activityStatusIcon.setImageResource(R.drawable.ic_activity_cycle)

                        5, 6 -> eventViewHolder.activityStatusIcon.setImageResource(R.drawable.ic_activity_drive)

                        else -> eventViewHolder.activityStatusIcon.setImageResource(R.drawable.ic_activity_path)
                    }
                }
                // Place events name the place from the event's start location. Order: saved place
                // name by placeId, then the partial address, then "Not available".
                if (event.type == ContactTravelEvent.TYPE_PLACE) {
                    var locationStr: String? = ""
                    val endLocation = event.startLocation
                    if (!TextUtils.isEmpty(endLocation?.placeId)) {
                        var userPlace: RealmUserPlace? = null
                        val placeId = endLocation?.placeId

                        userPlace = RealmUserPlace.getById(placeId)
                        if (userPlace != null) {
                            locationStr = userPlace.name
                        }
                    }
                    if (TextUtils.isEmpty(locationStr)) locationStr = endLocation?.getPartialAddress(", ");
                    if (TextUtils.isEmpty(locationStr)) locationStr = "Not available";
                    eventViewHolder.endLocation.visibility = View.VISIBLE
                    eventViewHolder.endLocation.text = locationStr
                    eventViewHolder.left.setTextColor(
                        ContextCompat.getColor(
                            NamolaApplication.context,
                            R.color.color_on_surface
                        )
                    )
                    eventViewHolder.arrived.setTextColor(
                        ContextCompat.getColor(
                            NamolaApplication.context,
                            R.color.color_on_surface
                        )
                    )
                    // Uses >= here, so a timestamp exactly at the start of today counts as today
                    // and prints "Arrived Today, <time>"; earlier ones get day, month and time.
                    if (event.startTimestamp >= startOfDayMillis)
                        eventViewHolder.arrived.text =
                            "Arrived Today, " + fTime.format(Date(event.startTimestamp))
                    else
                        eventViewHolder.arrived.text =
                            "Arrived " + fDateTime.format(Date(event.startTimestamp))
                    if (event.endTimestamp >= startOfDayMillis)
                        eventViewHolder.left.text = "Left Today, " + fTime.format(Date(event.endTimestamp))
                    else
                        eventViewHolder.left.text = "Left " + fDateTime.format(Date(event.endTimestamp))
                    // Place rows hide the trip indicator and use the short keyline_1 spacer, while
                    // trip rows below use keyline_5. Both branches set the height, because these
                    // holders are never recycled and each row sets its own.
                    eventViewHolder.tripIndicator.visibility = View.GONE
                    // Change the height of the cycle according to activity
                    val layoutParams = eventViewHolder.spacer.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = eventViewHolder.spacer.getResources()
                        .getDimensionPixelSize(R.dimen.keyline_1)
                    eventViewHolder.spacer.layoutParams = layoutParams
                } else {
                    // Change the height of the cycle according to activity
                    val layoutParams = eventViewHolder.spacer.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = eventViewHolder.spacer.getResources()
                        .getDimensionPixelSize(R.dimen.keyline_5)
                    eventViewHolder.spacer.layoutParams = layoutParams
                    // Trip rows show the trip indicator and drop the end location, and label their
                    // times "Started" and "Ended" in place of "Arrived" and "Left".
                    eventViewHolder.tripIndicator.visibility = View.VISIBLE
                    eventViewHolder.endLocation.visibility = View.GONE
                    if (event.startTimestamp >= startOfDayMillis)
                        eventViewHolder.arrived.text =
                            "Started Today, " + fTime.format(Date(event.startTimestamp))
                    else
                        eventViewHolder.arrived.text =
                            "Started " + fDateTime.format(Date(event.startTimestamp))
                    if (event.endTimestamp >= startOfDayMillis)
                        eventViewHolder.left.text = "Ended Today, " + fTime.format(Date(event.endTimestamp))
                    else
                        eventViewHolder.left.text = "Ended " + fDateTime.format(Date(event.endTimestamp))
                }
            }
        }
    }

    /**
     * Any view type other than contact, event or header, including VIEW_TYPE_FOOTER, gets the
     * footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            VIEW_TYPE_CONTACT -> {
                // The returned view is the root of the new holder; the parent is passed with
                // false, so it is not attached here and RecyclerView attaches it.
                val view = RealmProxyUtils.inflate(parent, R.layout.layout_contact_list_item_contact_view, parent, false, "inflate(...)")
                holder = ContactViewHolder(view)
            }

            VIEW_TYPE_EVENT -> {
                val view = RealmProxyUtils.inflate(parent, R.layout.layout_contact_travel_event_list_item, parent, false, "inflate(...)")
                holder = EventViewHolder(view)
            }

            VIEW_TYPE_HEADER -> {
                val view = RealmProxyUtils.inflate(parent, R.layout.layout_contact_list_item_header, parent, false, "inflate(...)")
                holder = HeaderViewHolder(view)
            }

            else -> {
                val view = RealmProxyUtils.inflate(parent, R.layout.layout_contact_travel_event_footer, parent, false, "inflate(...)")
                holder = FooterViewHolder(view)
            }
        }
        return holder
    }

    /**
     * Returning the position makes ids follow positions, so inserting or moving elements changes
     * the id each row reports.
     */
    override fun getItemId(index: Int): Long {
        return index.toLong()
    }

    /**
     * Receives the clicked view, its layout position and the element at that position, which
     * getItem returns as null for the header or footer positions.
     */
    interface RecyclerViewClickListener {
        fun recyclerViewListClicked(v: View?, position: Int, data: Any?)
    }

    /**
     * Holds the views of one contact row; the whole row is clickable and reports clicks through
     * the adapter's listener.
     */
    inner class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var name: TextView
        var location: TextView
        var since: TextView
        var profileLetterIcon: MaterialLetterIcon
        var profileImageView: RoundedImageView
        var line: MaterialDivider

        override fun onClick(v: View) {
            // The position is read at click time, so the element passed is whatever items holds at
            // the row's current layout position.
            clickListener.recyclerViewListClicked(v, getLayoutPosition(), getItem(getLayoutPosition()))
        }

        init {
            view.isClickable = true
            // The tag marks this as a plain row view; VIEW_TAG_SOS is the other defined tag value.
            view.tag = VIEW_TAG_VIEW
            view.setOnClickListener(this)
            name = view.findViewById<TextView>(R.id.contact_profile_name)
            location = view.findViewById<TextView>(R.id.contact_profile_location)
            since = view.findViewById<TextView>(R.id.contact_profile_location_modified)
            profileLetterIcon = view.findViewById(R.id.contact_profile_letter_icon)
            profileImageView = view.findViewById(R.id.contact_profile_image)
            line = view.findViewById(R.id.contact_item_bottom_line_full)
            // Contact rows may be reused, so every field set in onBindViewHolder must be set on
            // each bind or old values stay visible.
            setIsRecyclable(true)
        }
    }

    /**
     * Holds the views of one travel or place event row, with the same click handling as contact
     * rows.
     */
    inner class EventViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var endLocation: TextView
        var arrived: TextView
        var left: TextView
        var tripIndicator: View
        var activityStatusIcon: ImageView
        var line: MaterialDivider
        var spacer: View

        override fun onClick(v: View) {
            clickListener.recyclerViewListClicked(v, getLayoutPosition(), getItem(getLayoutPosition()))
        }

        init {
            view.isClickable = true
            view.tag = VIEW_TAG_VIEW
            view.setOnClickListener(this)
            endLocation = view.findViewById<TextView>(R.id.contact_event_end_location)
            arrived = view.findViewById<TextView>(R.id.contact_event_arrived)
            left = view.findViewById<TextView>(R.id.contact_event_left)
            activityStatusIcon = view.findViewById(R.id.contact_event_image)
            line = view.findViewById(R.id.contact_item_bottom_line_full)
            tripIndicator = view.findViewById<View>(R.id.contact_event_trip_indicator)
            spacer = view.findViewById<View>(R.id.spacer)
            // Event rows are kept out of the recycled pool, so each bind gets a freshly inflated
            // layout.
            setIsRecyclable(false)
        }
    }

    /**
     * Holds the three footer states: empty list, sync in progress, and the non-subscriber banner;
     * onBindViewHolder sets each one's visibility on every bind.
     */
    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var noEvents: ConstraintLayout
        var syncProgress: MaterialProgressBar
        var notSubscriber: ConstraintLayout

        init {
            this.noEvents = view.findViewById<ConstraintLayout>(R.id.find_contact_no_events)
            syncProgress = view.findViewById<MaterialProgressBar>(R.id.contact_sync_travel_events_progress)
            notSubscriber = view.findViewById<ConstraintLayout>(R.id.contact_event_footer_not_plus)
        }
    }

    /**
     * Header row whose title is set to the location-history string in onBindViewHolder.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var header: ConstraintLayout
        var headerTitle: TextView

        init {
            this.header = view.findViewById<ConstraintLayout>(R.id.header)
            headerTitle = view.findViewById<TextView>(R.id.header_title)
        }
    }

    companion object {
        const val VIEW_TAG_VIEW: Int = 0
        const val VIEW_TAG_SOS: Int = 1
        /**
         * The header sits at position 1, so the element at index 0 is shown above it.
         */
        const val HEADER_POSITION = 1
        /**
         * Row kinds returned by getItemViewType and matched in onCreateViewHolder; the footer
         * value also falls to the else branch there.
         */
        const val VIEW_TYPE_CONTACT = 0
        const val VIEW_TYPE_EVENT = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_FOOTER = 3
    }
}
