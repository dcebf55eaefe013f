/*
 * Feeds a RecyclerView of emergency contacts laid out as contact rows indexed straight into the
 * backing list, a header fixed at adapter position 1, and a footer at the last position, so the
 * item count is the list size plus one. onCreateViewHolder picks one of three holders from
 * getItemViewType. onBindViewHolder fills a contact row from the EmergencyContact plus location
 * data read at bind time: from LocationHandler for the row whose id is 0, and from Realm for
 * everyone else, with bindSinceText composing the status line. Row taps and alert-container taps
 * both reach RecyclerViewClickListener, told apart by view tag, and the footer's empty view calls
 * NoContactsClickListener. add, onItemMove and removeById edit the same list, but only the last
 * two notify the RecyclerView.
 */
package com.dravador.namola.data.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.model.ContactLocation
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.realm.RealmContactLocation
import com.dravador.namola.data.realm.RealmUserPlace
import com.dravador.namola.helper.DateTimeHelper
import com.dravador.namola.service.API
import com.dravador.namola.service.LocationHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The list is kept by reference, so the adapter and its caller share and edit the same entries.
 */
class ContactsAdapter(
    private val mEmergencyContactList: MutableList<EmergencyContact>,
    private val contactClickListener: RecyclerViewClickListener,
    val noContactsClickListener: NoContactsClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the tapped view, which is either the whole row or its alert container, along with
     * the row's layout position and the contact bound there.
     */
    interface RecyclerViewClickListener {
        fun recyclerViewListClicked(
            v: View,
            position: Int,
            emergencyContact: EmergencyContact
        )
    }

    /**
     * Invoked only from the footer's empty-state view.
     */
    interface NoContactsClickListener {
        fun onAddContactClicked()
    }

    /**
     * Boundary taken once in init: bound times after it print as clock time, earlier ones as a
     * date.
     */
    private val startOfDayMillis: Long
    private val timeFormat: SimpleDateFormat
    private val dateFormat: SimpleDateFormat

    /**
     * Upserts by id. The first stored contact with the same id is replaced in place; otherwise the
     * contact is appended. Neither branch notifies the RecyclerView, so the caller has to.
     */
    fun add(emergencyContact: EmergencyContact) {
        for (i in mEmergencyContactList.indices) {
            val storedContact = mEmergencyContactList[i]
            if (emergencyContact.id == storedContact.id) {
                mEmergencyContactList[i] = emergencyContact
                return
            }
        }
        mEmergencyContactList.add(emergencyContact)
    }

    /**
     * Negative positions and the header position give null, as does any position at or past the
     * list size, such as the footer, which sits at list size.
     */
    operator fun get(position: Int): EmergencyContact? {
        if (position < 0 || position == HEADER_POSITION) {
            return null
        }
        return if (position < mEmergencyContactList.size) mEmergencyContactList[position] else null
    }

    /**
     * The extra slot is the footer; the header takes position 1 inside the list's index range.
     * Example: three entries give four items, with positions 0 and 2 as contacts, 1 as the header
     * and 3 as the footer.
     */
    override fun getItemCount(): Int {
        return mEmergencyContactList.size + 1
    }

    /**
     * Ids are just positions, and stable ids are turned off in init, so ids carry no identity
     * across moves.
     */
    override fun getItemId(index: Int): Long {
        return index.toLong()
    }

    /**
     * Linear search by id. A miss returns 0, the same value as a match on the first entry, so
     * callers cannot tell the two apart.
     */
    fun getItemPosition(emergencyContact: EmergencyContact): Int {
        for (i in mEmergencyContactList.indices) {
            val storedContact = mEmergencyContactList[i]
            if (emergencyContact.id == storedContact.id) {
                return i
            }
        }
        return 0
    }

    /**
     * The header check comes first. With a one-entry list, where itemCount - 1 is also 1, position
     * 1 is typed as the header and no footer is shown.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            HEADER_POSITION -> VIEW_TYPE_HEADER
            itemCount - 1 -> VIEW_TYPE_FOOTER
            else -> VIEW_TYPE_CONTACT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header needs no binding; a holder of another type simply returns.
        if (position == HEADER_POSITION) {
            val lastUpdatedViewHolder = holder as? HeaderViewHolder ?: return
        } else if (position == itemCount - 1) {
            val footerViewHolder = holder as? FooterViewHolder ?: return
            // An itemCount of 3 means a two-entry list, so the only contact row is position 0.
            // That case shows the empty-state prompt and hides the ad, as does being a Plus
            // subscriber.
            val isPlus = itemCount == 3 || Main.settingsIsPlusSubscriber
            footerViewHolder.adView.visibility = if (isPlus) View.GONE else View.VISIBLE
            footerViewHolder.emptyView.visibility = if (itemCount == 3) View.VISIBLE else View.GONE
            footerViewHolder.emptyView.setOnClickListener { noContactsClickListener.onAddContactClicked() }
        } else {
            // Adapter positions index the list directly, so position 2 binds
            // mEmergencyContactList[2].
            var emergencyContact: EmergencyContact? = null
            if (position != HEADER_POSITION && position != itemCount - 1) {
                emergencyContact = mEmergencyContactList[position]
            }
            val viewHolder = holder as ViewHolder
            // Only the first character is title-cased, and only when it is lower case, so "ann
            // lee" becomes "Ann lee".
            var contactName = emergencyContact?.user?.fullName
            if (contactName != null && contactName.isNotEmpty()) {
                contactName = (if (Character.isLowerCase(contactName[0])) contactName[0].titlecase(
                    Locale.getDefault()
                ) else contactName[0].toString()) + contactName.substring(1)
            }
            // Position 0 is the user's own row and gets the suffix.
            val me = if (position == 0) " (you)" else ""
            viewHolder.name.text = contactName + me
            var profileUrl: String? = emergencyContact?.user?.profileImageUrl
            // With an image URL, a 75 by 75 size is requested through query parameters and the
            // letter icon is hidden. INVISIBLE keeps the hidden view's space in the layout.
            if (!TextUtils.isEmpty(profileUrl)) {
                profileUrl = profileUrl + "?width=75&height=75"
                API.loadImageIntoView(
                    viewHolder.profileImageView,
                    profileUrl,
                    R.color.transparent,
                    R.color.transparent
                )
                viewHolder.profileLetterIcon.visibility = View.INVISIBLE
                viewHolder.profileImageView.visibility = View.VISIBLE
            } else {
                // Without an image the letter icon shows initials. A contact with an error
                // description gets the primary colour; otherwise the user's own icon colour is
                // used, which must be non-null here or the !! throws.
                if (!TextUtils.isEmpty(emergencyContact?.errorDescription)) {
                    viewHolder.profileLetterIcon.shapeColor =
                        NamolaApplication.context.resources.getColor(R.color.color_primary)
                } else {
                    viewHolder.profileLetterIcon.shapeColor =
                        emergencyContact?.user?.iconBackgroundColor!!
                }
                viewHolder.profileLetterIcon.letterColor =
                    NamolaApplication.context.resources.getColor(R.color.color_on_primary)
                viewHolder.profileLetterIcon.letter = emergencyContact?.user?.initials
                viewHolder.profileLetterIcon.visibility = View.VISIBLE
                viewHolder.profileImageView.visibility = View.INVISIBLE
            }

            viewHolder.activityStatus.visibility = View.VISIBLE
            // Activity codes 5 and 6 share the driving icon; any other code, or a null contact,
            // hides the badge.
            when (emergencyContact?.activityType) {
                5, 6 -> viewHolder.activityStatus.setImageResource(
                    R.drawable.ic_activity_drive_circle
                )

                4 -> viewHolder.activityStatus.setImageResource(R.drawable.ic_activity_cycle_circle)
                3 -> viewHolder.activityStatus.setImageResource(R.drawable.ic_activity_run_circle)
                2 -> viewHolder.activityStatus.setImageResource(R.drawable.ic_activity_walk_circle)
                else -> viewHolder.activityStatus.visibility = View.INVISIBLE
            }
            // Error state: the error text replaces the address in the alert colour, the status
            // line becomes the tap-for-detail prompt at 70% opacity, and both alert controls are
            // hidden.
            if (!TextUtils.isEmpty(emergencyContact?.errorDescription)) {
                viewHolder.warning.visibility = View.VISIBLE
                viewHolder.location.text =
                    emergencyContact?.errorDescription
                viewHolder.location.setTextColor(
                    NamolaApplication.context.resources.getColor(
                        R.color.alert
                    )
                )
                viewHolder.since.setTextColor(
                    NamolaApplication.context.resources.getColor(
                        R.color.text_sub_primary
                    )
                )
                viewHolder.since.alpha = 0.7f
                viewHolder.alert.visibility = View.GONE
                viewHolder.alertUpdate.visibility = View.GONE
                showTapForDetail(viewHolder)
            } else {
                viewHolder.location.setTextColor(
                    NamolaApplication.context.resources.getColor(R.color.text_sub_primary)
                )
                viewHolder.warning.visibility = View.GONE
                // eventType 1 selects the travelling wording in bindSinceText.
                val alreadyTraveling =
                    emergencyContact?.eventType == 1
                var timeSince = ""
                // A since of 0 or less leaves timeSince empty. Otherwise a timestamp later today
                // formats like "9:15 AM", and one before today's start formats as day, full month
                // name and year.
                if (emergencyContact!!.since > 0) {
                    timeSince =
                        if (emergencyContact.since > startOfDayMillis) {
                            timeFormat.format(Date(emergencyContact.since))
                        } else {
                            dateFormat.format(Date(emergencyContact.since))
                        }
                }
                // Id 0 marks the user's own row. It has no alert controls and takes its address
                // and place from LocationHandler's live address instead of Realm.
                if (emergencyContact.id == 0) {
                    viewHolder.alert.visibility = View.GONE
                    viewHolder.alertUpdate.visibility = View.GONE
                    if (LocationHandler.mUserLocationAddress != null) {
                        if (!TextUtils.isEmpty(LocationHandler.mUserLocationAddress!!.placeId)) {
                            val userPlace: RealmUserPlace? =
                                RealmUserPlace.getById(LocationHandler.mUserLocationAddress!!.placeId)
                            bindSinceText(userPlace, alreadyTraveling, viewHolder, timeSince, emergencyContact)
                        } else {
                            bindSinceText(null, alreadyTraveling, viewHolder, timeSince, emergencyContact)
                        }
                        // The address is the live location's parts joined with ", "; an empty
                        // result falls back to the not-available text.
                        var address = ""
                        if (TextUtils.isEmpty(address)) {
                            address =
                                LocationHandler.mUserLocationAddress!!.getPartialAddress(", ")
                        }
                        if (!TextUtils.isEmpty(address)) {
                            viewHolder.location.text = address
                        } else {
                            showLocationUnavailable(viewHolder)
                        }
                    } else {
                        bindSinceText(null, alreadyTraveling, viewHolder, timeSince, emergencyContact)
                        showLocationUnavailable(viewHolder)
                    }
                } else {
                    // While an alert change is pending, a progress spinner replaces the bell
                    // button.
                    if (emergencyContact.isUpdatingAlert) {
                        viewHolder.alert.visibility = View.GONE
                        viewHolder.alertUpdate.visibility = View.VISIBLE
                    } else {
                        // Mute and unmuted use the background tint, while smart alert uses the
                        // success colour. Any other state leaves the button's icon and tint
                        // untouched.
                        when (emergencyContact.alertState) {
                            EmergencyContact.ALERT_STATE_MUTE -> {
                                viewHolder.alert.setIconResource(R.drawable.ic_bell_mute)
                                viewHolder.alert.setIconTintResource(R.color.color_on_background)
                            }

                            EmergencyContact.ALERT_STATE_UNMUTED -> {
                                viewHolder.alert.setIconResource(R.drawable.ic_bell_unmute)
                                viewHolder.alert.setIconTintResource(R.color.color_on_background)
                            }

                            EmergencyContact.ALERT_STATE_SMART -> {
                                viewHolder.alert.setIconResource(R.drawable.ic_smart_alert)
                                viewHolder.alert.setIconTintResource(R.color.color_success)
                            }
                        }
                        viewHolder.alertUpdate.visibility = View.GONE
                        viewHolder.alert.visibility = View.VISIBLE
                    }
                    // The contact's last location is read from Realm by user id on every bind; a
                    // non-empty place id lets bindSinceText name the place.
                    val contactLocation: ContactLocation? =
                        RealmContactLocation.getByUserId(emergencyContact.user?.userId)
                    if (contactLocation != null) {
                        if (!TextUtils.isEmpty(contactLocation.placeId)) {
                            val userPlace: RealmUserPlace? =
                                RealmUserPlace.getById(contactLocation.placeId)
                            bindSinceText(userPlace, alreadyTraveling, viewHolder, timeSince, emergencyContact)
                        } else {
                            bindSinceText(null, alreadyTraveling, viewHolder, timeSince, emergencyContact)
                        }
                        var address = ""
                        if (TextUtils.isEmpty(address)) {
                            address = contactLocation.getPartialAddress(", ")
                        }
                        // Unlike on the user's own row, an empty contact address is set as is
                        // rather than replaced by the not-available text.
                        viewHolder.location.text = address
                    } else {
                        bindSinceText(null, alreadyTraveling, viewHolder, timeSince, emergencyContact)
                        showLocationUnavailable(viewHolder)
                    }
                }
            }
            if (position == itemCount - 1) {
                viewHolder.line.visibility = View.INVISIBLE
            } else {
                viewHolder.line.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Any view type other than contact or header inflates the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CONTACT -> {
                val contactAddView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_contact_list_item_contact, parent, false)
                ViewHolder(contactAddView)
            }

            VIEW_TYPE_HEADER -> {
                val headerView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_contact_list_item_header, parent, false)
                HeaderViewHolder(headerView)
            }

            else -> {
                val footerView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_contact_list_item_contact_add, parent, false)
                FooterViewHolder(footerView)
            }
        }
    }

    /**
     * List indices and adapter positions coincide, so the same pair drives both the swap and the
     * move notice. A swap matches a move only when the two indices are adjacent.
     */
    fun onItemMove(draggedItemIndex: Int, targetIndex: Int) {
        Collections.swap(mEmergencyContactList, draggedItemIndex, targetIndex)
        notifyItemMoved(draggedItemIndex, targetIndex)
    }

    fun remove(emergencyContact: EmergencyContact) {
        removeById(emergencyContact.id)
    }

    /**
     * Removes only the first entry with this id and notifies at its index; when no entry matches,
     * that index stays -1.
     */
    fun removeById(id: Int) {
        var removedIndex = -1
        for (i in mEmergencyContactList.indices) {
            val contact = mEmergencyContactList[i]
            if (id == contact.id) {
                mEmergencyContactList.removeAt(i)
                removedIndex = i
                break
            }
        }
        notifyItemRemoved(removedIndex)
    }

    /**
     * Both formats use the default locale and the calendar's default time zone. startOfDayMillis
     * is likewise taken once, so "today" means the day the adapter was created.
     */
    init {
        setHasStableIds(false)
        startOfDayMillis = DateTimeHelper.getStartOfDayInMillis()
        val calendar: Calendar = Calendar.getInstance()
        val timeZone: TimeZone = calendar.timeZone
        timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        timeFormat.timeZone = timeZone
        dateFormat = SimpleDateFormat("d MMMM y", Locale.getDefault())
        dateFormat.timeZone = timeZone
    }

    inner class HeaderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var header: ConstraintLayout = view.findViewById(R.id.header)
    }

    inner class FooterViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var adView: View = view.findViewById(R.id.contact_plus_ad)
        var emptyView: View = view.findViewById(R.id.contact_empty)
    }

    /**
     * Holds a contact row's views; both the row and its alert container route taps to onClick.
     */
    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        var name: TextView
        var location: TextView
        var since: TextView
        var profileLetterIcon: MaterialLetterIcon
        var profileImageView: RoundedImageView
        var activityStatus: ImageView
        var warning: MaterialButton
        var alert: MaterialButton
        var alertUpdate: CircularProgressIndicator
        var line: MaterialDivider

        /**
         * layoutPosition is read at tap time, so the contact matches what is on screen. Header and
         * footer positions yield no callback.
         */
        override fun onClick(v: View) {
            val position = layoutPosition
            val emergencyContact =
                if (position == HEADER_POSITION || position == itemCount - 1) null else mEmergencyContactList[position]
            if (emergencyContact != null) {
                contactClickListener.recyclerViewListClicked(v, layoutPosition, emergencyContact)
            }
        }

        init {
            view.isClickable = true
            view.setOnClickListener(this)
            // Tags let the listener tell a row tap (0) from an alert-container tap (1), since each
            // arrives with its own view.
            view.tag = VIEW_TAG_ITEM
            name = view.findViewById(R.id.contact_profile_name)
            location = view.findViewById(R.id.contact_profile_location)
            since = view.findViewById(R.id.contact_profile_location_modified)
            profileLetterIcon =
                view.findViewById(R.id.contact_profile_letter_icon)
            profileImageView = view.findViewById(R.id.contact_profile_image)
            activityStatus = view.findViewById(R.id.contact_activity_status)
            warning = view.findViewById(R.id.contact_warning_indicator)
            alert = view.findViewById(R.id.contact_profile_alert)
            val alertContainer: ConstraintLayout = view.findViewById(R.id.contact_profile_alert_container)
            alertUpdate = view.findViewById(R.id.contact_alert_progress)
            line = view.findViewById(R.id.contact_item_bottom_line_full)
            alertContainer.setOnClickListener(this)
            alertContainer.tag = VIEW_TAG_SMART_ALERT
            setIsRecyclable(true)
        }
    }

    companion object {
        const val VIEW_TYPE_CONTACT = 0
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_FOOTER = 2
        /**
         * The header occupies adapter position 1, right after the user's own row at 0.
         */
        const val HEADER_POSITION = 1
        const val VIEW_TAG_ITEM = 0
        const val VIEW_TAG_SMART_ALERT = 1
        private fun showLocationUnavailable(viewHolder: ViewHolder) {
            viewHolder.location.text =
                NamolaApplication.context.getString(R.string.location_status_not_available)
        }

        private fun showTapForDetail(viewHolder: ViewHolder) {
            viewHolder.since.text =
                NamolaApplication.context.getString(R.string.action_tap_for_more_detail)
        }

        /**
         * Builds the status line. With a place, travelling gives "Travelling since" plus the time,
         * even when the time is empty; otherwise a positive since gives "At" plus the place name
         * in lower case plus "since 9:15 AM". Without a place, the line is "Since 9:15 AM". In
         * both non-travelling cases, a since of 0 or less shows the tap prompt instead.
         */
        private fun bindSinceText(
            userPlace: RealmUserPlace?,
            alreadyTraveling: Boolean,
            viewHolder: ViewHolder,
            timeSince: String,
            emergencyContact: EmergencyContact?
        ) {
            if (userPlace != null) {
                if (alreadyTraveling) {
                    viewHolder.since.text = "Travelling since $timeSince"
                } else {
                    if (emergencyContact!!.since <= 0) {
                        showTapForDetail(viewHolder)
                    } else {
                        viewHolder.since.text =
                            "At " + userPlace.name?.lowercase(Locale.ROOT) + " since " + timeSince
                    }
                }
            } else {
                if (emergencyContact!!.since <= 0) {
                    showTapForDetail(viewHolder)
                } else {
                    viewHolder.since.text = "Since $timeSince"
                }
            }
        }
    }
}
