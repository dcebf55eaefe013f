/*
 * Shows one emergency contact's alerts for the user's saved places, for either arrival or
 * departure. Each time the screen resumes, it reads the contact and alert type from its arguments
 * and sets the header title. It then loads every stored place from Realm and pairs each place with
 * the contact's stored alert for it, or with a new alert when none is stored. The paired places
 * and alerts go to a fresh adapter in matching order. The toolbar's navigation button, the back
 * press and an empty place list all leave through closeScreen, and the back callback is active
 * only between onResume and onStop.
 */
package com.dravador.namola.features.contacts

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.data.realm.RealmPlaceAlert
import com.dravador.namola.data.realm.RealmUserPlace
import com.dravador.namola.databinding.ScreenContactAlertPlacesBinding
import com.dravador.namola.delegates.BottomSheetDelegate
import com.dravador.namola.delegates.BottomSheetDelegateImpl
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.features.places.AlertsUpdatedListener
import com.dravador.namola.features.places.PlaceAlertType
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ContactAlertPlacesListener

/**
 * The listener defaults to null, so the system can re-create the screen without arguments; a
 * re-created screen has no listener to pass its saved alerts to.
 */
@AndroidEntryPoint
class EmergencyContactAlertPlacesScreen(
    val alertsUpdatedListener: AlertsUpdatedListener? = null
): Hilt_EmergencyContactAlertPlacesScreen(),BottomSheetDelegate by BottomSheetDelegateImpl(),
    ContentLoadingDialogDelegate by ContentLoadingDialogDelegateImpl()
{
    /**
     * Argument keys: CONTACT_ARG holds the EmergencyContact and ALERT_TYPE_ARG the PlaceAlertType,
     * both read as parcelables in onResume.
     */
    companion object {
        const val CONTACT_ARG = "contact"
        const val ALERT_TYPE_ARG = "alert_type"
    }

    lateinit var viewBinding: ScreenContactAlertPlacesBinding
    lateinit var placesAdapter: ContactAlertPlacesAdapter
    private var contact: EmergencyContact? = null
    var placeAlertType: PlaceAlertType = PlaceAlertType.UNDEFINED
    /**
     * Keyed by alert place id, which may be null; onResume sets every listed alert's entry to
     * false.
     */
    val placeAlertStates = hashMapOf<String?, Boolean>()


    /**
     * The host activity must be a MainActivity, or this cast throws a ClassCastException.
     */
    fun closeScreen() {
        (requireActivity() as MainActivity).hidePopUpFragment(this, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ScreenContactAlertPlacesBinding.inflate(inflater, container, false)

        viewBinding.lifecycleOwner = viewLifecycleOwner

        viewBinding.topAppBar.setNavigationOnClickListener {
            closeScreen()
        }

        // The same listener type handles toolbar menu clicks and is also given to the adapter.
        viewBinding.topAppBar.setOnMenuItemClickListener(ContactAlertPlacesListener(this))

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onStop, so the back press closes this screen only while
        // it is started.
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // Android 13 and later use the typed getters; older versions use the deprecated
        // getParcelable. Missing arguments leave contact null and the type UNDEFINED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            contact = arguments?.getContact()
            placeAlertType = arguments?.getPlaceAlertType() ?: PlaceAlertType.UNDEFINED
        } else {
            @Suppress("DEPRECATION")
            contact = arguments?.getParcelable(CONTACT_ARG)
            @Suppress("DEPRECATION")
            placeAlertType = arguments?.getParcelable(ALERT_TYPE_ARG) ?: PlaceAlertType.UNDEFINED
        }

        // Any type other than ARRIVE or DEPARTURE gets an empty title, and a missing contact or
        // user passes null as the name.
        val title = when(placeAlertType) {
            PlaceAlertType.ARRIVE -> {
                getString(R.string.title_contact_notification_arrives, contact?.user?.firstName)
            }
            PlaceAlertType.DEPARTURE -> {
                getString(R.string.title_contact_notification_leaves, contact?.user?.firstName)
            }
            else -> {
                ""
            }
        }

        viewBinding.includeLayoutPlaceNotificationHeader.headerTitle.text = title

        // A new adapter is built on every resume, so the list is rebuilt from Realm each time the
        // screen comes back.
        placesAdapter = ContactAlertPlacesAdapter(
            placeAlertType,
            ContactAlertPlacesListener(this@EmergencyContactAlertPlacesScreen)
        )

        viewBinding.contactAlerts.adapter = placesAdapter

        // An empty place list is treated like a missing one and closes the screen
        val places = RealmUserPlace.getAll()?.takeIf { it.isNotEmpty() }?.map {
            UserPlace(it)
        }

        val contactAlerts = mutableListOf<ContactPlaceAlert>()
        val alertPlaces = mutableListOf<UserPlace>()

        if (places != null) {
            // For example, with a stored alert for place A and none for place B, A gets its
            // wrapped stored alert and B gets ContactPlaceAlert(B.id, contact.id). If contact is
            // null, no place gets an alert and the list stays empty.
            places.forEach { place ->
                val contactPlaceAlert = contact?.let { emergencyContact ->
                    RealmPlaceAlert.getByPlaceAndContactId(place.id, emergencyContact.id)
                }?.let{ contactPlaceAlert ->
                    ContactPlaceAlert(contactPlaceAlert)
                }?: run {
                    val placeId = place.id
                    val contactId = contact?.id
                    // An alert cannot be built without both ids, so the place is left out of the
                    // list.
                    if (placeId == null || contactId == null) {
                        null
                    } else {
                        ContactPlaceAlert(placeId, contactId)
                    }
                }

                contactPlaceAlert?.let { alert ->
                    contactAlerts.add(alert)
                    alertPlaces.add(place)
                    placeAlertStates[alert.placeId] = false
                    // The first menu item is hidden as soon as one alert is listed; with no
                    // alerts, its visibility is left unchanged.
                    viewBinding.topAppBar.menu.getItem(0).isVisible = false
                }
            }

            // Only places that got an alert are passed, so both lists stay aligned.
            placesAdapter.updateContactAlertPlaces(alertPlaces, contactAlerts)

            // The loading state ends only after the adapter has its data.
            viewBinding.contactAlerts.stopLoading()
        } else {
            closeScreen()
        }
    }

    override fun onStop() {
        super.onStop()
        onBackPressedCallback.remove()
    }

    /**
     * Enabled from the start, so while it is registered it takes every back press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeScreen()
        }
    }
}
