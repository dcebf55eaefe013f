/*
 * Shows and edits one emergency contact's settings in a pop-up fragment on MainActivity. On each
 * resume it re-reads the contact from Realm by the id in its arguments, binds it to the layout and
 * sets the share-location, mute and smart-alert switches from it. Switch changes edit the held
 * contact and, once the initialized flag is set, copy the switch states into
 * EmergencyContactsViewModel and send an update; its Loading, Success and Error states drive a
 * loading dialog and toasts. The place-alert rows list the places with arrival or departure alerts
 * for this contact and open EmergencyContactAlertPlacesScreen. A Realm instance and the back-press
 * callback are taken in onResume and released in onStop.
 */
package com.dravador.namola.features.contacts

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.model.User
import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.data.realm.RealmPlaceAlert
import com.dravador.namola.data.realm.RealmUserPlace
import com.dravador.namola.databinding.ScreenEmergencyContactSettingsBinding
import com.dravador.namola.delegates.BottomSheetDelegate
import com.dravador.namola.delegates.BottomSheetDelegateImpl
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.features.places.PlaceAlertType
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.ContactSettingsClickListener

/**
 * Screen for edit of emergency contact.
 * Uses screen_emergency_contact_settings layout.
 */
@AndroidEntryPoint
class EmergencyContactSettingsScreen : Hilt_EmergencyContactSettingsScreen(),
    BottomSheetDelegate by BottomSheetDelegateImpl(),
    ContentLoadingDialogDelegate by ContentLoadingDialogDelegateImpl() {

    companion object {
        /**
         * Argument key for the contact parcel, read in onResume and also used when the contact is
         * handed to the alert places screen.
         */
        const val CONTACT_ARG = "contact"
    }

    /**
     * Null outside the span from onResume to onStop, since onStop sets it back to null after
     * closing it.
     */
    private var realm: Realm? = null

    /**
     * Working contact that the switch listeners change and saveChangesIfInitialized sends;
     * onResume rebuilds it from Realm every time.
     */
    var contact: EmergencyContact? = null
    /**
     * Sent with every update as the place-alert changes; a null value is passed on as it is.
     */
    var pendingChanges: List<ContactPlaceAlert>? = null
    /**
     * False until onResume has given the switches their starting states, so on the first resume
     * the change listeners fired by that setup send no update.
     */
    var initialized: Boolean = false

    /**
     * Called from back press, the navigation icon, a successful delete, and onResume when no
     * contact can be resolved.
     */
    fun close() {
        (requireActivity() as MainActivity).hidePopUpFragment(this, true)
    }

    /**
     * Opens the place picker for one alert type as a pop-up sliding from the bottom, with the
     * current contact and the type under the "alert_type" key, and an EmergencySettingsListener
     * bound to this screen.
     */
    fun openAlertPlaces(placeAlertType: PlaceAlertType) {
        val fragment = EmergencyContactAlertPlacesScreen(EmergencySettingsListener(this))
        fragment.arguments = bundleOf(
            CONTACT_ARG to this.contact,
            "alert_type" to placeAlertType
        )

        (requireActivity() as MainActivity).popUpFragment(
            fragment,
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom
        )
    }

    fun saveChangesIfInitialized() {
        if (!initialized) return

        // Runs in the fragment's lifecycleScope, so a request still being collected is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch {
            contact?.let {
                // The view model sends the switches' states it holds, so they are taken from the
                // contact the switches changed.
                viewModel.shareLocationEnabled.value = it.isSharingLocation
                // Both flags come from the single alertState, e.g. ALERT_STATE_MUTE gives
                // muteEnabled true and smartAlertsEnabled false; the two are never true together.
                viewModel.muteEnabled.value = it.alertState == EmergencyContact.ALERT_STATE_MUTE
                viewModel.smartAlertsEnabled.value = it.alertState == EmergencyContact.ALERT_STATE_SMART
                // Loading shows the dialog; Success and Error both hide it before a toast with the
                // success text or the error's message.
                viewModel.updateContact(
                    it.id, pendingChanges
                ).collect { response ->
                    when (response) {
                        is Resource.Loading -> showLoadingDialog()

                        is Resource.Success -> {
                            hideLoadingDialog()
                            showToast(getString(R.string.update_contact_success))
                        }

                        is Resource.Error -> {
                            hideLoadingDialog()
                            showToast(response.error?.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Enabled from creation; added to the activity's dispatcher in onResume and removed in onStop,
     * so back closes this pop-up only between those two.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        }

    lateinit var viewBinding: ScreenEmergencyContactSettingsBinding
    /**
     * Scoped to this fragment through viewModels().
     */
    val viewModel: EmergencyContactsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = ScreenEmergencyContactSettingsBinding.inflate(inflater, container, false)
        // Registered before any listener can reach showLoadingDialog.
        registerLoadingDialogContext(requireContext())

        // The first menu item starts hidden; contactChanged then shows or hides it.
        viewBinding.topAppBar.menu.getItem(0).isVisible = false

        viewModel.contactChanged.observe(viewLifecycleOwner) {
            viewBinding.topAppBar.menu.getItem(0).isVisible = it
        }

        viewBinding.topAppBar.setNavigationOnClickListener {
            close()
        }
        // Menu item clicks go to an EmergencySettingsListener for this screen.
        viewBinding.topAppBar.setOnMenuItemClickListener(EmergencySettingsListener(this))

        // Set up location settings header title
        viewBinding.locationSettingsHeader.headerTitle.text = getString(R.string.contact_location_settings_label)

        // Set up place alerts header title
        viewBinding.placeAlertsHeader.headerTitle.text = getString(R.string.contact_place_alert_label)

        // Set up action buttons
        viewBinding.actionCall.setOnClickListener(ContactSettingsClickListener(this, 0))

        // Same listener type as the call button, told apart by the second argument: 0 there, 1
        // here.
        viewBinding.actionChat.setOnClickListener(ContactSettingsClickListener(this, 1))

        viewBinding.actionDelete.setOnClickListener {
            lifecycleScope.launch {
                contact?.let {
                    // Deletes by id and collects states like an update does; on Error the screen
                    // stays open.
                    viewModel.deleteContact(it.id).collect { response ->
                        when (response) {
                            is Resource.Loading -> showLoadingDialog()

                            is Resource.Success -> {
                                hideLoadingDialog()
                                showToast(getString(R.string.delete_contact_success))

                                // A sync drops the removed contact from the stored list and the
                                // screens that show it; then this pop-up closes.
                                (requireActivity() as MainActivity).sync(false)
                                close()
                            }

                            is Resource.Error -> {
                                hideLoadingDialog()
                                showToast(response.error?.message)
                            }
                        }
                    }
                }
            }
        }

        // Set up Switch listeners
        viewBinding.shareLocationSwitch.setOnCheckedChangeListener { _, isChecked ->
            (contact?.copy(isSharingLocation = isChecked))?.let {
                // Replaced with a copy here, while the mute and smart-alert listeners change the
                // held object in place.
                contact = it

                saveChangesIfInitialized()
            }
        }

        viewBinding.muteSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                contact?.let {
                    // Muting also turns sharing off, both on the model and on the share switch;
                    // when that switch was on, unchecking it runs its own listener, which copies
                    // the contact and calls saveChangesIfInitialized as well.
                    it.alertState = EmergencyContact.ALERT_STATE_MUTE
                    it.isSharingLocation = false

                    contact = it
                    viewBinding.shareLocationSwitch.isChecked = false

                    // Show/hide smart alerts and place alerts containers based on mute state
                    setAlertSectionsVisible(false)

                    saveChangesIfInitialized()
                }
            } else {
                contact?.let {
                    // Unmuting always goes to smart alerts rather than to the unmuted state.
                    it.alertState = EmergencyContact.ALERT_STATE_SMART

                    contact = it

                    // Show/hide smart alerts and place alerts containers based on mute state
                    setAlertSectionsVisible(true)
                    saveChangesIfInitialized()
                }
            }
        }

        viewBinding.smartAlertsSwitch.setOnCheckedChangeListener { _, isChecked ->
            val newState = if (isChecked) EmergencyContact.ALERT_STATE_SMART else EmergencyContact.ALERT_STATE_UNMUTED
            contact?.let {
                it.alertState = newState
                contact = it
                saveChangesIfInitialized()
            }
        }

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Added on each resume and removed in onStop, so it is registered once per visible span.
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // Opened here unless one is still held, and closed in onStop, so every Realm read on this
        // screen happens between resume and stop.
        if (realm == null || realm!!.isClosed) realm = Realm.getDefaultInstance()

        // SDK 33 and up use the typed getParcelable overload, older releases the deprecated one;
        // in both, only the parcel's id is used and the record is re-read from Realm. A missing
        // argument or an unknown id leaves this null, and the screen closes below.
        val resolvedContact =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable(CONTACT_ARG, EmergencyContact::class.java)
                    ?.let { RealmEmergencyContact.getById(realm!!, it.id) }
            else
                @Suppress("DEPRECATION")
                arguments?.getParcelable<EmergencyContact?>(CONTACT_ARG)
                    ?.let { RealmEmergencyContact.getById(realm!!, it.id) })?.let {
                EmergencyContact(
                    it
                )
            }

        // The held contact is a copy with a reformatted full name; the other fields come from the
        // Realm record.
        resolvedContact?.let { currContact ->
            contact = currContact.copy(
                user =
                    currContact.user?.copy(
                        fullName =
                            currContact.user?.fullName?.split(" ")
                                ?.map {
                                    // Each space-separated word gets a title-cased first letter,
                                    // e.g. "ana de souza" becomes "Ana De Souza"; later letters
                                    // are left unchanged.
                                    it.replaceFirstChar { char ->
                                        if (char.isLowerCase()) char.titlecase(
                                            Locale.getDefault()
                                        ) else char.toString()
                                    }
                                }
                                ?.joinToString(" ")
                                .toString()
                    )
            )

            // Device-type users start with sharing on, whatever the record holds.
            if (contact?.user?.type == User.TYPE_DEVICE) {
                contact?.isSharingLocation = true
            }

            viewBinding.contact = contact

            val isMuted = contact?.alertState == EmergencyContact.ALERT_STATE_MUTE
            // Set initial mute switch state
            viewBinding.muteSwitch.isChecked = isMuted
            // Read after the mute switch is set: if that turned the switch on, its listener has
            // already cleared isSharingLocation on this same object, so a muted contact starts
            // with sharing off.
            viewBinding.shareLocationSwitch.isChecked = contact?.isSharingLocation ?: false
            viewBinding.smartAlertsSwitch.isChecked = contact?.alertState == EmergencyContact.ALERT_STATE_SMART

            // Set initial visibility of smart alerts and place alerts containers
            setAlertSectionsVisible(!isMuted)

            // Saves are allowed from here on; bindPlaceAlerts then uses the resolved contact for
            // titles and lookups.
            initialized = true
            bindPlaceAlerts(contact)
        } ?: close()
    }

    override fun onStop() {
        super.onStop()

        if (realm != null && !realm!!.isClosed) {
            // Closed to match the open in onResume; clearing the field lets the next resume open a
            // fresh instance.
            realm!!.close()
            realm = null
        }

        onBackPressedCallback.remove()
    }

    /**
     * Fills the arrival and departure rows: titles with the contact's first name, click targets
     * that open the picker, and a comma-joined list of the places whose alert for this contact has
     * that flag set.
     */
    fun bindPlaceAlerts(contact: EmergencyContact?) {
        val notifyArrival = viewBinding.layoutAlertPlacesNotifyArrival
        val notifyDeparture = viewBinding.layoutAlertPlacesNotifyDeparture

        // Each row observes the view lifecycle, not the fragment's.
        notifyArrival.setLifecycleOwner(viewLifecycleOwner)
        notifyArrival.setTitle(
            getString(
                R.string.notify_contact_arrive_label,
                contact?.user?.firstName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            )
        )
        notifyArrival.contactsAlert.setOnClickListener {
            openAlertPlaces(PlaceAlertType.ARRIVE)
        }

        notifyDeparture.setLifecycleOwner(viewLifecycleOwner)
        notifyDeparture.setTitle(
            getString(
                R.string.notify_contact_leave_label,
                contact?.user?.firstName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            )
        )
        notifyDeparture.contactsAlert.setOnClickListener {
            openAlertPlaces(PlaceAlertType.DEPARTURE)
        }

        // Place id string to place name; mutableMapOf keeps insertion order, so each list follows
        // the order of the places, and a repeated id keeps one entry.
        val arrivalMap = mutableMapOf<String, String>()
        val departureMap = mutableMapOf<String, String>()

        // A null and an empty place list both take the else branch.
        val places = RealmUserPlace.getAll()
            ?.takeIf { it.isNotEmpty() }
            ?.map { UserPlace(it) }

        if (places != null) {
            // These builders only ever receive the joined map values.
            val arrivalPlaces = StringBuilder()
            val departurePlaces = StringBuilder()
            places.forEach { place ->
                val placeAlert =
                    (contact?.let {
                        // Uses the stored alert for this place and contact when there is one;
                        // otherwise it builds a ContactPlaceAlert from the two ids, or yields null
                        // when either is missing, which leaves the place out of both lists.
                        RealmPlaceAlert.getByPlaceAndContactId(
                            place.id,
                            it.id
                        )
                    })?.let {
                        ContactPlaceAlert(
                            it
                        )
                    } ?: (place.id?.let { placeId ->
                        contact?.let {
                            ContactPlaceAlert(
                                placeId,
                                it.id
                            )
                        }
                    })

                // Keyed by place so every alerted place is listed
                if (placeAlert?.isArrival == true) arrivalMap[place.id.toString()] =
                    place.name.toString()
                if (placeAlert?.isDeparture == true) departureMap[place.id.toString()] =
                    place.name.toString()
            }

            // E.g. arrival flags on Home and Work give "Home, Work"; with no flagged place the
            // text stays empty and the row falls back to the no-place label.
            arrivalPlaces.append(arrivalMap.values.joinToString(", "))
            departurePlaces.append(departureMap.values.joinToString(", "))

            notifyArrival.setItems(if (arrivalPlaces.isNotEmpty()) arrivalPlaces.toString() else getString(
                R.string.place_notify_no_place_label
            ))
            notifyDeparture.setItems(if (departurePlaces.isNotEmpty()) departurePlaces.toString() else getString(
                R.string.place_notify_no_place_label
            ))
        } else {
            notifyArrival.setItems(getString(R.string.place_notify_no_place_label))
            notifyDeparture.setItems(getString(R.string.place_notify_no_place_label))

            // With no places there is nothing to pick, so neither row opens the picker.
            notifyArrival.contactsAlert.isEnabled = false
            notifyDeparture.contactsAlert.isEnabled = false
        }
    }

    // Helper function to set visibility of alert sections based on mute state
    private fun setAlertSectionsVisible(visible: Boolean) {
        // Hidden sections use GONE rather than INVISIBLE, so while muted they take no space in the
        // layout.
        if (visible) {
            viewBinding.placeAlertsContainer.visibility = View.VISIBLE
            viewBinding.smartAlertsContainer.visibility = View.VISIBLE
        } else {
            viewBinding.placeAlertsContainer.visibility = View.GONE
            viewBinding.smartAlertsContainer.visibility = View.GONE
        }
    }
}
