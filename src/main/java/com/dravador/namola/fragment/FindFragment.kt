/*
 * Shows the signed-in user and their emergency contacts on a map, with a bottom sheet list that
 * switches between an all-contacts view and a single-contact view with travel history.
 * showAllContacts and selectContact build the list adapters and call showContactOnMap. That method
 * draws an accuracy circle at once, builds the marker icon on an IO coroutine, adds the marker on
 * Main, and then calls zoomMapToContacts. selectedContact, contactList, contactMarkers and
 * contactCircles are state shared by all of these, so showAllContacts only runs while nothing is
 * selected, and deselectContact clears the selection before calling it. Realm is opened in
 * onResume and closed in onStop, and location updates flow from the location client through
 * handleLocationUpdate into onLocationChanged. The sync callbacks (onSynced, onContactChanged,
 * onContactDeleted, onContactsSynced) rebuild whichever view is showing.
 */
package com.dravador.namola.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.contactspicker.ContactPicker
import com.dravador.namola.data.adapter.ContactViewAdapter
import com.dravador.namola.data.adapter.ContactsAdapter
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.model.ContactLocation
import com.dravador.namola.data.model.ContactTravelEvent
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.model.User
import com.dravador.namola.data.realm.RealmContactLocation
import com.dravador.namola.data.realm.RealmContactTravelEvent
import com.dravador.namola.databinding.FragmentFindBinding
import com.dravador.namola.extensions.hasBackgroundLocationPermissions
import com.dravador.namola.extensions.hasLocationPermissions
import com.dravador.namola.features.contacts.EmergencyContactSettingsScreen
import com.dravador.namola.features.contacts.EmergencyContactsScreen
import com.dravador.namola.helper.GeoHelper
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.location.BackgroundTrackingSettings
import com.dravador.namola.location.BackgroundTrackingSettingsFactory
import com.dravador.namola.location.LocationClient
import com.dravador.namola.location.LocationClientFactory
import com.dravador.namola.service.API
import com.dravador.namola.service.EmergencyContactAPI
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.service.sync.EmergencyContactSyncManager
import com.dravador.namola.wrapper.location.DetectedActivity
import com.dravador.namola.wrapper.maps.BitmapDescriptor
import com.dravador.namola.wrapper.maps.Circle
import com.dravador.namola.wrapper.maps.LatLng
import com.dravador.namola.wrapper.maps.LatLngBoundsBuilder
import com.dravador.namola.wrapper.maps.MapViewWrapper
import com.dravador.namola.wrapper.maps.MapWrapper
import com.dravador.namola.wrapper.maps.Marker
import io.realm.Realm
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.ln
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionClickListener
import unnamed.ContactsAdapterListener
import unnamed.DispatchRunnable
import unnamed.FindClickListener
import unnamed.FindContactClickListener
import unnamed.MapReadyCallback

/**
 * Implements the map's marker-click and camera-move listeners and the contact sync listener, so
 * those callbacks work on the same selection state as the UI methods below.
 */
