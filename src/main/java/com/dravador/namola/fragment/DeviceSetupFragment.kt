/*
 * Runs a screen that either links a new device or edits an existing one, depending on whether
 * deviceType or device was set before the fragment resumes. onCreateView only finds views and
 * attaches listeners, and onResume fills the form. In the add flow the shared toolbar button says
 * "Next" and calls addDevice; in the edit flow showDoneButton points it at updateDevice. Picked
 * contacts come back through parseContacts, which uses contactPickMode to either fill the
 * other-user fields or append to contacts, and refreshContactList copies contacts into
 * displayedContacts for the adapter. The Realm instance and the adapter live only from onResume to
 * onStop, and requestPending lets one request at a time through to DevicesAPI.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.contactspicker.ContactPicker
import com.dravador.namola.contactspicker.models.Contact
import com.dravador.namola.core.common.helpers.formatSouthAfricanMobileNumber
import com.dravador.namola.data.adapter.DeviceContactAdapter
import com.dravador.namola.data.model.Device
import com.dravador.namola.data.model.DeviceContact
import com.dravador.namola.data.model.DeviceType
import com.dravador.namola.data.realm.RealmContactLocation
import com.dravador.namola.data.realm.RealmDevice
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.API
import com.dravador.namola.service.DevicesAPI
import com.dravador.namola.service.sync.DeviceSyncManager
import com.dravador.namola.wrapper.maps.MapViewWrapper
import io.realm.Realm
import org.json.JSONObject

/**
 * The flow is chosen in onResume by checking deviceType first, so if both deviceType and device
 * are set, the add flow runs and the edit branch is skipped.
 */
class DeviceSetupFragment : Fragment() {

    // region Members
    private var contacts: ArrayList<DeviceContact>? = null
    /**
     * A copy of contacts that the adapter holds. refreshContactList refills it in place, so the
     * adapter keeps the same list object. Its size, not the size of contacts, limits how many more
     * contacts the picker may return.
     */
    private var displayedContacts: ArrayList<DeviceContact>? = null
    /**
     * Created lazily by refreshContactList and set to null in onStop, so the first refresh after
     * each resume builds a new adapter and layout manager.
     */
    private var contactAdapter: DeviceContactAdapter? = null

    private var makeModelText: TextView? = null
    private var descriptionText: TextView? = null
    private var pictureView: ImageView? = null
    private var welcomeText: TextView? = null
    private var usedByToggle: ToggleButtonLayout? = null
    /**
     * Holds the other user's name and number fields; it is hidden whenever the device is marked as
     * used by me.
     */
    var userInfoLayout: ConstraintLayout? = null
    private var deviceNameText: TextView? = null
    var firstNameText: TextView? = null
    var lastNameText: TextView? = null
    var contactNumberText: TextView? = null
    private var firstContactLayout: ConstraintLayout? = null
    private var firstContactMeLayout: ConstraintLayout? = null
    private var firstContactUserLayout: ConstraintLayout? = null
    private var firstContactDeviceLayout: ConstraintLayout? = null
    private var firstContactUserText: TextView? = null
    private var meSelectedIcon: ImageView? = null
    private var userSelectedIcon: ImageView? = null
    private var deviceSelectedIcon: ImageView? = null
    /**
     * Holds a layout view id, not an index. addDevice and updateDevice map it to 0 (me), 1 (user)
     * or 2 (device), and any other value is sent as 0.
     */
    private var selectedFirstContact: Int
    private var addContactButton: TextView? = null
    private var userContactFooter: TextView? = null
    private var contactsRecycler: RecyclerView? = null
    private var contactsLayout: ConstraintLayout? = null
    private var actionsLayout: ConstraintLayout? = null
    private var removeButton: TextView? = null
    private var viewInstructionsButton: TextView? = null
    private var settingsLayout: ConstraintLayout? = null
    private var contactsTrackLayout: ConstraintLayout? = null
    private var canTrackSwitch: Switch? = null
    private var batterySaverLayout: ConstraintLayout? = null
    private var muteModeLayout: ConstraintLayout? = null
    private var batterySaverSwitch: Switch? = null
    private var muteModeSwitch: Switch? = null
    private var muteFullLine: ImageView? = null
    private var muteHalfLine: ImageView? = null
    private var userNoteLayout: ConstraintLayout? = null
    private var userNoteText: TextView? = null

    /**
     * 0 means no picker round trip is in progress. The two click handlers set it before asking for
     * the picker. onResume skips refilling the form while it is non-zero, so picked values are not
     * overwritten, and resets it to 0 as its last step.
     */
    private var contactPickMode = 0

