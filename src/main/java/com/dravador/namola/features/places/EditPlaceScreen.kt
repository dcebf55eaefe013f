/*
 * Shows a bottom sheet for editing one saved place: its name, a circular area (center and radius
 * in meters) on a map, and which emergency contacts are alerted on arrival or departure. Callers
 * get the single shared instance through getInstanceWithPlace, which stores the place and sets
 * pendingPlaceSetup. onResume then copies that place into the view model and widgets, opens a
 * Realm and asks the map for a ready callback. The seek bar, name field, camera listeners and
 * search box write into radius, center and view-model fields, and each such change recomputes
 * placeChanged, which shows or hides the first toolbar menu item. The nested JSON handlers finish
 * remove and update requests by writing to the local store, hiding the loading dialog and closing
 * the screen; onStop undoes what onResume opened.
 */
package com.dravador.namola.features.places

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.core.common.helpers.hideKeyboard
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.model.LocationAutocompleteSuggestion
import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.data.realm.RealmPlaceAlert
import com.dravador.namola.databinding.ScreenEditPlaceBinding
import com.dravador.namola.delegates.BottomSheetDelegate
import com.dravador.namola.delegates.BottomSheetDelegateImpl
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.features.searchlocation.LocationAutoCompleteSuggestionsAdapter
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.service.GeoAPI
import com.dravador.namola.service.api.GeoResponseHandler
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.api.LocationSearchResponseHandler
import com.dravador.namola.service.api.SuggestedPlaceResponseHandler
import com.dravador.namola.service.sync.UserPlaceSyncManager
import com.dravador.namola.wrapper.location.Address
import com.dravador.namola.wrapper.maps.Circle
import com.dravador.namola.wrapper.maps.LatLng
import com.dravador.namola.wrapper.maps.MapWrapper
import io.realm.Realm
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.log2
import kotlin.math.sin
import org.json.JSONObject
import unnamed.BottomSheetShowListener
import unnamed.EditPlaceClickListener
import unnamed.EditPlaceListener
import unnamed.FunctionObserver
import unnamed.NumberRounder
import unnamed.PlaceMapReadyCallback

/**
 * Implements both delegate interfaces by forwarding every call to bottomSheetDelegate or
 * loadingDialogDelegate, so other code can hand the screen itself to anything that needs one of
 * those delegates.
 */