class FindFragment : Fragment(), MapWrapper.OnMarkerClickListener, MapWrapper.OnCameraMoveStartedListener, EmergencyContactSyncManager.ContactSyncListener {
    lateinit var viewBinding: FragmentFindBinding
    /**
     * Built in onCreateView around SwipeDragHandler, then attached to or detached from the list by
     * updateContactsListLayout, so swipe and drag only work while no contact is selected.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    private lateinit var contactsSheetBehavior: BottomSheetBehavior<View>
    var mainActivity: MainActivity? = null
    /**
     * True while the selected contact is the signed-in user; updateMapMovement then follows the
     * user's location updates at zoom 20.
     */
    private var isViewingSelf = false
    var mapActionsMenuOpen = false
    var locationClient: LocationClient? = null
    var realm: Realm? = null
    var contactsAdapter: ContactsAdapter? = null
    var contactViewAdapter: ContactViewAdapter? = null
    /**
     * Entries built by showAllContacts, with the user first and a blank entry at index 1.
     * selectContact sets it to null, so refreshMapMarkers then draws nothing from it, and
     * showContactOnMap uses it for marker z-order.
     */
    private var contactList: ArrayList<EmergencyContact>? = null
    val contactsScreen = EmergencyContactsScreen()
    private var mapView: MapViewWrapper? = null
    var map: MapWrapper? = null
    /**
     * Cleared by setContactPosition once a dragged contact's new position is saved.
     */
    var draggedContact: EmergencyContact? = null
    var selectedContact: EmergencyContact? = null
    /**
     * Filled by parseContacts from a picked phone contact and used once by the next
     * showAllContacts, which sends the invite and nulls all three.
     */
    private var pendingInviteFirstName: String? = null
    private var pendingInviteLastName: String? = null
    private var pendingInviteNumber: String? = null
    /**
     * Bounds the camera was last fitted to. zoomMapToContacts skips a refit when new bounds equal
     * it, and a camera move or a selection resets it to null so the next fit goes ahead.
     */
    private var lastBounds: LatLngBoundsBuilder? = null
    /**
     * Set by onCameraMoveStarted and reset by showAllContacts; while true, zoomMapToContacts
     * records bounds but doesn't move the camera.
     */
    private var cameraMovedByUser = false
    /**
     * Markers keyed by contact id, the same Int that showContactOnMap stores as each marker's tag
     * and onMarkerClick reads back. Both maps are replaced with empty ones on every onResume and
     * emptied by clearMapOverlays.
     */
    var contactMarkers: ConcurrentHashMap<Int, Marker>? = null
    private var contactCircles: ConcurrentHashMap<Int, Circle>? = null
    /**
     * Tracks the marker drawn for the signed-in user, not the selected contact; updateMapMovement
     * moves it to each new location.
     */
    var selectedMarker: Marker? = null
    /**
     * Error dialog opened by selectContact, kept so dismissErrorDialog can close it before another
     * opens.
     */
    private var errorDialog: AlertDialog? = null
    var backgroundTrackingSettings: BackgroundTrackingSettings? = null
    /**
     * First location seen by onLocationChanged while no contact other than id 0 is selected; once
     * set, that first-location handling never runs again for this instance.
     */
    private var initialLocation: Location? = null
    /**
     * Number of contacts with allowView, recomputed by showAllContacts; zoomMapToContacts waits
     * for at least this many markers before fitting bounds.
     */
    private var contactsWithViewCount = 0
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Each state change re-evaluates whether the list is frozen and whether swipe and drag are
        // attached.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            updateContactsListLayout()
        }

        // A null selection or id 0 shows the map menu button, and otherwise the SOS button. Either
        // button rides just above the sheet's top edge by its height plus a margin. Past 0.75 it
        // fades out and becomes GONE at the end of the fade. At exactly 0 it fades back in and
        // becomes visible at the start. Offsets in between change only its position. The hidden
        // one goes back to its place above the collapsed sheet, where it shows next.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val context = requireContext()
            val margin = context.resources.getDimension(R.dimen.margin_padding_size_medium)
            if (selectedContact == null || selectedContact!!.id == 0) {
                viewBinding.actionEmergencyContactSosLayout.visibility = View.GONE
                viewBinding.actionEmergencyContactSos.visibility = View.GONE
                viewBinding.actionEmergencyContactSosLayout.translationY = 0f
                viewBinding.actionExpandMapMenuOptions.y = bottomSheet.y - viewBinding.actionExpandMapMenuOptions.measuredHeight - margin
                if (slideOffset > 0.75) {
                    // setListener replaces the listener from an earlier call, so repeated slide
                    // callbacks past 0.75 leave only one pending GONE action.
                    viewBinding.actionExpandMapMenuOptions.animate().alpha(0f).setDuration(100).setListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    viewBinding.actionExpandMapMenuOptions.visibility = View.GONE
                                }
                            }
                    )
                } else if (slideOffset == 0f) {
                    viewBinding.actionExpandMapMenuOptions.animate().alpha(1f).setDuration(100).setListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    super.onAnimationStart(animation)
                                    viewBinding.actionExpandMapMenuOptions.visibility = View.VISIBLE
                                }
                            }
                    )
                }
            } else {
                viewBinding.actionExpandMapMenuOptions.visibility = View.GONE
                viewBinding.actionExpandMapMenuOptions.translationY = 0f
                viewBinding.actionEmergencyContactSosLayout.y = bottomSheet.y - viewBinding.actionEmergencyContactSosLayout.measuredHeight - margin
                if (slideOffset > 0.75) {
                    viewBinding.actionEmergencyContactSosLayout.animate().alpha(0f).setDuration(100).setListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    viewBinding.actionEmergencyContactSosLayout.visibility = View.GONE
                                    viewBinding.actionEmergencyContactSos.visibility = View.GONE
                                }
                            }
                    )
                } else if (slideOffset == 0f) {
                    viewBinding.actionEmergencyContactSosLayout.visibility = View.VISIBLE
                    viewBinding.actionEmergencyContactSos.visibility = View.VISIBLE
                    viewBinding.actionEmergencyContactSosLayout.animate().alpha(1f).setDuration(100).setListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    super.onAnimationStart(animation)
                                    viewBinding.actionEmergencyContactSosLayout.visibility = View.VISIBLE
                                    viewBinding.actionEmergencyContactSos.visibility = View.VISIBLE
                                }
                            }
                    )
                }
            }
        }
    }
    /**
     * Enabled from the start. onResume adds it to the activity's dispatcher and onStop removes it,
     * so it is registered again on each return after a stop.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With the sheet collapsed, the activity decides what back does. In any other sheet
            // state, back leaves the selected contact and returns to the all-contacts view.
            if (contactsSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                if (mainActivity != null) {
                    mainActivity?.handleBackPress()
                }
            } else {
                close()
            }
        }
    }

    /**
     * Uses the Activity overload and casts the host to MainActivity; onDetach drops the reference.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mainActivity = getActivity() as MainActivity?
    }

    /**
     * Builds the view, wires the sheet callback and the touch helper, and forwards onCreate to the
     * map view. It then gives each of the six buttons a FindClickListener with its own number. The
     * location client and tracking settings are chosen for Google or Huawei services, and both
     * stay null without foreground location permission, in which case no updates are collected.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentFindBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        contactsSheetBehavior = BottomSheetBehavior.from<View>(viewBinding.contactsSheet)
        contactsSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        val context = requireContext()
        // The helper has no effect until updateContactsListLayout attaches it to the list.
        itemTouchHelper = ItemTouchHelper(SwipeDragHandler(this, context))
        mapView = viewBinding.map
        // The map view needs every lifecycle event forwarded; onResume, onPause, onStop,
        // onLowMemory and onDestroy below do the rest.
        mapView?.onCreate(savedInstanceState)
        viewBinding.actionBack.setOnClickListener(FindClickListener(this, 0))
        viewBinding.actionContactSettings.setOnClickListener(FindClickListener(this, 1))
        viewBinding.actionExpandMapMenuOptions.setOnClickListener(FindClickListener(this, 2))
        viewBinding.actionMenuPeople.setOnClickListener(FindClickListener(this, 3))
        viewBinding.actionMenuPlaces.setOnClickListener(FindClickListener(this, 4))
        viewBinding.actionEmergencyContactSos.setOnClickListener(FindClickListener(this, 5))
        // Permission is checked only here, so a grant made later takes effect only when the view
        // is created again.
        if (requireContext().hasLocationPermissions()) {
            locationClient = if (NamolaApplication.usesGooglePlayServices()) {
                LocationClientFactory.createLocationClient(LocationClientFactory.DeviceType.GOOGLE, requireContext())
            } else {
                LocationClientFactory.createLocationClient(LocationClientFactory.DeviceType.HUAWEI, requireContext())
            }
            backgroundTrackingSettings = if (NamolaApplication.usesGooglePlayServices()) {
                BackgroundTrackingSettingsFactory.createTrackingSettings(LocationClientFactory.DeviceType.GOOGLE)
            } else {
                BackgroundTrackingSettingsFactory.createTrackingSettings(LocationClientFactory.DeviceType.HUAWEI)
            }
            // Location updates are collected on IO and handed to Main for map and list changes.
            // They only start if foreground location permission was granted when the view was
            // created. The collection ends with the view's lifecycleScope.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The interval is read once, when collection starts, so a changed setting only
                // applies after the view is recreated.
                val interval = applyBackgroundTrackingSettings()
                // backgroundTrackingSettings was assigned just above in the same branch, so the
                // non-null assertion holds here.
                locationClient?.getLocationUpdates(interval, backgroundTrackingSettings!!.backgroundTrackingPriority)?.collect { location ->
                    // Stores the fix for the app and its batch, and moves the map.
                    handleLocationUpdate(this, location)
                    withContext(Dispatchers.Main) {
                        onLocationChanged(location)
                    }
                }
            }
        }
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Realm is closed in onStop, so it is reopened here before lookups such as onMarkerClick
        // and onContactChanged use realm!!.
        if (realm == null || realm!!.isClosed) realm = Realm.getDefaultInstance()
        mainActivity!!.hideAppBar()
        mapView!!.onResume()
        // Starting each resume with empty maps means lookups by id only see overlays drawn after
        // this point.
        contactMarkers = ConcurrentHashMap()
        contactCircles = ConcurrentHashMap()
        updateContactsListLayout()
        // The map arrives asynchronously. While map is null, showContactOnMap's circle add fails
        // inside its try and its marker step returns early, so the calls below draw nothing until
        // the map is set.
        mapView!!.getMapAsync(MapReadyCallback(this, 3))
        // Restores the single-contact view when returning, otherwise rebuilds the full list;
        // showAllContacts also sends any invite queued by parseContacts.
        if (selectedContact != null) {
            selectContact(selectedContact!!)
        } else {
            showAllContacts()
        }
        // Runs after the view is rebuilt so that a contact opened from a notification replaces it.
        loadContactFromNotification()
        showHideLocationPermissions()
        if (mainActivity != null) {
            mainActivity?.sync(false)
        }
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * Fades the map menu in or out over 100 ms and swaps it with the expand button. Showing makes
     * the menu visible and hides the button when the fade starts. Hiding makes the menu GONE and
     * brings the button back when the fade ends.
     */
    fun animateMapActionsMenu(show: Boolean) {
        viewBinding.mapMenu.animate().alpha(if (show) 1f else 0f).setDuration(100).setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        if (show) {
                            viewBinding.mapMenu.visibility = View.VISIBLE
                            viewBinding.actionExpandMapMenuOptions.visibility = View.GONE
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (!show) {
                            viewBinding.mapMenu.visibility = View.GONE
                            viewBinding.actionExpandMapMenuOptions.visibility = View.VISIBLE
                        }
                    }
                }
        )
    }

    /**
     * The flag is reset before animating, so it already reads closed while the fade runs.
     */
    fun closeMapActionsMenu() {
        mapActionsMenuOpen = false
        animateMapActionsMenu(mapActionsMenuOpen)
    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    /**
     * Realm and the back callback are released here and acquired again in onResume.
     */
    override fun onStop() {
        super.onStop()
        mapView!!.onStop()
        if (realm != null && !realm!!.isClosed) {
            realm!!.close()
            realm = null
        }
        onBackPressedCallback.remove()
    }

    /**
     * All markers and circles are dropped; they return when showAllContacts or showContactOnMap
     * draws them again.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapView!!.onLowMemory()
        clearMapOverlays()
    }

    /**
     * The sheet callback touches viewBinding, so it is removed when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
        contactsSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Cleared so that null checks on mainActivity, as in showHideLocationPermissions, skip work
     * after detaching.
     */
    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    /**
     * After a sync, reloads travel history without details when a contact is shown, or rebuilds
     * the full list when none is. If the matching adapter doesn't exist yet, nothing happens.
     */
    fun onSynced() {
        if (selectedContact != null && contactViewAdapter != null) {
            loadTravelEvents(selectedContact!!, false)
        } else if (selectedContact == null && contactsAdapter != null) {
            showAllContacts()
        }
    }

    /**
     * The tag is the contact id stored by showContactOnMap. Untagged markers return false. Every
     * other case returns true and consumes the click, even when Realm is closed or the id isn't
     * found.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (realm != null && !realm!!.isClosed) {
            val tag = marker.tag ?: return false
            val contactId = tag as Int

            val contact = RealmEmergencyContact.getById(realm!!, contactId)
            if (contact != null) {
                selectContact(EmergencyContact(contact))
            }
        }
        return true
    }

    override fun onCameraMoveStarted(reason: Int) {
        // gesture or API animation
        if (map != null && isAdded && (reason == 1 || reason == 2)) {
            if (map != null && isAdded) {
                // Re-applies the zoom cap and marks the camera as user-moved so zoomMapToContacts
                // stops refitting. lastBounds is cleared so the next fit isn't skipped as
                // unchanged.
                map!!.setMaxZoomPreference(maxZoom.toFloat())
                cameraMovedByUser = true
                lastBounds = null
            }
        }
    }

    /**
     * Acts only while a contact is shown in detail, posting the work to the UI thread through the
     * activity held as the application context.
     */
    fun onIncidentStateChanged() {
        if (selectedContact != null && contactViewAdapter != null) {
            (NamolaApplication.context as MainActivity).runOnUiThread(DispatchRunnable(this, 22))
        }
    }

    /**
     * Used by back outside the collapsed state. deselectContact restores the full list and
     * markers, then the contact buttons are hidden and the menu button shown.
     */
    private fun close() {
        deselectContact()
        hideContactActions()
    }

    /**
     * Maps the tracking setting to an interval in milliseconds: 1 gives 15 minutes (900000), 2
     * gives 7 minutes (420000), 3 gives 5 seconds (5000), and any other value 30 minutes
     * (1800000).
     */
    fun applyBackgroundTrackingSettings(): Long {
        val interval = when (Main.settingsBackgroundTracking) {
            1 -> 15.toDuration(DurationUnit.MINUTES)
            2 -> 7.toDuration(DurationUnit.MINUTES)
            3 -> 5.toDuration(DurationUnit.SECONDS)
            else -> 30.toDuration(DurationUnit.MINUTES)
        }
        return interval.inWholeMilliseconds
    }

    /**
     * Shows a loading dialog and asks the server to remove the contact;
     * FindFragmentDeleteContactHandler receives the outcome along with the contact.
     */
    fun deleteContact(contact: EmergencyContact) {
        LoadingDialog.show(requireActivity())
        EmergencyContactAPI.removeContact(mainActivity, contact.id, FindFragmentDeleteContactHandler(this, contact))
    }

    /**
     * Saves the new position locally before the server call, so the order holds before the request
     * returns; SetContactPositionHandler gets the result.
     */
    fun setContactPosition(contact: EmergencyContact, position: Int) {
        draggedContact = null
        contact.position = position
        contact.insertUpdate()
        EmergencyContactAPI.setPosition(mainActivity, contact.id, position, SetContactPositionHandler(this))
    }

    /**
     * Renders a contact's marker icon to a bitmap. The contact's user must have a background
     * colour, initials and image URL, or the !! checks throw. The selected layout is used when the
     * id matches the selection. Initials show by default. A photo replaces them only for URLs with
     * one fixed server prefix and a non-null download, requested at 75 by 75. showContactOnMap
     * calls this on an IO coroutine, which keeps the download off the main thread.
     */
    fun getContactMapIcon(contact: EmergencyContact?): BitmapDescriptor {
        val isSelected = selectedContact != null && selectedContact!!.id == contact!!.id
        val iconBackgroundColor = contact!!.user?.iconBackgroundColor!!
        val initials = contact.user?.initials!!
        val profileImageUrl = contact.user?.profileImageUrl!!
        val view = if (isSelected) {
            layoutInflater.inflate(R.layout.layout_contact_annotation_selected, viewBinding.map, false)
        } else {
            layoutInflater.inflate(R.layout.layout_contact_annotation_unselected, viewBinding.map, false)
        }
        val letterIcon = view.findViewById<MaterialLetterIcon>(R.id.contact_annotation_letter_icon)
        val profileImage = view.findViewById<ImageView>(R.id.contact_annotation_profile_image)
        letterIcon?.setLetter(initials)
        letterIcon?.setShapeColor(iconBackgroundColor)
        letterIcon?.setLetterColor(NamolaApplication.context.resources.getColor(R.color.white))
        letterIcon?.visibility = View.VISIBLE
        profileImage?.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(profileImageUrl)) {
            try {
                if (profileImageUrl.startsWith("https://api2.app-server.example/")) {
                    val bitmap = API.loadImage("$profileImageUrl?width=75&height=75")
                    if (bitmap != null) {
                        letterIcon?.visibility = View.INVISIBLE
                        profileImage?.visibility = View.VISIBLE
                        profileImage?.setImageBitmap(bitmap)
                    }
                }
            } catch (e: Exception) {
                // Any load failure leaves the letter icon showing.
                e.printStackTrace()
            }
        }
        // measure(0, 0) passes unspecified specs, so the view takes its natural size, which then
        // sizes the bitmap. layout must run before draw so the children have bounds.
        view.measure(0, 0)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
        return BitmapDescriptor(bitmap)
    }

    /**
     * Takes the contact's latest travel event, preferring its current location over its end
     * location, and stores it as the contact's location. It then redraws the marker, refreshes the
     * list and sets the status from the contact's activity type. With no event, or neither
     * location, only the status changes, to unknown.
     */
    fun updateContactLocation(contact: EmergencyContact) {
        val lastEvent = RealmContactTravelEvent.getLastForContactId(contact.id)
        val eventLocation = lastEvent?.currentLocation ?: lastEvent?.endLocation
        if (eventLocation != null) {
            // The event timestamp fills both timestamp slots of the ContactLocation.
            val location = ContactLocation(
                    contact.user?.userId,
                    eventLocation.latitude, eventLocation.longitude,
                    eventLocation.suburb, eventLocation.town,
                    eventLocation.province, eventLocation.streetAddress,
                    eventLocation.municipality, eventLocation.hash,
                    eventLocation.timestamp, eventLocation.accuracy,
                    eventLocation.timestamp, eventLocation.placeId
            )
            location.insertUpdate()
            showContactOnMap(contact)
            updateContactsAdapter()
            updateContactStatus(contact, contact.activityType)
        } else {
            updateContactStatus(contact, DetectedActivity.UNKNOWN)
        }
    }

    /**
     * Acts only when LocationHandler reports movement or stillness. On movement it follows the
     * user at zoom 20 when they are the selected contact, moves the user's marker (or redraws the
     * first list entry if there is none), and restarts the submitter. On stillness it records the
     * current location as the last checked point and restarts the submitter. Both checks run, so
     * one update can trigger both.
     */
    fun updateMapMovement(location: Location) {
        if (LocationHandler.detectMovement(location)) {
            if (isViewingSelf) {
                map?.animateZoomTo(location.latitude, location.longitude, 20)
            }
            if (selectedMarker != null) {
                selectedMarker!!.position = LatLng(location.latitude, location.longitude)
            } else if (contactsAdapter?.get(0) != null) {
                showContactOnMap(contactsAdapter?.get(0))
            }
            LocationHandler.startSubmitter(true)
        }
        if (LocationHandler.detectStationary()) {
            LocationHandler.mLastLocationMovementChecked = LocationHandler.mCurrentLocation
            LocationHandler.startSubmitter(true)
        }
    }

    /**
     * Opens a contact. If the contact has an error key and nothing is selected yet, an error
     * dialog comes first. Then, if the contact allows viewing, the single-contact view replaces
     * the list. Reselecting an already selected contact, as onResume and onContactChanged do,
     * never shows the dialog again.
     */
    @SuppressLint("RestrictedApi")
    fun selectContact(contact: EmergencyContact) {
        if (!TextUtils.isEmpty(contact.errorKey) && selectedContact == null) {
            // Any open error dialog is closed first, so only one is ever showing.
            dismissErrorDialog()
            val builder = AlertDialog.Builder(requireActivity())
            val inflater = layoutInflater
            val layout = inflater.inflate(R.layout.layout_contact_error, null)
            (layout.findViewById<View>(R.id.contact_error_title) as TextView).text = contact.errorDescription
            (layout.findViewById<View>(R.id.contact_error_text) as TextView).text = contact.errorHelpMessage
            // Each known key sets the image and button labels. A key outside these five still
            // shows the dialog with the layout as inflated.
            if (contact.errorKey == userNotSharingErrorKey) {
                (layout.findViewById<View>(R.id.contact_error_image) as AppCompatImageView).setImageDrawable(mainActivity!!.resources.getDrawable(R.drawable.error_user_share))
                (layout.findViewById<View>(R.id.contact_error_negative) as AppCompatButton).text = "Not Now"
                (layout.findViewById<View>(R.id.contact_error_positive) as AppCompatButton).text = "Yes"
                (layout.findViewById<View>(R.id.contact_error_positive) as AppCompatButton).setOnClickListener(FindContactClickListener(this, contact, 0))
            } else if (contact.errorKey == staleLocationCitizenErrorKey) {
                (layout.findViewById<View>(R.id.contact_error_image) as AppCompatImageView).setImageDrawable(mainActivity!!.resources.getDrawable(R.drawable.error_register))
                (layout.findViewById<View>(R.id.contact_error_negative) as AppCompatButton).text = "Continue"
                (layout.findViewById<View>(R.id.contact_error_positive) as AppCompatButton).text = "Message"
                (layout.findViewById<View>(R.id.contact_error_positive) as AppCompatButton).setOnClickListener(object : View.OnClickListener {
                    // Opens the SMS composer with no recipient filled in.
                    override fun onClick(v: View) {
                        dismissErrorDialog()
                        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")))
                    }
                })
            } else if (contact.errorKey == staleLocationDeviceErrorKey) {
                (layout.findViewById<View>(R.id.contact_error_image) as AppCompatImageView).setImageDrawable(mainActivity!!.resources.getDrawable(R.drawable.undraw_not_found))
                (layout.findViewById<View>(R.id.contact_error_negative) as AppCompatButton).visibility = View.GONE
                (layout.findViewById<View>(R.id.contact_error_positive) as AppCompatButton).visibility = View.GONE
                (layout.findViewById<View>(R.id.contact_error_continue) as AppCompatButton).visibility = View.VISIBLE
            } else if (contact.errorKey == unregisteredErrorKey) {
                (layout.findViewById<View>(R.id.contact_error_image) as AppCompatImageView).setImageDrawable(mainActivity!!.resources.getDrawable(R.drawable.error_register))
                (layout.findViewById<View>(R.id.contact_error_negative) as AppCompatButton).text = "Cancel"
                (layout.findViewById<View>(R.id.contact_error_positive) as AppCompatButton).text = "Message"
                (layout.findViewById<View>(R.id.contact_error_positive) as AppCompatButton).setOnClickListener(FindContactClickListener(this, contact, 1))
            } else if (contact.errorKey == contactNotSharingErrorKey) {
                (layout.findViewById<View>(R.id.contact_error_image) as AppCompatImageView).setImageDrawable(mainActivity!!.resources.getDrawable(R.drawable.error_user_share))
                (layout.findViewById<View>(R.id.contact_error_negative) as AppCompatButton).text = "Cancel"
                (layout.findViewById<View>(R.id.contact_error_positive) as AppCompatButton).text = "Message"
                (layout.findViewById<View>(R.id.contact_error_positive) as AppCompatButton).setOnClickListener(FindContactClickListener(this, contact, 2))
            }
            // The negative and continue buttons share one listener; in the stale-device case only
            // continue is visible.
            val dismissListener = FindClickListener(this, 6)
            (layout.findViewById<View>(R.id.contact_error_negative) as AppCompatButton).setOnClickListener(dismissListener)
            (layout.findViewById<View>(R.id.contact_error_continue) as AppCompatButton).setOnClickListener(dismissListener)
            builder.setView(layout)
            errorDialog = builder.show()
        }
        // A contact without allowView can raise the error dialog but never replaces the current
        // view.
        if (contact.allowView) {
            contactsSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // The settings button is hidden when the user opens their own entry.
            if (contact.user?.userId == Main.user!!.userId) {
                viewBinding.actionContactSettings.visibility = View.GONE
                isViewingSelf = true
            } else {
                viewBinding.actionContactSettings.visibility = View.VISIBLE
                isViewingSelf = false
            }
            viewBinding.contactSettingsLayout.visibility = View.VISIBLE
            // A null contactList marks the single-contact view, so refreshMapMarkers then draws
            // only the selection.
            contactList = null
            selectedContact = contact
            // The marker is drawn only once the full list adapter has been built.
            if (contactsAdapter != null) {
                showContactOnMap(contact)
            }
            // Until loadTravelEvents replaces it just below, the list holds only the contact and
            // the blank entry.
            val contactList = ArrayList<Any>()
            contactList.add(contact)
            showContactList(contactList, true)
            viewBinding.findContactsList.smoothScrollToPosition(0)
            updateContactsListLayout()
            loadTravelEvents(contact, true)
            // Travel events are shown from Realm right away and reloaded when this contact's sync
            // finishes. Callbacks for other ids, or that come after the screen has left (another
            // tab shown), are ignored.
            EmergencyContactSyncManager.syncContactTravelEvents(requireContext(), contact.id, object : EmergencyContactSyncManager.ContactSyncListener {
                override fun onContactChanged(id: Int, fromSync: Boolean) {
                }

                override fun onContactDeleted(id: Int) {
                }

                override fun onContactsSynced() {
                }

                override fun onContactLocationChanged(id: Int) {
                }

                override fun onContactTravelEventsSynced(id: Int) {
                    if (id == contact.id && isAdded) {
                        loadTravelEvents(contact, true)
                        updateContactLocation(contact)
                    }
                }
            })
            // Id 0 gets no contact actions. For other ids the SOS button replaces the menu button,
            // and navigation shows only when a stored location exists for the contact's user.
            if (contact.id != 0) {
                viewBinding.actionEmergencyContactSosLayout.visibility = View.VISIBLE
                viewBinding.actionEmergencyContactSos.visibility = View.VISIBLE
                viewBinding.actionExpandMapMenuOptions.visibility = View.GONE
                val gpsLocation = RealmContactLocation.getByUserId(contact.user?.userId)?.location
                if (gpsLocation != null) {
                    viewBinding.actionNavigationMenu.visibility = View.VISIBLE
                    viewBinding.actionNavigationMenu.setOnClickListener(ActionClickListener(5, this, gpsLocation))
                } else {
                    viewBinding.actionNavigationMenu.visibility = View.GONE
                }
            } else {
                hideContactActions()
            }
        }
        // One-shot flag, cleared before the settings screen opens so that it opens only once.
        if (Main.loadContactSettings) {
            Main.loadContactSettings = false
            openContactSettings()
        }
    }

    fun openContactSettings() {
        val fragment = EmergencyContactSettingsScreen()
        // The settings screen receives the current selection under the "contact" key and slides in
        // from the bottom.
        fragment.arguments = bundleOf("contact" to selectedContact)
        mainActivity!!.popUpFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    /**
     * Inserts a blank entry at index 1 of the caller's own list, so [contact, eventA, eventB]
     * becomes [contact, blank, eventA, eventB]; an empty list stays empty. Each call builds a new
     * ContactViewAdapter and sets it on the list.
     */
    fun showContactList(contacts: ArrayList<Any>, showDetails: Boolean) {
        if (contacts.isNotEmpty()) {
            // empty entry after the first item
            contacts.add(1, EmergencyContact())
        }
        contactViewAdapter = ContactViewAdapter(contacts, showDetails, ContactListClickListener(this))
        viewBinding.findContactsList.adapter = contactViewAdapter
    }

    /**
     * Order matters: the selection must be null before showAllContacts, which returns early while
     * a contact is selected. refreshMapMarkers then draws every entry of the rebuilt list.
     */
    @SuppressLint("RestrictedApi")
    fun deselectContact() {
        if (selectedContact != null) {
            removeContactMarker(selectedContact!!.id)
            selectedContact = null
        }
        showAllContacts()
        refreshMapMarkers()
    }

    /**
     * Builds the detail list with the contact first, then its travel events. Plus subscribers get
     * up to 100 events, others 1. Finished events are listed as they are. An ongoing event after
     * an earlier entry is closed against that entry. For example, an ongoing event starting at 400
     * that follows one starting at 1000 gets end 1000, duration 600 and the earlier event's start
     * location as its end location.
     */
    fun loadTravelEvents(contact: EmergencyContact, showDetails: Boolean) {
        val travelEvents = if (Main.settingsIsPlusSubscriber) {
            RealmContactTravelEvent.getLastXForContactId(contact.id, 100)
        } else {
            RealmContactTravelEvent.getLastXForContactId(contact.id, 1)
        }
        val contacts = ArrayList<Any>()
        contacts.add(contact)
        if (travelEvents != null && travelEvents.size > 0) {
            var previousEvent: ContactTravelEvent? = null
            var ongoingFound = false
            for (travelEvent in travelEvents) {
                // End time 0 marks an ongoing event. The first one found isn't listed; its start
                // becomes the contact's since time.
                if (travelEvent.endTimestamp == 0L) {
                    if (!ongoingFound) {
                        contact.since = travelEvent.startTimestamp
                        contacts[0] = contact
                        previousEvent = ContactTravelEvent(travelEvent)
                        ongoingFound = true
                    } else if (previousEvent != null) {
                        val event = ContactTravelEvent(travelEvent)
                        event.endTimestamp = previousEvent.startTimestamp
                        event.duration = (event.endTimestamp - event.startTimestamp).toInt()
                        event.endLocation = previousEvent.startLocation
                        // The closed copy goes through insertUpdate as well as into the list.
                        event.insertUpdate()
                        contacts.add(event)
                        previousEvent = event
                    }
                } else {
                    previousEvent = ContactTravelEvent(travelEvent)
                    contacts.add(previousEvent)
                }
            }
        }
        showContactList(contacts, showDetails)
    }

    /**
     * Returns the buttons to the no-contact layout: navigation and SOS hidden, menu button shown,
     * status text empty.
     */
    fun hideContactActions() {
        viewBinding.actionNavigationMenu.visibility = View.GONE
        viewBinding.actionEmergencyContactSosLayout.visibility = View.GONE
        viewBinding.actionEmergencyContactSos.visibility = View.GONE
        viewBinding.actionExpandMapMenuOptions.visibility = View.VISIBLE
        viewBinding.actionContactDetails.text = ""
    }

    /**
     * Hides the details row for the user's own entry. Types 1 to 6 map to stationary, walking,
     * running, cycling and driving (5 and 6 both); anything else maps to unknown. Type 0 shows the
     * word alone, id 0 uses the find-me format, and other contacts use the contact format with
     * their first name.
     */
    fun updateContactStatus(contact: EmergencyContact, activityType: Int) {
        viewBinding.actionContactDetailsLayout.visibility = if (contact.user?.userId != Main.user!!.userId) View.VISIBLE else View.GONE
        val string: String = when (activityType) {
            1 -> getString(R.string.activity_status_stationary)
            2 -> getString(R.string.activity_status_walking)
            3 -> getString(R.string.activity_status_running)
            4 -> getString(R.string.activity_status_cycling)
            5, 6 -> getString(R.string.activity_status_driving)
            else -> getString(R.string.activity_status_unknown)
        }
        if (activityType == 0) {
            viewBinding.actionContactDetails.text = string
        } else if (contact.id == 0) {
            viewBinding.actionContactDetails.text = getString(R.string.screen_find_me_status, string)
        } else {
            val sb = StringBuilder()
            val firstName = contact.user?.firstName
            if (firstName != null) {
                if (firstName.isNotEmpty()) {
                    val firstChar = firstName.get(0)
                    // Only the first character is title-cased, so sam becomes Sam; the rest of the
                    // name is kept as written.
                    sb.append(if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString())
                    sb.append(firstName.substring(1))
                } else {
                    sb.append(firstName)
                }
            } else {
                sb.append(null as Any?)
            }
            viewBinding.actionContactDetails.text = getString(R.string.screen_find_contact_status, sb, string)
        }
    }

    /**
     * While a contact is selected, changes to other ids are ignored. realm!! needs the Realm
     * opened in onResume. A change to the selected contact reselects it with fresh data. With
     * nothing selected, only changes that don't come from a sync rebuild the full list.
     */
    override fun onContactChanged(id: Int, fromSync: Boolean) {
        if (selectedContact != null && selectedContact!!.id != id) {
            return
        }
        val realmContact = RealmEmergencyContact.getById(realm!!, id)
        if (realmContact != null) {
            val contact = EmergencyContact(realmContact)
            if (selectedContact != null) {
                selectedContact = contact
                selectContact(contact)
            } else if (contactsAdapter != null && !fromSync) {
                deselectContact()
            }
        }
    }

    /**
     * Removes the entry from the full list when that adapter exists. It returns to the full view
     * when nothing is selected or the deleted contact was the selected one; deleting another
     * contact leaves the detail view in place.
     */
    override fun onContactDeleted(id: Int) {
        if (contactsAdapter != null) {
            contactsAdapter!!.removeById(id)
            updateContactsAdapter()
        }
        if (selectedContact == null || selectedContact!!.id == id) {
            deselectContact()
        }
    }

    /**
     * After a full sync with nothing selected, rebuilds the list and markers, then opens any
     * contact from a pending notification, which may only now be stored.
     */
    override fun onContactsSynced() {
        if (selectedContact == null) {
            deselectContact()
            loadContactFromNotification()
        }
    }

    /**
     * These two callbacks do nothing here; per-contact travel events are handled by the listener
     * that selectContact passes to the sync manager.
     */
    override fun onContactLocationChanged(id: Int) {
    }

    override fun onContactTravelEventsSynced(id: Int) {
    }

    /**
     * Rebuilds the all-contacts view, only while nothing is selected. It collapses the sheet,
     * allows the camera to refit, and clears all overlays. The list starts with an entry for the
     * signed-in user, always sharing and dated by the last user location (0 when none), followed
     * by every stored contact that has a user. Any invite queued by parseContacts is sent here,
     * once.
     */
    @SuppressLint("RestrictedApi")
    fun showAllContacts() {
        if (selectedContact != null) {
            return
        }
        contactsSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        viewBinding.actionExpandMapMenuOptions.visibility = View.VISIBLE
        viewBinding.actionExpandMapMenuOptions.alpha = 1f
        viewBinding.contactSettingsLayout.visibility = View.GONE
        cameraMovedByUser = false
        clearMapOverlays()
        val allContacts = RealmEmergencyContact.all
        contactList = ArrayList()
        val user = EmergencyContact()
        user.uniqueId = Main.user!!.userId
        user.user = User(Main.user!!.userId, Main.user!!.firstName, Main.user!!.lastName, Main.user!!.fullName, Main.user!!.profileImageUrl)
        user.isContactSharingLocation = true
        user.since = if (LocationHandler.mUserLocation != null) LocationHandler.mUserLocation!!.time else 0L
        contactList!!.add(user)
        // Counts contacts with allowView; zoomMapToContacts waits for this many markers.
        contactsWithViewCount = 0
        if (allContacts != null) {
            for (contact in allContacts) {
                if (contact.user == null) {
                    continue
                }
                contactList!!.add(EmergencyContact(contact))
                if (contact.allowView) {
                    contactsWithViewCount++
                }
            }
        }
        // The list always holds at least the user entry here, so the blank entry is always
        // inserted.
        if (contactList?.size!! > 0) {
            // empty entry after the first item
            contactList?.add(1, EmergencyContact())
        }
        // Two separate ContactsAdapterListener instances are passed, one for each callback slot.
        contactsAdapter = ContactsAdapter(contactList!!, ContactsAdapterListener(this), ContactsAdapterListener(this))
        viewBinding.findContactsList.adapter = contactsAdapter
        viewBinding.findContactsList.smoothScrollToPosition(0)
        updateContactsListLayout()
        // The invite is sent after the list is rebuilt. The fields are cleared right after the
        // request starts, so it goes out once.
        if (pendingInviteFirstName != null) {
            val firstName = pendingInviteFirstName!!
            val lastName = pendingInviteLastName
            val number = pendingInviteNumber
            LoadingDialog.show(requireActivity())
            EmergencyContactAPI.inviteContact(context, firstName, lastName, number, FindFragmentInviteContactHandler(this))
            pendingInviteFirstName = null
            pendingInviteLastName = null
            pendingInviteNumber = null
        }
    }

    /**
     * Does nothing unless a marker exists for the id. Otherwise it removes the id's circle from
     * the map, and the marker from both the map and contactMarkers. Removal errors are printed and
     * ignored.
     */
    fun removeContactMarker(id: Int) {
        if (contactMarkers!!.containsKey(id)) {
            if (contactCircles!!.containsKey(id)) {
                val circle = contactCircles!![id]
                try {
                    circle!!.remove()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val marker = contactMarkers!![id]
            try {
                marker!!.remove()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            contactMarkers!!.remove(id)
        }
    }

    /**
     * Clears the whole map and redraws each entry of contactList, which is null in the
     * single-contact view. It then draws the selected contact if the list adapter has a position
     * for it. Does nothing before the map is set or after the fragment is detached.
     */
    fun refreshMapMarkers() {
        if (map != null && isAdded) {
            map!!.clear()
            if (contactList != null) {
                val count = contactList!!.size
                for (i in 0 until count) {
                    val contact = contactList!![i]
                    showContactOnMap(contact)
                }
            }
            if (selectedContact != null) {
                val position = contactsAdapter?.getItemPosition(selectedContact!!)
                if (position != null) {
                    showContactOnMap(selectedContact)
                }
            }
        }
    }

    /**
     * Draws one contact's accuracy circle and marker. For the signed-in user, the location is the
     * first non-null of the user location, LocationHandler's current location and the services'
     * current location. Other contacts use the stored location for their user. Nothing is drawn
     * without a location or when the contact isn't sharing. The circle is replaced at once, and
     * the marker once its icon is built.
     */
    @SuppressLint("MissingPermission")
    fun showContactOnMap(contact: EmergencyContact?) {
        val location: Location?
        var markerAnchorX = 0f
        var markerAnchorY = 0f
        var markerZIndex = 0
        if (contact!!.user == null) {
            return
        }
        location = if (contact.user?.userId == Main.user!!.userId) {
            if (LocationHandler.mUserLocation != null) {
                LocationHandler.mUserLocation
            } else if (LocationHandler.getCurrentLocation() != null) {
                LocationHandler.getCurrentLocation()
            } else if (NamolaApplication.usesGooglePlayServices()) {
                Main.currentGoogleLocation
            } else {
                Main.currentHuaweiLocation
            }
        } else {
            RealmContactLocation.getLocationByUserId(contact.user?.userId)
        }
        if (location == null || !contact.isContactSharingLocation) {
            return
        }
        val contactLatLng = LatLng(location.latitude, location.longitude)
        try {
            // The selected marker is anchored near its bottom (0.95) with z-index 2. Others are
            // centred and ordered by list position: in a list of 5, index 2 gets 5 + 1 - 2 = 4, so
            // earlier entries draw above later ones.
            if (selectedContact != null && selectedContact!!.id == contact.id) {
                markerAnchorX = 0.5f
                markerAnchorY = 0.95f
                markerZIndex = 2
            } else {
                markerAnchorX = 0.5f
                markerAnchorY = 0.5f
                val contactListSize = contactList?.size!!
                val contactIndex = contactList?.indexOf(contact)!!
                markerZIndex = contactListSize + 1 - contactIndex
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The old circle for this id is removed before adding a new one, so each contact keeps a
        // single circle.
        if (contactCircles != null && contactCircles!!.containsKey(contact.id)) {
            val circleToRemove = contactCircles!![contact.id]
            try {
                circleToRemove!!.remove()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val circle = Circle()
        // The radius is the location's accuracy, drawn with a faint stroke and a fill colour from
        // resources.
        circle.center(contactLatLng).radius(location.accuracy).strokeWidth(1f).strokeColor(Color.argb(38, 239, 169, 65)).fillColor(mainActivity!!.resources.getColor(R.color.map_accuracy_circle))
        try {
            contactCircles!![contact.id] = map!!.addCircle(circle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val contactId = contact.id
        // Uses the fragment's lifecycleScope, so the icon work is cancelled once the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val icon = getContactMapIcon(contact)
            withContext(Dispatchers.Main) {
                // The fragment may have left, or lost its map, while the icon was being built.
                if (map == null || !isAdded) {
                    return@withContext
                }
                // Any earlier marker for this id is removed, so one marker remains per contact.
                contactMarkers?.get(contactId)?.remove()
                val markerOptions = Marker().position(contactLatLng).icon(icon).anchor(markerAnchorX, markerAnchorY).zIndex(markerZIndex)
                val marker = map!!.addMarker(markerOptions) ?: return@withContext
                marker.tag = contactId
                contactMarkers?.put(contactId, marker)
                // selectedMarker always tracks the user's own marker, which updateMapMovement
                // moves.
                if (contact.user?.userId == Main.user?.userId) {
                    selectedMarker = marker
                }
                zoomMapToContacts()
            }
        }
    }

    /**
     * Moves the camera to the markers. With a selection, it zooms to the selected marker at a zoom
     * derived from its accuracy circle and removes every other marker. Otherwise, it zooms to the
     * marker stored under id 0 when that is the only marker and no contact allows viewing. In any
     * other case it fits the bounding box of all markers.
     */
    @Synchronized
    fun zoomMapToContacts() {
        if (contactMarkers != null && !contactMarkers!!.isEmpty()) {
            if (selectedContact != null) {
                lastBounds = null
                val toRemove = ArrayList<Int>()
                for (marker in contactMarkers!!.values) {
                    val markerId = marker!!.tag as Int
                    if (markerId != selectedContact!!.id) {
                        toRemove.add(markerId)
                        continue
                    }
                    val selectedCircle = contactCircles!![selectedContact!!.id]
                    map!!.animateZoomTo(marker.position?.latitude!!, marker.position?.longitude!!, getZoomForCircle(selectedCircle))
                }
                if (toRemove.isNotEmpty()) {
                    for (id in toRemove) {
                        removeContactMarker(id)
                    }
                }
                return
            }
            if (contactMarkers != null && contactMarkers!!.size == 1 && contactsWithViewCount == 0) {
                val circle = contactCircles!![0]
                val marker = contactMarkers!![0]!!
                map!!.animateZoomTo(marker.position?.latitude!!, marker.position?.longitude!!, getZoomForCircle(circle))
            } else {
                // Markers arrive one by one from showContactOnMap's coroutines, so fitting waits
                // until enough exist; with 2 markers and 3 viewable contacts it returns here.
                if (contactMarkers?.size!! < contactsWithViewCount) {
                    return
                }
                val builder = LatLngBoundsBuilder()
                val markers = contactMarkers!!.values
                val bounds = GeoHelper.calculateBoundingBox(markers.toTypedArray())
                builder.include(bounds[0])
                builder.include(bounds[1])
                // Same bounds as the last fit means no camera move.
                if (builder == lastBounds) {
                    return
                }
                // Bounds are recorded even when the user moved the camera, so the same bounds
                // aren't fitted later unless lastBounds is reset.
                lastBounds = builder
                if (!cameraMovedByUser) {
                    val width = mapView!!.width
                    val height = mapView!!.height
                    map!!.setMaxZoomPreference(maxZoom.toFloat())
                    // Padding is 15% of the map width, so a 1080-pixel-wide map gets 162 pixels.
                    map!!.zoomToBounds(builder, width, height, (width * 0.15).toInt())
                }
            }
        }
    }

    /**
     * Reads the first contact picked in the ContactPicker result and queues an invite; nothing is
     * sent here. The name is trimmed and split on single spaces. The first part becomes the first
     * name, and the rest, joined and trimmed, becomes the last name. So "First Middle Last" gives
     * First and "Middle Last", and a one-word name gives an empty last name. Ignored when the
     * fragment isn't added.
     */
    fun parseContacts(result: Intent?) {
        if (!isAdded) {
            return
        }
        val contacts = ContactPicker.getSelectedContacts(result)!!
        if (contacts.size > 0) {
            val contact = contacts.get(0)
            val firstName: String
            var lastName = ""
            // Only trailing empty parts are dropped, so a double space inside the last name stays
            // in the result.
            val pName = contact.contactName!!.trim { it <= ' ' }.split(Regex(" ")).dropLastWhile { it.isEmpty() }.toTypedArray()
            firstName = pName[0].trim { it <= ' ' }
            val phone = contact.contactNumber
            if (pName.size >= 2) {
                for (a in 1 until pName.size) {
                    lastName = "$lastName ${pName[a]}"
                }
                lastName = lastName.trim { it <= ' ' }
            }
            pendingInviteFirstName = firstName
            pendingInviteLastName = lastName
            pendingInviteNumber = phone
        }
    }

    /**
     * Shows the denied banner without foreground permission, the limited banner with foreground
     * but no background permission, and neither when both are granted.
     */
    fun showHideLocationPermissions() {
        if (isAdded && mainActivity != null) {
            if (!requireContext().hasLocationPermissions()) {
                requireView().findViewById<View>(R.id.find_location_permission_denied).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.find_location_permission_limited).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.find_location_permission_denied).visibility = View.GONE
                if (requireContext().hasBackgroundLocationPermissions()) {
                    requireView().findViewById<View>(R.id.find_location_permission_limited).visibility = View.GONE
                } else {
                    requireView().findViewById<View>(R.id.find_location_permission_limited).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Swaps in the full-list adapter when nothing is selected, otherwise the detail adapter; false
     * means the existing item views aren't recycled first.
     */
    fun updateContactsAdapter() {
        if (contactsAdapter != null && selectedContact == null) {
            viewBinding.findContactsList.swapAdapter(contactsAdapter, false)
        } else if (contactViewAdapter != null) {
            viewBinding.findContactsList.swapAdapter(contactViewAdapter, false)
        }
    }

    /**
     * Runs on Main for every update but acts only on the first one, and only while no contact
     * other than id 0 is selected and the map exists. It sets the first list entry's since time
     * from the user location, or else from LocationHandler's current location, which must then be
     * non-null. It then adds that entry to the adapter, refreshes the list and draws the entry.
     */
    fun onLocationChanged(location: Location?) {
        if (mapView == null || map == null || !isAdded) {
            return
        }
        if ((selectedContact == null || selectedContact!!.id == 0) && initialLocation == null) {
            initialLocation = location
            if (contactsAdapter != null && contactsAdapter!!.itemCount > 0) {
                val contact = contactsAdapter!!.get(0)
                if (contact != null) {
                    contact.since = if (LocationHandler.mUserLocation != null) LocationHandler.mUserLocation!!.time
                    else LocationHandler.getCurrentLocation()!!.time
                }
                if (contact != null) {
                    contactsAdapter!!.add(contact)
                    updateContactsAdapter()
                    showContactOnMap(contact)
                }
            }
        }
    }

    /**
     * Does nothing when no dialog is open, so callers can use it before opening another.
     */
    fun dismissErrorDialog() {
        if (errorDialog != null) {
            errorDialog!!.dismiss()
            errorDialog = null
        }
    }

    /**
     * Decides whether the list is frozen and whether swipe and drag work. With nothing selected
     * and more than 3 items, an expanded sheet unfreezes the list and enables dragging, and a
     * collapsed sheet freezes it and disables dragging. Other sheet states change nothing. In
     * every other case the list isn't frozen, and dragging works only with nothing selected.
     */
    @SuppressLint("RestrictedApi")
    fun updateContactsListLayout() {
        if ((selectedContact == null) && contactsAdapter != null && contactsAdapter!!.itemCount > 3) {
            if (contactsSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                viewBinding.findContactsList.suppressLayout(false)
                if (selectedContact == null) {
                    itemTouchHelper!!.attachToRecyclerView(viewBinding.findContactsList)
                } else {
                    itemTouchHelper!!.attachToRecyclerView(null)
                }
            } else if (contactsSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                viewBinding.findContactsList.suppressLayout(true)
                itemTouchHelper!!.attachToRecyclerView(null)
            }
        } else {
            viewBinding.findContactsList.suppressLayout(false)
            if (selectedContact == null) {
                itemTouchHelper!!.attachToRecyclerView(viewBinding.findContactsList)
            } else {
                itemTouchHelper!!.attachToRecyclerView(null)
            }
        }
    }

    /**
     * Reloads the current view after a subscription change; in the detail view, events are read
     * again under the new limit of 100 or 1.
     */
    fun onPlusSubscriberStatusChanged() {
        if (selectedContact != null) {
            selectContact(selectedContact!!)
        } else {
            showAllContacts()
        }
    }

    /**
     * Main.contactId is cleared only when the contact is found, so a contact not yet stored is
     * tried again on later calls, such as after a full sync.
     */
    fun loadContactFromNotification() {
        if (isAdded && mainActivity != null && Main.contactId != 0) {
            val contact = RealmEmergencyContact.getById(Main.contactId)
            if (contact != null) {
                Main.contactId = 0
                selectContact(contact)
            }
        }
    }

    /**
     * Removes every marker and circle from the map and empties both maps; maps not yet created are
     * skipped.
     */
    fun clearMapOverlays() {
        if (contactMarkers != null) {
            for (marker in contactMarkers!!.values) {
                marker!!.remove()
            }
            contactMarkers!!.clear()
        }
        if (contactCircles != null) {
            for (circle in contactCircles!!.values) {
                circle.remove()
            }
            contactCircles!!.clear()
        }
    }

    companion object {
        /**
         * Shared instance returned by getInstance and dropped by clear.
         */
        @JvmField
        var instance: FindFragment? = null
        /**
         * Error keys compared with a contact's errorKey in selectContact to choose the dialog's
         * image and buttons.
         */
        const val unregisteredErrorKey = "UNREGISTERED"
        const val contactNotSharingErrorKey = "CONTACT_NOT_SHARING"
        const val userNotSharingErrorKey = "USER_NOT_SHARING"
        const val staleLocationCitizenErrorKey = "STALE_LOCATION_CITIZEN"
        const val staleLocationDeviceErrorKey = "STALE_LOCATION_DEVICE"

        /**
         * Zoom cap for camera fits and per-contact zoom: 15 with Huawei services, 17 otherwise.
         */
        @JvmField
        val maxZoom = if (NamolaApplication.usesHuaweiServices()) 15 else 17

        @JvmField
        val minZoom = if (NamolaApplication.usesHuaweiServices()) 4 else 4

        /**
         * Computes 16 minus log2(radius / 500) minus 0.2, truncated. Radius 500 gives 15.8, so 15;
         * radius 1000 gives 14; radius 125 gives 17.8, so 17, which is then capped at maxZoom. A
         * null circle, or a zero radius whose log is negative infinity, ends at maxZoom.
         */
        private fun getZoomForCircle(circle: Circle?): Int {
            val zoom = if (circle != null) {
                (16 - ln(circle.radius / 500.0) / ln(2.0) - 0.2).toInt()
            } else {
                maxZoom
            }
            return if (zoom > maxZoom) {
                maxZoom
            } else zoom
        }

        /**
         * Creates the shared fragment on the first call and returns that same one afterwards,
         * until clear runs.
         */
        @JvmStatic
        fun getInstance(): FindFragment? {
            if (instance != null) {
                return instance
            }
            instance = newInstance()
            return instance
        }

        fun newInstance(): FindFragment {
            return FindFragment()
        }

        /**
         * Drops the shared instance, so the next getInstance creates a new fragment.
         */
        fun clear() {
            if (instance != null) {
                instance = null
            }
        }
    }
}