    var mainActivity: MainActivity? = null
    /**
     * Set to true just before addDevice or updateDevice sends a request, so a repeated tap does
     * nothing while it stays true. updateDevice clears it itself when device turns out to be null.
     */
    var requestPending = false
    /**
     * Opened in onResume, then closed and nulled in onStop. Name lookups, device contacts and
     * parseDeviceResponse all use this instance, so they must run between those two callbacks.
     */
    private var realm: Realm? = null

    /**
     * A non-null deviceType selects the add flow, and a non-null device selects the edit flow.
     * When both are null, onResume pops the fragment.
     */
    @JvmField var deviceType: DeviceType? = null
    @JvmField var device: Device? = null

    // Location
    private var locationLayout: ConstraintLayout? = null
    private var mapView: MapViewWrapper? = null
    private var addressText: TextView? = null
    private var modifiedText: TextView? = null
    private var distanceText: TextView? = null
    private var navigateButton: TextView? = null

    // endregion

    companion object {
        // region Constant Members
        @JvmField val PAGE_SIZE = 16
        /**
         * Upper bound for displayedContacts. The add button hides at 5, and the picker is asked
         * for at most 5 minus the current count, so 2 shown contacts allow 3 more.
         */
        @JvmField val MAX_CONTACTS = 5
        /**
         * The two values of contactPickMode; 0 is kept for "no pick in progress".
         */
        @JvmField val PICK_SINGLE_CONTACT = 1
        @JvmField val PICK_MULTIPLE_CONTACTS = 2

        // endregion
    }

    init {
        // The add flow may replace this default with the device layout when the device type has a
        // phone.
        selectedFirstContact = R.id.device_first_contact_me_layout
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Every later call into the activity goes through this cast, including the picker, the
        // toolbar button, the keyboard and popping the fragment. A host that is not a MainActivity
        // makes the cast throw.
        mainActivity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only looks up views and attaches listeners. Nothing is filled in here, because onResume
     * fills the fields once it knows the flow and whether a pick just returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_device_setup, container, false)

        // region View References
        makeModelText = view.findViewById(R.id.device_make_model)
        descriptionText = view.findViewById(R.id.device_description)
        pictureView = view.findViewById(R.id.device_picture)
        welcomeText = view.findViewById(R.id.device_welcome)
        deviceNameText = view.findViewById(R.id.device_info_name)
        usedByToggle = view.findViewById(R.id.device_user_selector)
        userInfoLayout = view.findViewById(R.id.device_user_info_layout)

        // In edit mode the toolbar switches to "Done" first, so it points at updateDevice even if
        // the fragment is no longer added.
        view.findViewById<TextView>(R.id.device_user_info_add_contact_button)?.setOnClickListener {
            if (deviceType == null) {
                showDoneButton()
            }

            if (!isAdded) {
                return@setOnClickListener
            }

            contactPickMode = PICK_SINGLE_CONTACT
            // Asks for exactly one contact. The result comes back through parseContacts, which
            // fills the other-user fields because the mode is single.
            mainActivity!!.requestContactPicker(1, 6)
        }

        firstNameText = view.findViewById(R.id.device_user_info_first_name)
        lastNameText = view.findViewById(R.id.device_user_info_last_name)
        contactNumberText = view.findViewById(R.id.device_user_info_contact_number)