class EditPlaceScreen : BottomSheetDialogFragment(), BottomSheetDelegate,
    ContentLoadingDialogDelegate {

    /**
     * Enabled from construction, added to the activity dispatcher in onResume and removed in
     * onStop, so a back press closes this screen only while it is resumed.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeScreen()
        }
    }


    /**
     * Shared exit path used by back press, by both success handlers and by onResume when no place
     * is set. The map is paused, view-model values are cleared and the search box is emptied
     * without submitting. The host must be MainActivity, because the casts below throw otherwise.
     */
    fun closeScreen() {
        viewBinding.map.onPause()
        viewModel.clearValues()
        viewBinding.search.setQuery("", false)
        (requireActivity() as MainActivity).loadUserPlaces()
        (requireActivity() as MainActivity).hidePopUpFragment(
            this@EditPlaceScreen,
            false
        )
    }

    /**
     * True as soon as any of name, radius, latitude or longitude differs from the stored place.
     * Example: a place saved with radius 80 and the slider moved to progress 1 gives radius 130,
     * so the result is true. With no place, place?.radius is null and never equals the Int radius,
     * so the result is true.
     */
    fun updatePlaceChanged() {
        viewModel.placeChanged.value =
            viewModel.placeName.value != place?.name
                    || radius != place?.radius
                    || center?.latitude != place?.latitude
                    || center?.longitude != place?.longitude
    }

    /**
     * Handles the server reply to a remove request. Both failure overloads show an error toast and
     * hide the loading dialog but keep the screen open, and only onSuccess closes it.
     */
    class RemovePlaceResponseHandler(private val screen: EditPlaceScreen) :
        JsonHttpResponseHandler() {
        override fun onFailure(
            statusCode: Int,
            headers: Array<Header>,
            throwable: Throwable?,
            errorResponse: JSONObject?
        ) {
            ErrorToast.showApiError(screen.requireActivity(), errorResponse)
            screen.hideLoadingDialog()
        }

        override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
            // Expects place to still be set when the response arrives. The local delete is skipped
            // when its id is null, but the dialog is hidden and the screen closed either way.
            val id = screen.place!!.id
            if (id != null) {
                // Every listener callback is empty, so nothing here reacts to the outcome of the
                // local delete.
                UserPlaceSyncManager.deletePlace(
                    id,
                    object : UserPlaceSyncManager.UserPlaceSyncListener {
                        override fun onUserPlaceDeleted(placeId: String) {}

                        override fun onUserPlaceUpdated(userPlace: UserPlace) {}

                        override fun onUserPlacesSynced() {}
                    })
            }
            screen.hideLoadingDialog()
            screen.closeScreen()
        }

        override fun onFailure(
            statusCode: Int,
            headers: Array<Header>?,
            responseString: String?,
            throwable: Throwable?
        ) {
            ErrorToast.showSomethingWentWrong(screen.requireActivity())
            screen.hideLoadingDialog()
        }
    }

    /**
     * Handles the server reply to an update request. The "data" object may carry "place" and
     * "placeAlertContacts", and each key is read only when present and not JSON null.
     */
    class UpdatePlaceResponseHandler(private val screen: EditPlaceScreen) :
        JsonHttpResponseHandler() {
        override fun onFailure(
            statusCode: Int,
            headers: Array<Header>,
            throwable: Throwable?,
            errorResponse: JSONObject?
        ) {
            screen.hideLoadingDialog()
            ErrorToast.showApiError(screen.requireActivity(), errorResponse)
        }

        override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
            // Any exception while reading the JSON or writing the store only shows a generic
            // toast. The loading dialog is still hidden and the screen still closed below, so the
            // user is not left on a blocked screen.
            try {
                if (response.has("data") && !response.isNull("data")) {
                    val data = response.getJSONObject("data")
                    if (data.has("place") && !data.isNull("place")) {
                        // Writes the returned place through screen.realm, which onStop sets to
                        // null, so a reply that arrives after the screen stops passes a null
                        // Realm.
                        UserPlaceSyncManager.parseUserPlace(
                            screen.requireActivity(),
                            screen.realm,
                            data.getJSONObject("place"),
                            object : UserPlaceSyncManager.UserPlaceSyncListener {
                                override fun onUserPlaceDeleted(placeId: String) {}

                                override fun onUserPlaceUpdated(userPlace: UserPlace) {}

                                override fun onUserPlacesSynced() {}
                            }
                        )
                    }

                    if (data.has("placeAlertContacts") && !data.isNull("placeAlertContacts")) {
                        // Alert contacts are stored under the id of the place this screen holds,
                        // not an id read from the response.
                        UserPlaceSyncManager.parseUserPlaceAlerts(
                            screen.place!!.id,
                            screen.requireActivity(),
                            screen.realm,
                            data.getJSONArray("placeAlertContacts")
                        )
                    }
                }
            } catch (e: Exception) {
                ErrorToast.showSomethingWentWrong(screen.requireActivity())
            }

            screen.hideLoadingDialog()
            screen.closeScreen()
        }

        override fun onFailure(
            statusCode: Int,
            headers: Array<Header>?,
            responseString: String?,
            throwable: Throwable?
        ) {
            screen.hideLoadingDialog()
            ErrorToast.showSomethingWentWrong(screen.requireActivity())
        }
    }

    val bottomSheetDelegate = BottomSheetDelegateImpl()
    val loadingDialogDelegate = ContentLoadingDialogDelegateImpl()

    override fun showLoadingDialog(messageRes: Int?) {
        loadingDialogDelegate.showLoadingDialog(messageRes)
    }

    override fun setupBottomSheetDialogRatio(
        activity: Activity,
        bottomSheetDialog: BottomSheetDialog,
        expandedHeightPercentage: Int,
        state: Int,
        skipCollapsed: Boolean
    ) {
        bottomSheetDelegate.setupBottomSheetDialogRatio(
            activity,
            bottomSheetDialog,
            expandedHeightPercentage,
            state,
            skipCollapsed
        )
    }

    override fun registerLoadingDialogContext(context: Context) {
        loadingDialogDelegate.registerLoadingDialogContext(context)
    }

    override fun hideLoadingDialog() {
        loadingDialogDelegate.hideLoadingDialog()
    }

    /**
     * The place being edited, set by getInstanceWithPlace. When it is null, onResume closes the
     * screen at once.
     */
    var place: UserPlace? = null
    var places: MutableList<UserPlace?>? = null
    /**
     * Set together with place and cleared by the first onResume that reads it. Later resumes
     * therefore keep the user's unsaved edits instead of reloading the stored values.
     */
    var pendingPlaceSetup: Boolean = false
    /**
     * Current center of the area. It comes from the stored place, from the map camera after a user
     * drag, or from a chosen search suggestion.
     */
    var center: LatLng? = null
    /**
     * Radius in meters. The seek bar keeps it between 80 and 5000, and this default of 80 matches
     * progress 0.
     */
    var radius: Int = 80
    var mapWrapper: MapWrapper? = null
    var radiusCircle: Circle? = null
    /**
     * Set only when a camera move starts with reason 1, and cleared when the camera goes idle.
     * CameraMoveListener and CameraIdleListener act only while it is set.
     */
    var cameraMovedByUser: Boolean = false

    /**
     * Lazy view-model delegate created in init. viewModel resolves it on each read, and its first
     * read happens in onCreateView.
     */
    val placesViewModel: Lazy<PlacesViewModel>
    val viewModel: PlacesViewModel get() = placesViewModel.value

    init {
        placesViewModel = viewModels<PlacesViewModel>()
    }

    /**
     * Taken from placeDetailsSheet in onCreateView and collapsed after a search suggestion is
     * chosen.
     */
    lateinit var placeDetailSheetBehavior: BottomSheetBehavior<*>
    lateinit var viewBinding: ScreenEditPlaceBinding


    lateinit var locationSuggestionsAdapter: LocationAutoCompleteSuggestionsAdapter

    /**
     * Opened in onResume and closed and nulled in onStop, so it is only usable between those two
     * calls.
     */
    var realm: Realm? = null

    /**
     * A dim amount of 0 leaves whatever sits behind the sheet undimmed. Handling of the shown
     * dialog is left to BottomSheetShowListener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this, 1))
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    @SuppressLint("DiscouragedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = ScreenEditPlaceBinding.inflate(inflater, container, false)

        // Binding the view model with the view lifecycle owner lets the layout's LiveData bindings
        // update the views and stop when the view is destroyed.
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner

        // The map view gets its lifecycle calls by hand: onCreate here, and onResume, onPause,
        // onStop and onDestroy in the matching methods.
        viewBinding.map.onCreate(savedInstanceState)

        placeDetailSheetBehavior = BottomSheetBehavior.from(viewBinding.placeDetailsSheet)

        registerLoadingDialogContext(requireContext())

        // Shows the first toolbar menu item only while placeChanged is true. The value is cast to
        // Boolean, so a non-Boolean value would throw.
        viewModel.placeChanged.observe(
            viewLifecycleOwner,
            FunctionObserver(16) { changed ->
                viewBinding.topAppBar.menu.getItem(0).isVisible = changed as Boolean
            })

        viewBinding.topAppBar.setNavigationOnClickListener(EditPlaceClickListener(this, 0))
        viewBinding.topAppBar.setOnMenuItemClickListener(EditPlaceListener(this))

        viewBinding.actionRemovePlace.setOnClickListener(EditPlaceClickListener(this, 1))

        viewBinding.placeName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updatePlaceChanged()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewBinding.radiusSelector.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Example: progress 50 gives 0.5 × 4920 = 2460, ceil keeps 2460, plus 80 makes 2540 m,
            // shown as "2.54 km". Locale.ENGLISH keeps the dot as decimal separator on every
            // device.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0..100 maps onto a radius of 80..5000 meters.
                radius =
                    (ceil((progress / 100.0f * 4920).toDouble()) + 80).toInt()
                viewBinding.mapRadius.text = String.format(
                    Locale.ENGLISH,
                    "%.2f km",
                    radius / 1000.0f
                )
                updatePlaceChanged()
                updateRadiusCircle()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        viewBinding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Only queries of four or more characters fetch suggestions, and only on submit.
                // Both callbacks return true, so the search view takes no default action, and
                // typing alone fetches nothing.
                if (query.length > 3) {
                    viewBinding.search.threshold = 0
                    getAutoComplete(query)
                    hideKeyboard()
                }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return true
            }
        })
        return viewBinding.root
    }

    /**
     * Clears the shared instance only when it still points at this object, so a newer instance
     * created later is kept.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (sharedInstance === this) sharedInstance = null
        viewBinding.map.onDestroy()
    }

    /**
     * Steps run in a fixed order: open Realm, resume map, check place, apply pending setup, label
     * radius, list contacts, request map, recompute placeChanged, register back handling. The map
     * request and placeChanged both depend on radius and center set just before them.
     */
    override fun onResume() {
        super.onResume()
        // A new Realm instance is opened on resume unless one is still held, and closed in onStop.
        if (realm == null || realm!!.isClosed) realm = Realm.getDefaultInstance()
        viewBinding.map.onResume()
        if (place == null) {
            closeScreen()
            return
        }
        if (pendingPlaceSetup) {
            // Inverse of the seek bar mapping. Example: radius 2540 gives (2460 / 4920) × 100 =
            // 50.
            val progress =
                NumberRounder.roundToInt(((place!!.radius - 80.0f) / 4920.0f) * 100)
            // Uses the first default place whose second value is 0, or customPlace if none. Its
            // first value is a string resource shown inside the name hint.
            val defaultPlace = UserPlace.defaultPlaces.filter { it.second == 0 }
                .firstOrNull() ?: UserPlace.customPlace
            val defaultPlaceName = getString(defaultPlace.first)
            viewModel.placeName.value = place!!.name
            viewModel.placeAddress.value = place!!.getPartialAddress(", ")
            viewBinding.placeName.hint = getString(R.string.hint_place_name, defaultPlaceName)
            // Setting progress fires onProgressChanged, which recomputes radius from the rounded
            // progress. The assignment from the place two lines down must stay after this line so
            // the exact stored radius wins.
            viewBinding.radiusSelector.progress = progress
            viewBinding.search.setQuery(place!!.getPartialAddress(", "), false)
            radius = place?.radius!!
            center = LatLng(place?.latitude!!, place?.longitude!!)
            pendingPlaceSetup = false
        }
        viewBinding.mapRadius.text =
            String.format(Locale.ENGLISH, "%.2f km", radius / 1000.0f)
        populateContacts()
        viewBinding.map.getMapAsync(PlaceMapReadyCallback(this, 1))
        updatePlaceChanged()
        // Added on every resume, and onStop removes it, so the callback is never registered twice.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * Asks EditPlaceAlertsScreen for a screen of the given alert type and opens it as a popup
     * sliding in from the bottom. When no screen is returned, nothing happens.
     */
    fun openPlaceAlerts(placeAlertType: PlaceAlertType, placeId: String?) {
        val placeAlertsScreen = EditPlaceAlertsScreen.getInstanceWithAlertType(
            placeAlertType,
            placeId,
            EditPlaceListener(this)
        )
        if (placeAlertsScreen != null) {
            (requireActivity() as MainActivity).popUpFragment(
                placeAlertsScreen,
                R.anim.slide_in_bottom, R.anim.slide_out_bottom
            )
        }
    }

    /**
     * Fills the arrival and departure rows with the names of emergency contacts alerted for this
     * place. Each contact uses its stored alert for this place if there is one; otherwise a new
     * ContactPlaceAlert built from place and contact ids, or none when the place has no id.
     * Example: contact A with arrival only and B with both give "A, B" and "B". A row with no
     * names shows the no-contact label.
     */
    fun populateContacts() {
        with(viewBinding) {
            with(layoutPlaceNotifyContactsArrive) {
                setLifecycleOwner(viewLifecycleOwner)
                setTitle(getString(R.string.place_notify_contact_arrive_label))
                contactsAlert.setOnClickListener(EditPlaceClickListener(this@EditPlaceScreen, 2))
            }

            with(layoutPlaceNotifyContactsLeave) {
                setLifecycleOwner(viewLifecycleOwner)
                setTitle(getString(R.string.place_notify_contact_leave_label))
                contactsAlert.setOnClickListener(EditPlaceClickListener(this@EditPlaceScreen, 3))
            }
            // Keyed by contact id, so each contact appears once. mutableMapOf keeps insertion
            // order, so names follow the order of the stored contacts.
            val hmArrival: MutableMap<String, String> = mutableMapOf()
            val hmDepart: MutableMap<String, String> = mutableMapOf()
            val realmEmergencyContacts = RealmEmergencyContact.all
            if (realmEmergencyContacts != null && !realmEmergencyContacts.isEmpty()) {
                val emergencyContacts: List<EmergencyContact> =
                    realmEmergencyContacts.map { EmergencyContact(it) }
                val arrivalNotifyContactsJoiner = StringBuilder()
                val departureNotifyContactsJoiner = StringBuilder()
                for (emergencyContact in emergencyContacts) {
                    val placeAlert =
                        RealmPlaceAlert.getByPlaceAndContactId(
                            place?.id,
                            emergencyContact.id
                        )?.let { ContactPlaceAlert(it) }
                            ?: if (place?.id != null) {
                                ContactPlaceAlert(
                                    place?.id!!,
                                    emergencyContact.id
                                )
                            } else {
                                null
                            }

                    if (placeAlert != null && placeAlert.isArrival) {
                        hmArrival.put(
                            placeAlert.contactId.toString(),
                            emergencyContact.user?.fullName.toString()
                        )
                    }
                    if (placeAlert != null && placeAlert.isDeparture) {
                        hmDepart.put(
                            placeAlert.contactId.toString(),
                            emergencyContact.user?.fullName.toString()
                        )
                    }
                }
                arrivalNotifyContactsJoiner.append(hmArrival.values.joinToString(", "))
                departureNotifyContactsJoiner.append(hmDepart.values.joinToString(", "))

                layoutPlaceNotifyContactsArrive.setItems(
                    if (arrivalNotifyContactsJoiner.length > 0) arrivalNotifyContactsJoiner.toString() else getString(
                        R.string.place_notify_no_contact_label
                    )
                )
                layoutPlaceNotifyContactsLeave.setItems(
                    if (departureNotifyContactsJoiner.length > 0) departureNotifyContactsJoiner.toString() else getString(
                        R.string.place_notify_no_contact_label
                    )
                )
            } else {
                layoutPlaceNotifyContactsArrive.setItems(getString(R.string.place_notify_no_contact_label))
                layoutPlaceNotifyContactsLeave.setItems(getString(R.string.place_notify_no_contact_label))
            }
        }
    }

    /**
     * Closes and nulls the Realm so the next onResume opens a fresh one, and removes the
     * back-press callback added in onResume.
     */
    override fun onStop() {
        super.onStop()
        viewBinding.map.onStop()
        if (realm != null && !realm!!.isClosed) {
            realm!!.close()
            realm = null
        }
        backPressedCallback.remove()
    }

    class CameraMoveStartedListener(private val screen: EditPlaceScreen) :
        MapWrapper.OnCameraMoveStartedListener {
        override fun onCameraMoveStarted(reason: Int) {
            // Only reason 1 marks the move as the user's, and other reasons leave the flag as it
            // is.
            if (reason == 1) {
                screen.cameraMovedByUser = true
            }
        }
    }

    class CameraMoveListener(private val screen: EditPlaceScreen) :
        MapWrapper.OnCameraMoveListener {
        override fun onCameraMove() {
            // While the flag is set, center follows the camera target and the circle and radius
            // marker are redrawn on every camera move.
            if (screen.cameraMovedByUser) {
                screen.center = screen.mapWrapper!!.cameraPositionTarget
                screen.updateRadiusCircle()
            }
        }
    }

    /**
     * Runs once per user drag: it clears the flag, fixes center at the final camera target,
     * recomputes placeChanged and reverse-geocodes the new center.
     */
    class CameraIdleListener(private val screen: EditPlaceScreen) :
        MapWrapper.OnCameraIdleListener {
        override fun onCameraIdle() {
            if (!screen.cameraMovedByUser) {
                return
            }
            screen.cameraMovedByUser = false
            screen.center = screen.mapWrapper!!.cameraPositionTarget
            screen.updatePlaceChanged()
            val lat = screen.center!!.latitude
            val lon = screen.center!!.longitude
            GeoAPI.reverseGeoCode(
                NamolaApplication.context, "UserPlaceFragment.initMap",
                lat, lon,
                object : GeoResponseHandler() {
                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>,
                        throwable: Throwable?,
                        errorResponse: JSONObject?
                    ) {
                        // Both failure overloads, and a success without an address, put the raw
                        // coordinates into the search box as "lat, lon" without submitting.
                        screen.viewBinding.search.setQuery(
                            "${screen.center?.latitude}, ${screen.center?.longitude}",
                            false
                        )
                    }

                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>,
                        response: JSONObject
                    ) {
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        responseString: String?,
                        throwable: Throwable?
                    ) {
                        screen.viewBinding.search.setQuery(
                            "${screen.center?.latitude}, ${screen.center?.longitude}",
                            false
                        )
                    }

                    // A found address only updates the view model's placeAddress, and the search
                    // text stays as it was.
                    override fun onSuccess(address: Address?) {
                        if (address != null) {
                            screen.viewModel.placeAddress.value = address.getPartialAddress(", ")
                        } else {
                            screen.viewBinding.search.setQuery(
                                "${screen.center?.latitude}, ${screen.center?.longitude}",
                                false
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Does nothing until both the map and a center exist. The first call adds a circle with
     * transparent fill and zero stroke, and later calls move and resize that same circle. The
     * visible ring is the mapMarkerRadius view, sized below from screen pixels.
     */
    fun updateRadiusCircle() {
        if (mapWrapper == null || center == null) {
            return
        }

        if (radiusCircle == null) {
            radiusCircle = Circle()
            radiusCircle!!.radius(radius)
            radiusCircle!!.center(center!!)
            radiusCircle!!.fillColor(resources.getColor(R.color.transparent))
            radiusCircle!!.strokeWidth(0.0f)

            mapWrapper!!.addCircle(radiusCircle!!)
        } else {
            radiusCircle!!.radius = radius.toDouble()
            radiusCircle!!.center = center!!
        }

        // One zoom level less for each doubling of the radius beyond 500 meters.
        val zoom = radiusCircle?.let {
            (16.0 - log2((it.radius / 500).toDouble()) - 0.2).toInt()
        } ?: 0
        mapWrapper?.zoomTo(center?.latitude!!, center?.longitude!!, zoom)

        // First calculate the center point of the map projection into pixels.
        val centerPoint = mapWrapper!!.getMapProjectionPixels(center!!)!!

        // Now add the radius so we get an edgePoint to calculate the offset.
        val theta = 0.0
        // With theta 0, dy is 0 and the edge point lies due east of the center, so only the
        // longitude changes.
        var dx = radius * cos(theta)
        var dy = radius * sin(theta)
        val latitude = center!!.latitude
        val longitude = center!!.longitude
        val earthRadius = 6371000.0 // meters
        // Meters per radian of longitude shrink with the cosine of the latitude. Example: at
        // latitude 60, facV is 3,185,500, so a 1000 m radius moves the edge about 0.018 degrees
        // east.
        val facV = cos(latitude / 180.0 * Math.PI) * earthRadius
        dx /= facV
        dy /= earthRadius

        val edgeLongitude = longitude + dx / Math.PI * 180.0
        val edgeLatitude = latitude + dy / Math.PI * 180.0
        val edgePoint = LatLng(edgeLatitude, edgeLongitude)
        val edgePointPixels = mapWrapper!!.getMapProjectionPixels(edgePoint)!!

        // Take the distance between the center point and radius edge point on
        // screen as a diameter for the marker representing the radius.
        val diameter = (edgePointPixels.x - centerPoint.x) * 2
        // Set that diameter on the view that represents the on screen radius.
        val params = viewBinding.mapMarkerRadius.layoutParams as ConstraintLayout.LayoutParams
        params.height = diameter
        params.width = diameter
        viewBinding.mapMarkerRadius.layoutParams = params

        // The switch happens near a radius of 871 m. Above it zoom is 14 or less and map type 1 is
        // used; at or below it, map type 4.
        if (zoom < 15) {
            mapWrapper?.setMapType(1)
        } else {
            mapWrapper?.setMapType(4)
        }
    }

    /**
     * Shows the loading dialog, then sends the trimmed query. A successful suggestion list gets a
     * new adapter each time, and picking an entry closes the dropdown and fetches that place's
     * details. Every other callback only hides the dialog, so a failed search shows no message.
     */
    private fun getAutoComplete(query: String) {
        showLoadingDialog()
        GeoAPI.placeAutoComplete(
            requireContext(),
            query.trim(),
            object : LocationSearchResponseHandler() {
                override fun onSuccess(autocompleteSuggestions: List<LocationAutocompleteSuggestion>) {
                    locationSuggestionsAdapter = LocationAutoCompleteSuggestionsAdapter(
                        requireContext(),
                        autocompleteSuggestions
                    ) { suggestion ->
                        viewBinding.search.dismissDropDown()
                        getSuggestedLocationDetail(suggestion)
                    }
                    viewBinding.search.setAutoCompleteSuggestionsAdapter(locationSuggestionsAdapter)
                    locationSuggestionsAdapter.notifyDataSetChanged()
                    hideLoadingDialog()
                    viewBinding.search.showDropDown()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    throwable: Throwable?,
                    errorResponse: JSONObject?
                ) {
                    hideLoadingDialog()

                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: JSONObject
                ) {
                    hideLoadingDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    responseString: String?,
                    throwable: Throwable?
                ) {
                    hideLoadingDialog()
                }
            })
    }

    private fun getSuggestedLocationDetail(suggestion: LocationAutocompleteSuggestion) {
        showLoadingDialog()
        GeoAPI.placeDetail(
            requireContext(),
            suggestion.placeId,
            object : SuggestedPlaceResponseHandler() {
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    throwable: Throwable?,
                    errorResponse: JSONObject?
                ) {
                    hideLoadingDialog()
                }

                // This parameter shadows the screen's place field. When a location is returned,
                // the address, search text and center are taken from it, the details sheet
                // collapses and the location is stored through insertUpdate.
                override fun onSuccess(place: SuggestedLocation?) {
                    if (place != null) {
                        viewModel.placeAddress.value = place.address
                        viewBinding.search.setQuery(place.address, false)
                        center = LatLng(place.latitude, place.longitude)
                        placeDetailSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        hideKeyboard()
                        place.insertUpdate()
                    }
                    // Runs whether or not a location came back, so any result resets the radius to
                    // the 80 m minimum and redraws the circle.
                    radius = 80
                    updateRadiusCircle()
                    updatePlaceChanged()
                    hideLoadingDialog()
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: JSONObject
                ) {
                    hideLoadingDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    responseString: String?,
                    throwable: Throwable?
                ) {
                    hideLoadingDialog()
                }
            })
    }

    companion object {
        fun newInstance(): EditPlaceScreen {
            return EditPlaceScreen()
        }

        var sharedInstance: EditPlaceScreen? = null
        /**
         * Creates the shared instance on first use and returns the same object until onDestroy
         * clears it.
         */
        fun getInstance(): EditPlaceScreen? {
            if (sharedInstance == null) {
                sharedInstance =
                    newInstance()
                return sharedInstance
            }

            return sharedInstance
        }


        /**
         * Reuses or creates the shared instance, stores the place and flags setup for the next
         * onResume. Passing null makes that onResume close the screen.
         */
        fun getInstanceWithPlace(
            userPlace: UserPlace?
        ): EditPlaceScreen? {
            sharedInstance = getInstance()
            sharedInstance!!.place = userPlace
            sharedInstance!!.pendingPlaceSetup = true
            return sharedInstance
        }
    }
}
