/*
 * A bottom sheet where the user picks a point on a map, a radius and a name, and submits them as a
 * new place. The companion's factory methods hand out one shared instance and load it with a type,
 * a sync listener and, optionally, a starting location. onResume applies those values once,
 * guarded by needsRefresh. The camera listeners and the search and reply handlers write into the
 * public fields here and call updateRadiusCircle and updateSubmitButton, which set the zoom, the
 * radius overlay and whether the add button is enabled.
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
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.core.common.helpers.hideKeyboard
import com.dravador.namola.data.model.LocationAutocompleteSuggestion
import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.databinding.ScreenAddPlaceBinding
import com.dravador.namola.delegates.BottomSheetDelegate
import com.dravador.namola.delegates.BottomSheetDelegateImpl
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.features.searchlocation.LocationAutoCompleteSuggestionsAdapter
import com.dravador.namola.service.GeoAPI
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.service.UserPlacesAPI
import com.dravador.namola.service.sync.UserPlaceSyncManager.UserPlaceSyncListener
import com.dravador.namola.wrapper.maps.Circle
import com.dravador.namola.wrapper.maps.LatLng
import com.dravador.namola.wrapper.maps.MapWrapper
import io.realm.Realm
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.log
import kotlin.math.roundToInt
import kotlin.math.sin

class AddPlaceScreen : BottomSheetDialogFragment(),
    BottomSheetDelegate,
    ContentLoadingDialogDelegate {

    companion object {
        // screen instance reused by the factory methods
        private var sharedInstance: AddPlaceScreen? = null
        const val TAG: String = "AddPlacesScreen"

        // radius bounds in meters
        const val MIN_RADIUS = 80
        const val MAX_RADIUS = 5000

        /**
         * Creates the screen on first call and returns that same object afterwards, until it is
         * destroyed, so fields keep their values between showings.
         */
        fun getInstance(): AddPlaceScreen? {
            if (sharedInstance != null) return sharedInstance
            sharedInstance = newInstance()
            return sharedInstance
        }

        /**
         * Reuses the shared screen and sets needsRefresh, so the next onResume resets the radius,
         * title and location for this type.
         */
        fun getInstanceWithType(
            type: Int,
            syncListener: UserPlaceSyncListener?
        ): AddPlaceScreen? {
            val screen = getInstance()
            screen!!.placeType = type
            screen.syncListener = syncListener
            screen.needsRefresh = true
            return sharedInstance
        }

        /**
         * Parks the location, radius and address in pending fields, which the next onResume reads
         * once and then clears.
         */
        fun getInstanceWithTypeAndLocation(
            type: Int,
            lat: Double,
            lng: Double,
            radius: Int,
            address: String?,
            syncListener: UserPlaceSyncListener?
        ): AddPlaceScreen? {
            val screen = getInstanceWithType(type, syncListener)
            screen!!.pendingLatLng = LatLng(lat, lng)
            screen.pendingAccuracy = radius
            screen.pendingAddress = address
            return sharedInstance
        }

        fun newInstance(): AddPlaceScreen {
            return AddPlaceScreen()
        }
    }

    lateinit var binding: ScreenAddPlaceBinding
    private val bottomSheetDelegate = BottomSheetDelegateImpl()
    private val loadingDelegate = ContentLoadingDialogDelegateImpl()
    /**
     * Routes back presses to dismissScreen. It is added in onResume and removed in onStop, so it
     * only acts while the screen is started.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dismissScreen()
        }
    }
    var mapWrapper: MapWrapper? = null
    private var pendingLatLng: LatLng? = null
    /**
     * The point the place is created at. It is written by onResume, the camera listeners and the
     * suggestion handler, and it must be non-null before the add button enables.
     */
    var selectedLatLng: LatLng? = null
    private var radiusCircle: Circle? = null
    var radiusMeters = MIN_RADIUS
    /**
     * Matched against the second value of each UserPlace.defaultPlaces pair to choose the title,
     * and sent unchanged with the new place.
     */
    var placeType = 0
    private var pendingAccuracy = 0
    private var pendingAddress: String? = null
    /**
     * Set only by the factory methods, so a plain resume from the background keeps the user's
     * edits.
     */
    var needsRefresh = false
    /**
     * Set when a camera move starts with reason 1 and cleared by CameraIdleListener; while it is
     * true, camera moves drive selectedLatLng.
     */
    var cameraMovedByUser = false
    /**
     * Non-null only between onResume and onStop. AddPlaceResponseHandler passes it to the sync.
     */
    var realm: Realm? = null
    var syncListener: UserPlaceSyncListener? = null
    var suggestionsAdapter: LocationAutoCompleteSuggestionsAdapter? = null
    val placesViewModel by viewModels<PlacesViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once shown, the sheet is set to 90 percent of the activity height and opened expanded,
        // with true passed for skipCollapsed.
        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheetDialogRatio(
                requireActivity(),
                dialogInterface as BottomSheetDialog,
                90, BottomSheetBehavior.STATE_EXPANDED, true
            )
        }
        dialog.window?.setDimAmount(0f) // no background dimming
        return dialog
    }

    @SuppressLint("DiscouragedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenAddPlaceBinding.inflate(inflater, container, false)
        binding.viewModel = placesViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        registerLoadingDialogContext(requireContext())
        binding.topAppBar.setNavigationOnClickListener { dismissScreen() }
        // Sends the place only while updateSubmitButton allows it: a name, a location and a radius.
        binding.actionAddPlace.setOnClickListener {
            if (!binding.actionAddPlace.isEnabled) return@setOnClickListener
            showLoadingDialog()
            // The reply goes to AddPlaceResponseHandler, so the loading dialog stays up until one
            // of its callbacks runs.
            UserPlacesAPI.createPlace(
                requireContext(),
                selectedLatLng!!.latitude,
                selectedLatLng!!.longitude,
                placesViewModel.placeName.value,
                radiusMeters,
                placeType,
                AddPlaceResponseHandler(this)
            )
        }

        binding.map.onCreate(savedInstanceState)

        binding.placeName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // The name is read from placesViewModel.placeName, not from this Editable.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        binding.radiusSelector.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0 to 100 maps linearly onto 80 to 5000 m and is rounded up. For
                // example, progress 50 gives ceil(0.5 * 4920) + 80 = 2540 m, and progress 1 gives
                // ceil(49.2) + 80 = 130 m.
                radiusMeters = (ceil((progress / 100.0f * (MAX_RADIUS - MIN_RADIUS)).toDouble()) + MIN_RADIUS).toInt()
                // Locale.ENGLISH keeps a dot as the decimal separator, so 2540 m shows as "2.54
                // km".
                binding.mapRadius.text = "%.2f km".format(Locale.ENGLISH, radiusMeters / 1000.0f)
                updateSubmitButton()
                updateRadiusCircle()
            }
        })

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Queries of three characters or fewer start no lookup, yet the submit is still
                // reported as handled.
                if (query.length > 3) {
                    binding.search.setThreshold(0)
                    getAutoComplete(query)
                    hideKeyboard(
                        this@AddPlaceScreen
                    )
                }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return true
            }
        })

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared slot is cleared only if it still points here, so a newer instance is kept.
        if (sharedInstance === this) sharedInstance = null
        binding.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Opened on resume unless one is still held, and closed in onStop.
        if (realm == null || realm!!.isClosed) realm = Realm.getDefaultInstance()
        binding.map.onResume()

        if (needsRefresh) {
            radiusMeters = MIN_RADIUS
            // If the bar was elsewhere, this also fires its listener, which sets radiusMeters to
            // MIN_RADIUS again.
            binding.radiusSelector.progress = 0

            // screen title
            val item = UserPlace.defaultPlaces.firstOrNull { it.second == placeType }
            // A type missing from defaultPlaces uses customPlace's label.
            val label = getString(item?.first ?: UserPlace.customPlace.first)
            binding.topAppBar.title = getString(R.string.screen_add_place_label, label)
            binding.placeName.hint = getString(R.string.hint_place_name, label)

            // ⭐ Use pending lat/lng if available
            if (pendingLatLng != null) {
                selectedLatLng = pendingLatLng
                // An accuracy below 80 m, including 0, is raised to MIN_RADIUS.
                radiusMeters = pendingAccuracy.coerceAtLeast(MIN_RADIUS)
                // Set radius progress (SeekBar) based on accuracy
                val progress =
                    ((radiusMeters - MIN_RADIUS) / (MAX_RADIUS - MIN_RADIUS).toFloat() * 100).roundToInt()
                // For 1000 m the progress is 920 / 4920 * 100 = 18.7, rounded to 19. Setting it
                // fires the seek bar listener, so radiusMeters becomes ceil(0.19 * 4920) + 80 =
                // 1015.
                binding.radiusSelector.progress = progress

                placesViewModel.placeAddress.value = pendingAddress

                // Reset pending values
                pendingLatLng = null
                pendingAccuracy = 0
                pendingAddress = null
            } else {
                // With no current location, selectedLatLng keeps whatever the reused instance held
                // before.
                if (LocationHandler.getCurrentLocation() != null) {
                    selectedLatLng = LatLng(LocationHandler.getCurrentLocation()!!)
                }

                // ⭐ Use the user's known address if available
                if (LocationHandler.mUserLocationAddress != null) {
                    placesViewModel.placeAddress.value =
                        LocationHandler.mUserLocationAddress!!.getPartialAddress(", ")
                }
            }

            binding.mapRadius.text =
                "%.2f km".format(Locale.ENGLISH, radiusMeters / 1000.0f)
        }
        needsRefresh = false

        // Each resume requests the map again, and initMap re-registers the listeners.
        binding.map.getMapAsync { map -> initMap(map) }
        updateSubmitButton()
        requireActivity().onBackPressedDispatcher.addCallback(
            backPressedCallback
        )
    }

    override fun onStop() {
        super.onStop()
        binding.map.onStop()
        // Paired with the opening in onResume, so a create reply arriving after this sees a null
        // realm.
        if (realm != null && !realm!!.isClosed) {
            realm!!.close()
            realm = null
        }
        backPressedCallback.remove()
    }

    /**
     * The three listeners share cameraMovedByUser: a user gesture sets it, each move follows the
     * camera target, and idle clears it and looks up the address.
     */
    fun initMap(map: MapWrapper) {
        mapWrapper = map
        map.setOnCameraMoveStartedListener(CameraMoveStartedListener(this@AddPlaceScreen))
        map.setOnCameraMoveListener(CameraMoveListener(this@AddPlaceScreen))
        map.setOnCameraIdleListener(CameraIdleListener(this@AddPlaceScreen))
        updateRadiusCircle()
    }


    private fun getAutoComplete(query: String) {
        showLoadingDialog()
        // This trim drops leading and trailing characters up to and including the space, such as
        // tabs and newlines.
        GeoAPI.placeAutoComplete(
            requireContext(),
            query.trim { it <= ' ' },
            AutoCompleteResponseHandler(this)
        )
    }

    /**
     * Fetch Suggested Location Details
     */
    fun getSuggestedLocationDetail(locationAutocompleteSuggestion: LocationAutocompleteSuggestion) {
        showLoadingDialog()
        GeoAPI.placeDetail(
            requireContext(),
            locationAutocompleteSuggestion.placeId,
            SuggestedLocationResponseHandler(this)
        )
    }

    fun dismissScreen() {
        // Resets the reused instance: the map is paused, the view model cleared and the search
        // text emptied without submitting.
        binding.map.onPause()
        placesViewModel.clearValues()
        binding.search.setQuery("", false)
        // The host must be MainActivity, or the cast throws. Places are reloaded before the sheet
        // is hidden.
        val mainActivity: MainActivity =
            (requireActivity() as MainActivity)
        mainActivity.loadUserPlaces()
        mainActivity.hidePopUpFragment(
            this@AddPlaceScreen,
            false
        )
    }

    /**
     * The button is enabled only when placesViewModel holds a non-empty name and a location is
     * selected.
     */
    fun updateSubmitButton() {
        val nameIsSet: Boolean =
            !placesViewModel.placeName.value.isNullOrEmpty()
        binding.actionAddPlace.isEnabled =
            nameIsSet && selectedLatLng != null && radiusMeters >= 0
    }

    fun updateRadiusCircle() {
        // Nothing happens until initMap has stored the map and a location is selected.
        val map: MapWrapper = mapWrapper ?: return
        if (selectedLatLng == null) return
        if (radiusCircle == null) {
            // The first call builds the circle with fill from R.color.transparent and zero stroke,
            // then adds it to the map. Later calls only move and resize it.
            radiusCircle = Circle()
            radiusCircle!!.radius(radiusMeters.toDouble())
            radiusCircle!!.center(selectedLatLng!!)
            radiusCircle!!.fillColor(resources.getColor(R.color.transparent))
            radiusCircle!!.strokeWidth(0.0f)
            map.addCircle(radiusCircle!!)
        } else {
            radiusCircle!!.radius = radiusMeters.toDouble()
            radiusCircle!!.center = selectedLatLng!!
        }

        val circle = radiusCircle
        val zoomLevel = if (circle != null) {
            // Zoom drops by one each time the radius doubles past 500 m. For example, 80 m gives
            // 16 - log2(0.16) - 0.2 = 18.44, truncated to 18; 500 m gives 15; 5000 m gives 12.
            val oneHp: Double = circle.getRadius() / 500.0
            (16 - log(oneHp, 2.0) - 0.2).toInt()
        } else {
            0
        }

        map.zoomTo(selectedLatLng!!.latitude, selectedLatLng!!.longitude, zoomLevel)

        // point at the radius distance east of the selected location
        val center = map.getMapProjectionPixels(selectedLatLng!!)!!
        val target = selectedLatLng!!
        val distance = radiusMeters.toDouble()
        // With angle 0, the east offset is the whole radius and the north offset is zero, so only
        // the longitude shifts.
        val eastOffset = cos(0.0) * distance
        val northOffset = sin(0.0) * distance
        val earthRadius = 6371000.0
        // Meters are converted to degrees. At the equator, 80 m is 80 / 6371000 rad, about 0.00072
        // degrees of longitude. Dividing by cos(latitude) widens this away from the equator.
        val edgeLatLng = LatLng(
            northOffset / earthRadius / Math.PI * 180 + target.latitude,
            eastOffset / (cos(target.latitude / 180 * Math.PI) * earthRadius) / Math.PI * 180 + target.longitude
        )
        val cardinalEast = map.getMapProjectionPixels(edgeLatLng)!!

        // update map radius view
        val constraintLayoutParams =
            binding.mapMarkerRadius.layoutParams as ConstraintLayout.LayoutParams
        // Twice the pixel distance from the center to the east edge gives the circle's on-screen
        // diameter, so the marker view matches it at this zoom.
        constraintLayoutParams.width = (cardinalEast.x - center.x) * 2
        constraintLayoutParams.height = constraintLayoutParams.width

        binding.mapMarkerRadius.layoutParams = constraintLayoutParams
        // Radii up to about 870 m give zoom 15 or more and map type 4; 1000 m gives zoom 14 and
        // type 1.
        if (zoomLevel < 15) {
            map.setMapType(1)
        } else {
            map.setMapType(4)
        }
    }

    override fun showLoadingDialog(message: Int?) {
        loadingDelegate.showLoadingDialog(message)
    }

    override fun hideLoadingDialog() {
        loadingDelegate.hideLoadingDialog()
    }

    override fun registerLoadingDialogContext(context: Context) {
        loadingDelegate.registerLoadingDialogContext(context)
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
}
