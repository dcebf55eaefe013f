/*
 * Bottom sheet for choosing which emergency contacts get an arrival or departure alert for one
 * place. A caller gets the shared instance through the companion object, which stores the alert
 * type, place id and listener on it before the view exists. onCreateView then reads those values
 * to set the title. It also loads every stored contact, pairs each one with its saved alert for
 * the place or a fresh one, and passes both lists to PlaceAlertsAdapter. Checkbox changes that are
 * reported back update a per-contact change map, which decides whether the first toolbar menu item
 * is shown. Back presses and the navigation icon both close the sheet through MainActivity.
 */
package com.dravador.namola.features.places

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.realm.RealmPlaceAlert
import com.dravador.namola.databinding.ScreenEditPlaceAlertsBinding
import com.dravador.namola.delegates.BottomSheetDelegate
import com.dravador.namola.delegates.BottomSheetDelegateImpl
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import unnamed.PlaceAlertsListener

class EditPlaceAlertsScreen :
    BottomSheetDialogFragment(), BottomSheetDelegate by BottomSheetDelegateImpl(),
    ContentLoadingDialogDelegate by ContentLoadingDialogDelegateImpl() {

    lateinit var placeAlertsAdapter: PlaceAlertsAdapter

    lateinit var viewBinding: ScreenEditPlaceAlertsBinding
    private var placeId: String? = null
    var placeAlertType: PlaceAlertType = PlaceAlertType.UNDEFINED
    /**
     * Maps a contact id to whether that contact's alert flags differed before and after its latest
     * toggle; while any entry is true, the first menu item stays visible.
     */
    val alertVisibilityByContactId: HashMap<Int, Boolean> = HashMap()

    var alertsUpdatedListener: AlertsUpdatedListener? = null

    companion object {
        /**
         * Single screen reused by every getInstance call, so values from the latest
         * getInstanceWithAlertType call replace earlier ones.
         */
        private var instance: EditPlaceAlertsScreen? = null

        fun getInstance(): EditPlaceAlertsScreen? {
            return when {
                instance != null -> instance
                else -> {
                    instance = newInstance()
                    return instance
                }
            }
        }

        /**
         * Must run before the sheet is shown, because onCreateView reads placeAlertType and
         * placeId only once, when the view is built.
         */
        fun getInstanceWithAlertType(
            placeAlertType: PlaceAlertType,
            placeId: String?,
            alertsUpdatedListener: AlertsUpdatedListener
        ): EditPlaceAlertsScreen? {
            instance = getInstance()
            instance!!.placeAlertType = placeAlertType
            instance!!.placeId = placeId
            instance!!.alertsUpdatedListener = alertsUpdatedListener
            return instance
        }

        fun newInstance(): EditPlaceAlertsScreen {
            return EditPlaceAlertsScreen()
        }
    }

    /**
     * Enabled from construction, but it is attached to the activity's dispatcher only between
     * onResume and onStop.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closePopUp()
        }
    }

    fun closePopUp() {
        (requireActivity() as MainActivity).hidePopUpFragment(this, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding =
            ScreenEditPlaceAlertsBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
            }
        // UNDEFINED, like any type other than ARRIVE or DEPARTURE, leaves the header title empty.
        val title = when (placeAlertType) {
            PlaceAlertType.ARRIVE -> {
                getString(R.string.title_place_notification_arrive)
            }
            PlaceAlertType.DEPARTURE -> {
                getString(R.string.title_place_notification_leave)
            }
            else -> {
                ""
            }
        }
        viewBinding.includeLayoutPlaceNotificationHeader.headerTitle.text = title

        viewBinding.topAppBar.setNavigationOnClickListener {
            closePopUp()
        }
        // Saving hands the edited alerts back to the caller
        viewBinding.topAppBar.setOnMenuItemClickListener(PlaceAlertsListener(this))

        placeAlertsAdapter = PlaceAlertsAdapter(placeAlertType, PlaceAlertsListener(this))
        viewBinding.contactAlerts.adapter = placeAlertsAdapter

        // A null result is treated as no contacts, which closes the sheet below.
        val contactsList =
            RealmEmergencyContact.all ?: mutableListOf()

        if (contactsList.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val emergencyContactsList =
                contactsList.map { EmergencyContact(it) } as ArrayList<EmergencyContact>

            val contactsPlaceAlerts = ArrayList<ContactPlaceAlert>()
            emergencyContactsList.forEach {
                val placeAlertsRealm =
                    RealmPlaceAlert.getByPlaceAndContactId(placeId, it.id)

                // A saved alert for this place and contact is reused; otherwise a new one is built
                // for the place, and with no place id the contact gets no alert.
                val placeAlert = if (placeAlertsRealm != null) {
                    ContactPlaceAlert(placeAlertsRealm)
                } else {
                    val currentPlaceId = placeId
                    if (currentPlaceId != null) {
                        ContactPlaceAlert(currentPlaceId, it.id)
                    } else {
                        null
                    }
                }
                placeAlert?.let { placeAlertNotNull ->
                    contactsPlaceAlerts += placeAlertNotNull
                    // Every listed contact starts as unchanged, and the first menu item stays
                    // hidden until a checkbox change is reported.
                    alertVisibilityByContactId[placeAlertNotNull.contactId] = false
                    viewBinding.topAppBar.menu.getItem(0).isVisible = false
                }
            }
            placeAlertsAdapter.updateContactAlerts(emergencyContactsList, contactsPlaceAlerts)
            viewBinding.contactAlerts.stopLoading()
        } else {
            // There is nothing to edit, so the sheet is dismissed, but the inflated view is still
            // returned.
            closePopUp()
        }

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        onBackPressedCallback.remove()
    }

    /**
     * Compares an alert before and after a toggle. For example, isArrival going from false to true
     * marks that contact true and shows the first menu item. An unchanged alert marks the contact
     * false and hides the item only when no contact is still marked true.
     */
    private class AlertsCheckedListener(val screen: EditPlaceAlertsScreen) :
        PlaceAlertsAdapter.AlertCheckedListener {

        override fun onChecked(
            previousAlert: ContactPlaceAlert,
            updatedAlert: ContactPlaceAlert
        ) {

            if (previousAlert.isDeparture != updatedAlert.isDeparture || previousAlert.isArrival != updatedAlert.isArrival) {
                screen.alertVisibilityByContactId[updatedAlert.contactId] = true
                screen.viewBinding.topAppBar.menu.getItem(0).isVisible = true

            } else {
                screen.alertVisibilityByContactId[updatedAlert.contactId] = false
                val alertsCheckedList = screen.alertVisibilityByContactId.filter {
                    it.value
                }.toList()
                if (alertsCheckedList.isEmpty()) {
                    screen.viewBinding.topAppBar.menu.getItem(0).isVisible = false
                }
            }
        }
    }
}