        // Any edit to the name or number fields re-checks whether "user" can be offered as first
        // contact, since that option needs both a first name and a number.
        val userInfoChange = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                updateFirstContactVisibility()
                updateContactsVisibility()
            }
        }

        contactNumberText?.addTextChangedListener(userInfoChange)
        firstNameText?.addTextChangedListener(userInfoChange)
        lastNameText?.addTextChangedListener(userInfoChange)

        firstContactLayout = view.findViewById(R.id.device_first_contact_layout)
        firstContactMeLayout = firstContactLayout?.findViewById(R.id.device_first_contact_me_layout)
        firstContactUserLayout = firstContactLayout?.findViewById(R.id.device_first_contact_user_layout)
        firstContactDeviceLayout = firstContactLayout?.findViewById(R.id.device_first_contact_device_layout)
        meSelectedIcon = firstContactLayout?.findViewById(R.id.device_first_contact_me_selected)
        userSelectedIcon = firstContactLayout?.findViewById(R.id.device_first_contact_user_selected)
        deviceSelectedIcon = firstContactLayout?.findViewById(R.id.device_first_contact_device_selected)

        // Passes each layout's own id along, which is why selectedFirstContact stores layout ids.
        val firstContactClick = View.OnClickListener { v -> selectFirstContact(v.id) }

        firstContactMeLayout?.setOnClickListener(firstContactClick)
        firstContactUserLayout?.setOnClickListener(firstContactClick)
        firstContactDeviceLayout?.setOnClickListener(firstContactClick)

        firstContactUserText = firstContactLayout?.findViewById(R.id.device_first_contact_user)
        contactsLayout = view.findViewById(R.id.device_contacts_layout)
        contactsRecycler = contactsLayout?.findViewById(R.id.device_contacts_inner_layout)
        addContactButton = view.findViewById(R.id.device_contacts_add_contact_button)

        addContactButton?.setOnClickListener {
            if (!isAdded) {
                return@setOnClickListener
            }

            // Counts displayedContacts, so with 5 contacts already shown nothing is requested and
            // the tap does nothing.
            val availableContacts = MAX_CONTACTS - displayedContacts!!.size
            if (availableContacts > 0) {
                contactPickMode = PICK_MULTIPLE_CONTACTS
                mainActivity!!.requestContactPicker(availableContacts, 6)
            }
        }

        userContactFooter = view.findViewById(R.id.device_user_contact_footer)
        userNoteLayout = view.findViewById(R.id.device_user_note_layout)
        userNoteText = userNoteLayout?.findViewById(R.id.device_user_note)

        // region swipe to delete
        val swipe: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The adapter position indexes contacts. This lines up with the shown row only
                // because refreshContactList copies contacts in order.
                val position = viewHolder.adapterPosition
                val contact = contacts!![position]

                // Removing the contact from contacts alone changes nothing on screen until
                // refreshContactList copies the list again. The server only sees the removal when
                // updateDevice sends displayedContacts.
                contacts!!.remove(contact)

                refreshContactList()
                updateAddContactVisibility()
            }
            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                // Only the holder's detailView follows the finger, and the rest of the item stays
                // in place behind it. These overrides assume every holder is a
                // DeviceContactAdapter.ViewHolder.
                val view = (viewHolder as DeviceContactAdapter.ViewHolder).detailView
                getDefaultUIUtil().onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
            }

            override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                val view = (viewHolder as DeviceContactAdapter.ViewHolder).detailView
                getDefaultUIUtil().onDrawOver(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (viewHolder != null) {
                    val view = (viewHolder as DeviceContactAdapter.ViewHolder).detailView
                    getDefaultUIUtil().onSelected(view)
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                val view = (viewHolder as DeviceContactAdapter.ViewHolder).detailView
                getDefaultUIUtil().clearView(view)
            }
        }

        val selector = ItemTouchHelper(swipe)

        // The helper stays bound to this RecyclerView even though onStop and refreshContactList
        // swap the adapter out.
        selector.attachToRecyclerView(contactsRecycler)
        // endregion

        actionsLayout = view.findViewById(R.id.device_actions)
        removeButton = actionsLayout?.findViewById(R.id.device_remove)
        viewInstructionsButton = actionsLayout?.findViewById(R.id.device_view_instructions)

        // Location
        locationLayout = view.findViewById(R.id.device_location_container)
        mapView = locationLayout?.findViewById(R.id.device_location_map)
        // The map view needs its lifecycle forwarded by hand: onCreate here, then onResume,
        // onPause, onStop and onDestroy in the matching fragment callbacks.
        mapView?.onCreate(savedInstanceState)
        navigateButton = locationLayout?.findViewById(R.id.device_location_navigate)
        distanceText = locationLayout?.findViewById(R.id.device_location_distance)
        addressText = locationLayout?.findViewById(R.id.device_location)
        modifiedText = locationLayout?.findViewById(R.id.device_location_modified)

        // Settings
        settingsLayout = view.findViewById(R.id.device_settings_layout)
        batterySaverLayout = settingsLayout?.findViewById(R.id.device_settings_battery_saver_layout)
        muteModeLayout = settingsLayout?.findViewById(R.id.device_settings_mute_mode_layout)
        batterySaverSwitch = batterySaverLayout?.findViewById(R.id.device_settings_battery_saver_switch)
        muteModeSwitch = muteModeLayout?.findViewById(R.id.device_settings_mute_mode_switch)
        muteFullLine = muteModeLayout?.findViewById(R.id.device_settings_mute_full_line)
        muteHalfLine = muteModeLayout?.findViewById(R.id.device_settings_mute_half_line)

        contactsTrackLayout = view.findViewById(R.id.device_contacts_track_layout)
        canTrackSwitch = contactsTrackLayout?.findViewById(R.id.device_contacts_can_track_switch)

        // endregion

        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        mapView!!.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach. The click handlers check isAdded before using it.
        mainActivity = null
    }

    override fun onPause() {
        super.onPause()

        mapView!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()

        // Reports the screen to Firebase Analytics on every resume, including the one that follows
        // a picker return.
        FirebaseAnalytics.getInstance(NamolaApplication.context).setCurrentScreen(mainActivity!!, "device_manage", "DevicesFragment")

        // Reopens Realm when onStop closed it or when none was opened yet, so the rest of onResume
        // always has an open instance.
        if (realm != null) {
            if (realm!!.isClosed()) {
                realm = Realm.getDefaultInstance()
            }
        } else {
            realm = Realm.getDefaultInstance()
        }

        if (contacts == null) {
            contacts = ArrayList()
        }

        // Refills the form only when not returning from the picker. After a pick, the edit branch
        // would clear contacts and reload them from Realm, which would drop the contacts just
        // appended.
        if (contactPickMode == 0) {
            refreshContactList()

            if (deviceType != null) {
                // A device type with a phone defaults the first contact to the device. Otherwise
                // the current selection, which starts as "me", is kept.
                selectFirstContact(if (deviceType!!.hasPhone) R.id.device_first_contact_device_layout else selectedFirstContact)

                // Populate fields with device info
                var makeModel = "${deviceType!!.make} ${deviceType!!.model}"
                // Trimming removes the stray space left when the make or model is empty.
                makeModel = makeModel.trim()

                makeModelText!!.text = makeModel
                descriptionText!!.text = deviceType!!.description

                API.loadImageIntoView(pictureView, deviceType!!.photoUrl!!, R.drawable.manage_devices, R.drawable.manage_devices)

                welcomeText!!.text = deviceType!!.welcomeText

                // Default device name to the user's first name and the model
                var deviceName = Main.user!!.firstName!!

                deviceName += if (deviceName.endsWith("s")) "' " else "'s "
                deviceName += deviceType!!.model

                var nameOn = 1

                // Appends counters until the name is unused in Realm. The suffixes pile up instead
                // of replacing each other: if "Ann's X2" and "Ann's X2_1" both exist, the result
                // is "Ann's X2_1_2".
                while (RealmDevice.getByName(realm, deviceName) != null) {
                    deviceName = deviceName + "_" + nameOn++
                }

                deviceNameText!!.text = deviceName

                // A new device defaults to "used by me", so the other-user fields start hidden.
                // The remove and instructions actions apply only to an existing device.
                usedByToggle!!.reset()
                usedByToggle!!.setToggled(R.id.toggle_me, true)
                userInfoLayout!!.visibility = View.GONE
                actionsLayout!!.visibility = View.GONE

                usedByToggle!!.setOnToggleSelectedListener(UsedByToggleListener(this))

                // Each of these helpers hides its section while deviceType is set, and
                // loadDeviceLocation hides the location section when device is null.
                updateFirstContactVisibility()
                updateContactsVisibility()
                updateUserNoteVisibility()
                updateSettingsVisibility()
                loadDeviceLocation()

                val toolbarButton = mainActivity!!.findViewById<Button>(R.id.toolbar_button)

                // Replaces whatever click listener the activity's toolbar button had before, so
                // the button now submits through addDevice.
                toolbarButton.text = "Next"
                toolbarButton.visibility = View.VISIBLE
                toolbarButton.setOnClickListener { addDevice() }
            } else if (device != null) {
                // Maps the stored codes 0, 1 and 2 back to layout ids. Any other value selects id
                // 0, which matches no branch in selectFirstContact, so the three check icons keep
                // their previous state.
                selectFirstContact(when(device!!.firstContact) {
                    0 -> R.id.device_first_contact_me_layout
                    1 -> R.id.device_first_contact_user_layout
                    2 -> R.id.device_first_contact_device_layout
                    else -> 0
                })

                // These catalogue fields describe a device type and are hidden when editing.
                makeModelText!!.visibility = View.GONE
                descriptionText!!.visibility = View.GONE
                pictureView!!.visibility = View.GONE
                welcomeText!!.visibility = View.GONE
                deviceNameText!!.text = device!!.deviceName

                usedByToggle!!.reset()

                if (device!!.usedByMe) {
                    usedByToggle!!.setToggled(R.id.toggle_me, true)

                    userInfoLayout!!.visibility = View.GONE
                } else {
                    usedByToggle!!.setToggled(R.id.toggle_someone_else, true)

                    firstNameText!!.text = device!!.usedByUserFirstName
                    lastNameText!!.text = device!!.usedByUserLastName
                    // Shows the number's display form. Saving later sends whatever text this field
                    // holds, trimmed.
                    contactNumberText!!.text = device!!.usedByUserContactNumberDisplay

                    userInfoLayout!!.visibility = View.VISIBLE
                }

                usedByToggle!!.setOnToggleSelectedListener(UsedByToggleListener(this))

                // Reloads the contacts from Realm on every resume that is not a picker return.
                // Swipes or additions that were not saved are replaced.
                val deviceContacts = device!!.getContacts(realm)

                contacts!!.clear()

                if (deviceContacts != null) {
                    for (contact in deviceContacts) {
                        contacts!!.add(contact!!)
                    }

                    refreshContactList()
                }

                updateFirstContactVisibility()
                updateContactsVisibility()

                userNoteText!!.text = device!!.userNote

                updateUserNoteVisibility()

                actionsLayout!!.visibility = View.VISIBLE

                // The remove tap is handled by DeviceDetailClickListener, which is given this
                // fragment. removeDevice is the method here that sends the request.
                removeButton!!.setOnClickListener(DeviceDetailClickListener(this))

                viewInstructionsButton!!.setOnClickListener {
                    showInstructions(device!!.instructionUrl)
                }

                loadDeviceLocation()
                updateSettingsVisibility()
                showDoneButton()
            } else {
                mainActivity!!.popFragment()
                return
            }
        }

        // Also runs after a picker return. This shows the contacts appended by parseContacts and
        // rebuilds the adapter that onStop discarded.
        if (displayedContacts != null) {
            refreshContactList()
        }

        contactPickMode = 0
    }

    override fun onStop() {
        super.onStop()

        mapView!!.onStop()

        // Detaches the adapter and clears the view pool. The next refreshContactList builds a new
        // adapter.
        mainActivity!!.hideKeyboard()

        if (contactsRecycler != null) {
            contactsRecycler!!.recycledViewPool.clear()
            contactsRecycler!!.swapAdapter(null, true)
        }

        contactAdapter = null

        // realm is nulled only when it was still open. An instance that is already closed stays
        // referenced, and onResume replaces it.
        if (realm != null) {
            if (!realm!!.isClosed()) {
                realm!!.close()
                realm = null
            }
        }
    }

    /**
     * Checks the form and sends a link request for deviceType. Only the first missing field is
     * marked: an empty device name is reported before an empty first name for another user. The
     * number is checked only when it is non-empty. A format error is shown on the field and stops
     * the call even when the other fields are valid.
     */
    fun addDevice() {
        val deviceName = deviceNameText!!.text.toString().trim()
        userNoteText!!.text.toString().trim()
        val firstName = firstNameText!!.text.toString().trim()
        val lastName = lastNameText!!.text.toString().trim()
        val contactNumber = contactNumberText!!.text.toString().trim()
        val usedByMe = isUsedByMe
        // Maps the layout id to the stored code: me 0, user 1, device 2. updateDevice uses the
        // same mapping, and onResume maps it back.
        val firstContact = when (selectedFirstContact) {
            R.id.device_first_contact_device_layout -> 2
            R.id.device_first_contact_me_layout -> 0
            R.id.device_first_contact_user_layout -> 1
            else -> 0
        }

        var cancel = false

        if (TextUtils.isEmpty(deviceName)) {
            deviceNameText!!.error = getString(R.string.error_field_required)
            cancel = true
        } else if (!usedByMe && TextUtils.isEmpty(firstName)) {
            firstNameText!!.error = getString(R.string.error_field_required)
            cancel = true
        }

        try {
            if (!TextUtils.isEmpty(contactNumber)) {
                // Called only to detect a format error. Its result is not used, and the trimmed
                // text is sent as entered.
                formatSouthAfricanMobileNumber(contactNumber)
            }
        } catch (e: Exception) {
            contactNumberText!!.error = e.message
            return
        }

        // requestPending blocks a second submit until AddDeviceResponseHandler clears it.
        if (!cancel && !requestPending) {
            requestPending = true
            LoadingDialog.show(requireActivity())

            // The link request carries deviceType's id and the form values but no contacts. The
            // outcome goes to AddDeviceResponseHandler, which is given this fragment.
            DevicesAPI.linkDevice(activity, deviceName, deviceType!!.deviceId, "", usedByMe, firstName, lastName, contactNumber, firstContact, null, AddDeviceResponseHandler(this))
        }
    }

    fun hasPhone(): Boolean {
        // The catalogue type takes precedence. The existing device is checked only when deviceType
        // is null, and the result is false when both are absent.
        return deviceType?.hasPhone ?: device?.hasPhone ?: false
    }

    /**
     * Passes the response's data object to DeviceSyncManager together with this fragment's Realm
     * instance. A missing data key or a JSON null does nothing.
     */
    fun parseDeviceResponse(response: JSONObject) {
        if (response.has("data") && !response.isNull("data")) {
            val data = response.getJSONObject("data")
            DeviceSyncManager.parseDevice(mainActivity, realm, data, null)
        }
    }

    fun removeDevice() {
        // Needs device to be set, so only the edit flow can reach it. The outcome goes to
        // RemoveDeviceResponseHandler.
        DevicesAPI.removeDevice(activity, device!!.id, RemoveDeviceResponseHandler(this))
    }

    fun showInstructions(url: String?) {
        // A null instruction URL or a detached fragment makes the tap do nothing.
        if (isAdded && url != null) {
            mainActivity!!.openExternalWeblink(requireContext(), url)
        }
    }

    /**
     * Runs the same checks as addDevice, except that the number is always passed to
     * formatSouthAfricanMobileNumber, even when empty. It also sends the note, the three setting
     * switches and displayedContacts, so contacts swiped away or picked since the last save go
     * with the update.
     */
    fun updateDevice() {
        Log.d("LOG:", "Device object $device")

        val deviceName = deviceNameText!!.text.toString().trim()
        val userNote = userNoteText!!.text.toString().trim()
        val firstName = firstNameText!!.text.toString().trim()
        val lastName = lastNameText!!.text.toString().trim()
        val contactNumber = contactNumberText!!.text.toString().trim()
        val usedByMe = isUsedByMe
        val firstContact = when (selectedFirstContact) {
            R.id.device_first_contact_device_layout -> 2
            R.id.device_first_contact_me_layout -> 0
            R.id.device_first_contact_user_layout -> 1
            else -> 0
        }

        var cancel = false

        if (TextUtils.isEmpty(deviceName)) {
            deviceNameText!!.error = getString(R.string.error_field_required)
            cancel = true
        } else if (!usedByMe && TextUtils.isEmpty(firstName)) {
            firstNameText!!.error = getString(R.string.error_field_required)
            cancel = true
        }

        try {
            formatSouthAfricanMobileNumber(contactNumber)
        } catch (e: Exception) {
            contactNumberText!!.error = e.message
            return
        }

        if (!cancel && !requestPending) {
            requestPending = true
            LoadingDialog.show(requireActivity())

            // device is checked only after the loading dialog is up, so this branch hides the
            // dialog and resets the pending flag itself.
            if (device == null) {
                Toast.makeText(mainActivity, "An error has occurred when retrieving device details.", Toast.LENGTH_SHORT).show()
                LoadingDialog.hide(requireActivity())
                requestPending = false
            } else {
                Log.d("LOG:", "Device information-----")

                // Switch states are read even when their sections are hidden.
                // updateSettingsVisibility and refreshContactList uncheck hidden switches, so
                // those features are sent as false.
                DevicesAPI.updateDevice(activity, deviceName, device!!.id, userNote, usedByMe, firstName, lastName, contactNumber, firstContact,
                        batterySaverSwitch!!.isChecked, muteModeSwitch!!.isChecked, canTrackSwitch!!.isChecked, displayedContacts, UpdateDeviceResponseHandler(this))
            }
        }
    }

    /**
     * Copies contacts into displayedContacts in place so the adapter, which holds that list, sees
     * the change. The first call creates the list, the adapter and the layout manager.
     */
    private fun refreshContactList() {
        if (displayedContacts != null) {
            displayedContacts!!.clear()
            displayedContacts!!.addAll(contacts!!)
        } else {
            displayedContacts = ArrayList(contacts!!)
        }

        if (contactAdapter == null) {
            contactAdapter = DeviceContactAdapter(displayedContacts!!)
            contactsRecycler!!.layoutManager = LinearLayoutManager(mainActivity)
            contactsRecycler!!.adapter = contactAdapter
        } else {
            // No notify call is made. The existing adapter is swapped back in so the recycler
            // shows the refilled list.
            contactsRecycler!!.swapAdapter(contactAdapter, false)
        }

        if (displayedContacts!!.size == 0) {
            contactsRecycler!!.visibility = View.GONE
        } else {
            contactsRecycler!!.visibility = View.VISIBLE
        }

        updateAddContactVisibility()

        // The tracking switch is offered only for trackers with at least one contact. Its checked
        // state is read from device's contactsCanTrack.
        if (displayedContacts!!.size != 0) {
            val isTracker = deviceType?.isTracker ?: device?.isTracker ?: false
            if(isTracker) {
                contactsTrackLayout!!.visibility = View.VISIBLE
                canTrackSwitch!!.isChecked = device!!.contactsCanTrack
            } else {
                contactsTrackLayout!!.visibility = View.GONE
                canTrackSwitch!!.isChecked = false
            }
        } else {
            contactsTrackLayout!!.visibility = View.GONE
            canTrackSwitch!!.isChecked = false
        }
    }

    /**
     * Counts "nothing toggled" as used by me. Otherwise the first selected toggle decides, and the
     * result is true only for toggle_me.
     */
    private val isUsedByMe: Boolean
        get() {
            val selectedToggles = usedByToggle!!.selectedToggles

            if (selectedToggles.isEmpty()) {
                return true
            }

            return selectedToggles[0]!!.id == R.id.toggle_me
        }

    /**
     * Looks up the location by the device's uniqueId. With no device or no stored location the
     * section is hidden and the map is never requested. Otherwise the text fields are filled at
     * once, and the map is drawn in DeviceLocationMapReadyCallback.
     */
    private fun loadDeviceLocation() {
        if (device == null) {
            locationLayout!!.visibility = View.GONE
            return
        }

        val location = RealmContactLocation.getByUserId(device!!.uniqueId)

        if (location == null) {
            locationLayout!!.visibility = View.GONE
            return
        }

        navigateButton!!.setOnClickListener { mainActivity!!.openLocation(location) }

        distanceText!!.text = location.distanceToUserString
        addressText!!.text = location.getFullAddress("\n")
        modifiedText!!.text = location.relativeModifiedTime

        mapView!!.getMapAsync(DeviceLocationMapReadyCallback(this, location))
    }

    /**
     * Splits the picked name on spaces. The first token becomes the first name, and the rest are
     * joined back as the last name. "Ann van Wyk" gives "Ann" and "van Wyk", while a single word
     * gives an empty last name.
     */
    private fun applyPickedContact(contact: Contact) {
        val contactName = contact.contactName!!.trim().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val firstName = contactName.firstOrNull()?.trim() ?: ""
        val contactNumber = contact.contactNumber

        var lastName = ""

        if (contactName.size >= 2) {
            for (j in 1 until contactName.size) {
                lastName += " " + contactName[j]
            }

            lastName = lastName.trim()
        }

        // Single mode fills the other-user fields. Multiple mode only appends to contacts, and
        // parseContacts refreshes the list afterwards. With mode 0 nothing happens. The picked
        // number fills both number arguments of DeviceContact.
        if (contactPickMode == PICK_SINGLE_CONTACT) {
            firstNameText!!.text = firstName
            lastNameText!!.text = lastName
            contactNumberText!!.text = contactNumber
        } else if (contactPickMode == PICK_MULTIPLE_CONTACTS) {
            contacts!!.add(DeviceContact(firstName, lastName, contactNumber, contactNumber))
        }
    }

    /**
     * Records the layout id and shows the check icon for that option only. An id that matches none
     * of the three leaves the icons as they were.
     */
    fun selectFirstContact(layoutId: Int) {
        selectedFirstContact = layoutId

        if (layoutId == R.id.device_first_contact_device_layout) {
            meSelectedIcon!!.visibility = View.GONE
            userSelectedIcon!!.visibility = View.GONE
            deviceSelectedIcon!!.visibility = View.VISIBLE
        } else if (layoutId == R.id.device_first_contact_me_layout) {
            meSelectedIcon!!.visibility = View.VISIBLE
            userSelectedIcon!!.visibility = View.GONE
            deviceSelectedIcon!!.visibility = View.GONE
        } else if (layoutId == R.id.device_first_contact_user_layout) {
            meSelectedIcon!!.visibility = View.GONE
            userSelectedIcon!!.visibility = View.VISIBLE
            deviceSelectedIcon!!.visibility = View.GONE
        }
    }

    /**
     * Replaces any earlier click listener on the activity's shared toolbar button, so after this
     * call the button no longer calls addDevice.
     */
    private fun showDoneButton() {
        Log.d("LOG:", "Done button should show")

        val toolbarButton = mainActivity!!.findViewById<Button>(R.id.toolbar_button)

        toolbarButton.text = "Done"
        toolbarButton.visibility = View.VISIBLE
        toolbarButton.setOnClickListener {
            updateDevice()
        }
    }

    private fun updateAddContactVisibility() {
        // The add button is visible below 5 shown contacts and hidden at 5 or more.
        if (displayedContacts!!.size < MAX_CONTACTS) {
            addContactButton!!.visibility = View.VISIBLE
        } else {
            addContactButton!!.visibility = View.GONE
        }
    }

    /**
     * Settings apply only to an existing device. Each hidden switch is unchecked so updateDevice
     * sends false for a feature the device lacks. The full-line image shows only when mute is the
     * only setting; otherwise the half-line image shows.
     */
    private fun updateSettingsVisibility() {
        if (deviceType != null) {
            settingsLayout!!.visibility = View.GONE

            return
        }

        if (!device!!.hasLowPowerMode && !device!!.hasMuteMode) {
            settingsLayout!!.visibility = View.GONE
        } else {
            settingsLayout!!.visibility = View.VISIBLE

            if (!device!!.hasLowPowerMode) {
                batterySaverLayout!!.visibility = View.GONE
                batterySaverSwitch!!.isChecked = false
            } else {
                batterySaverLayout!!.visibility = View.VISIBLE
                batterySaverSwitch!!.isChecked = device!!.isLowPowerMode
            }

            if (!device!!.hasMuteMode) {
                muteModeLayout!!.visibility = View.GONE
                muteModeSwitch!!.isChecked = false
            } else {
                muteModeLayout!!.visibility = View.VISIBLE
                muteModeSwitch!!.isChecked = device!!.isMuted
            }

            if (!device!!.hasLowPowerMode && device!!.hasMuteMode) {
                muteFullLine!!.visibility = View.VISIBLE
                muteHalfLine!!.visibility = View.GONE
            } else {
                muteFullLine!!.visibility = View.GONE
                muteHalfLine!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The contacts section appears only when editing a panic button or a tracker. Past the first
     * check deviceType is null, so device decides both flags.
     */
    fun updateContactsVisibility() {
        if (deviceType != null) {
            userContactFooter!!.visibility = View.GONE
            contactsLayout!!.visibility = View.GONE
            return
        }

        val isPanicButton = deviceType?.isPanicButton ?: device?.isPanicButton ?: false
        val isTracker = deviceType?.isTracker ?: device?.isTracker ?: false

        if (isPanicButton || isTracker) {
            userContactFooter!!.visibility = View.VISIBLE
            contactsLayout!!.visibility = View.VISIBLE
        } else {
            userContactFooter!!.visibility = View.GONE
            contactsLayout!!.visibility = View.GONE
        }
    }

    /**
     * The user option needs both a trimmed first name and a trimmed number, and the device option
     * needs hasPhone. With neither, the whole block hides. Hiding an option does not change
     * selectedFirstContact.
     */
    fun updateFirstContactVisibility() {
        if (deviceType != null) {
            firstContactLayout!!.visibility = View.GONE
            return
        }

        val hasPhone = hasPhone()

        val contactNumber = contactNumberText!!.text.toString().trim()
        val hasNumber = contactNumber.length > 0
        val firstName = firstNameText!!.text.toString().trim()
        val hasName = firstName.length > 0
        val hasUser = hasNumber && hasName

        if (!(hasPhone || hasUser)) {
            firstContactLayout!!.visibility = View.GONE
        } else {
            firstContactLayout!!.visibility = View.VISIBLE

            if (hasUser) {
                firstContactUserLayout!!.visibility = View.VISIBLE

                // Joins the untrimmed field texts with a space and trims only the ends.
                val fullName = "${firstNameText!!.text} ${lastNameText!!.text}"

                firstContactUserText!!.text = fullName.trim()
            } else {
                firstContactUserLayout!!.visibility = View.GONE
            }

            if (hasPhone) {
                firstContactDeviceLayout!!.visibility = View.VISIBLE
            } else {
                firstContactDeviceLayout!!.visibility = View.GONE
            }
        }
    }

    /**
     * The note section appears only when editing a device that is a panic button.
     */
    fun updateUserNoteVisibility() {
        if (deviceType != null) {
            userNoteLayout!!.visibility = View.GONE
            return
        }

        if (device == null) {
            userNoteLayout!!.visibility = View.GONE
            return
        }

        if (device!!.isPanicButton) {
            userNoteLayout!!.visibility = View.VISIBLE
            return
        }

        userNoteLayout!!.visibility = View.GONE
    }

    /**
     * onResume reads this to choose the flow, so a change takes effect at the next resume where
     * contactPickMode is 0.
     */
    fun setDevice(device: Device?) {
        this.device = device

        Log.d("LOG:", "set device " + this.device)
    }

    fun setDeviceType(deviceType: DeviceType?) {
        this.deviceType = deviceType

        Log.d("LOG:", "set device type " + this.deviceType)
    }

    /**
     * Ignores the result when the fragment is detached or no contact came back; a null selection
     * list throws at the !!. Single mode uses only the first contact. Multiple mode appends every
     * contact without checking for duplicates and then refreshes the list.
     */
    fun parseContacts(data: Intent?) {
        if (!isAdded) {
            return
        }

        val contacts = ContactPicker.getSelectedContacts(data)!!

        if (contacts.isEmpty()) {
            return
        }

        if (contactPickMode == PICK_SINGLE_CONTACT) {
            applyPickedContact(contacts[0])
        } else {
            for (contact in contacts) {
                applyPickedContact(contact)
            }

            refreshContactList()
            updateAddContactVisibility()
        }
    }
}
