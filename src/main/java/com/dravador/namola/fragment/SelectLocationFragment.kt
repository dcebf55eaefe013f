/*
 * Runs a location picker screen with a map, a draggable marker, an address line and a place search
 * box. A submitted query goes to GeoAPI autocomplete, and the results fill a dropdown. Picking a
 * result loads its place detail, which replaces `location`, moves the marker and clears the
 * search. Dragging the marker starts a new `location` whose address comes from reverse geocoding.
 * Save hands `location` to `placeCallback` and goes back. `getInstance` reuses one static fragment
 * and sets `needsRefresh`, and the next `onResume` applies it before asking for the map and
 * redrawing the marker.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.LocationAutocompleteSuggestion
import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.features.searchlocation.LocationAutoCompleteSuggestionsAdapter
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.GeoAPI
import com.dravador.namola.service.api.GeoResponseHandler
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.LocationSearchResponseHandler
import com.dravador.namola.service.api.SuggestedPlaceResponseHandler
import com.dravador.namola.view.ArrayAdapterSearchView
import com.dravador.namola.wrapper.location.Address
import com.dravador.namola.wrapper.maps.LatLng
import com.dravador.namola.wrapper.maps.MapViewWrapper
import com.dravador.namola.wrapper.maps.MapWrapper
import com.dravador.namola.wrapper.maps.Marker
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.json.JSONObject
import unnamed.MiscHelpers

class SelectLocationFragment : Fragment() {

    /**
     * Set in `onAttach` and cleared in `onDetach`, so callbacks that arrive late check it before
     * using the host.
     */
    private var activity: MainActivity? = null
    var mapView: MapViewWrapper? = null
    private var map: MapWrapper? = null
    private var addressView: TextView? = null
    private var partialAddress: String? = null
    /**
     * Created on the first `updateMapView` with a location, then reused and moved on later calls.
     */
    private var marker: Marker? = null
    var searchView: ArrayAdapterSearchView? = null
    var slidingPanel: SlidingUpPanelLayout? = null

    /** A view that covers the map while the search has focus; this screen's layout has none. */
    var searchOverlay: View? = null
    /**
     * Receives `location` when the user presses save; it is set by `getInstance`.
     */
    var placeCallback: SuggestedPlaceResponseHandler? = null
    /**
     * Starts as an empty `SuggestedLocation`, but `getInstance` may replace it with null, and
     * several methods dereference it with `!!`.
     */
    var location: SuggestedLocation? = SuggestedLocation()
    /**
     * Set by `getInstance` and consumed once by the next `onResume`.
     */
    private var needsRefresh = false

    private var searchCancelButton: Button? = null


    /**
     * The `focus_thief` view; `resetSearch` gives it focus so the search view loses it.
     */
    private var focusView: View? = null

    /**
     * Shows a loading dialog and fetches place details for the chosen suggestion's `placeId`.
     * Every callback hides the dialog on `host`, which was captured at the start, so it still
     * works if the `activity` field is cleared before the reply.
     */
    fun loadItem(suggestion: LocationAutocompleteSuggestion) {
        val host = requireActivity()
        LoadingDialog.show(host)
        GeoAPI.placeDetail(activity, suggestion.placeId, object : SuggestedPlaceResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                LoadingDialog.hide(host)
            }

            override fun onSuccess(suggestedLocation: SuggestedLocation?) {
                if (null != suggestedLocation) {
                    suggestedLocation.insertUpdate()
                    addressView!!.text = suggestedLocation.address
                }
                // A null result is stored as well, and `updateMapView` then leaves the marker
                // alone because `location` is null.
                location = suggestedLocation
                updateMapView()
                // `resetSearch` dereferences `activity`, so the search is not cleared after
                // detach.
                if (null != activity) {
                    resetSearch()
                }
                LoadingDialog.hide(host)
            }

            override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
                LoadingDialog.hide(host)
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                LoadingDialog.hide(host)
            }
        })
    }

    /** The search lost focus: the keyboard goes, as the search view's own focus listener does. */
    fun onSearchFocusLost() {
        searchView?.let { activity!!.hideKeyboard(it) }
    }

    /**
     * Empties the query, hides the keyboard and the cancel button, collapses the panel and moves
     * focus away. It needs the views from `onCreateView` and an attached `activity`.
     */
    fun resetSearch() {
        searchView!!.setText("")
        activity!!.hideKeyboard(searchView!!)
        searchCancelButton!!.visibility = View.GONE
        if (null != slidingPanel) {
            slidingPanel!!.panelState = PanelState.COLLAPSED
        }
        focusView!!.requestFocus()
    }

    /**
     * Looks up an address for the current coordinates. Only a found address is stored into
     * `location.address`. Every other outcome just shows the raw coordinates, for example `52.1,
     * 4.3` for latitude 52.1 and longitude 4.3.
     */
    fun requestReverseGeocode() {
        GeoAPI.reverseGeoCode(NamolaApplication.context, "UserPlaceFragment.initMap", location!!.latitude, location!!.longitude, object : GeoResponseHandler() {
            override fun onSuccess(address: Address?) {
                if (null == address) {
                    addressView!!.text = location!!.latitude.toString() + ", " + location!!.longitude

                } else {
                    // Address parts are joined with ", ", and the same text goes to both the model
                    // and the view.
                    partialAddress = address.getPartialAddress(", ")
                    location!!.address = partialAddress
                    addressView!!.text = partialAddress
                }
            }

            override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
                addressView!!.text = location!!.latitude.toString() + ", " + location!!.longitude
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {}

            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                addressView!!.text = location!!.latitude.toString() + ", " + location!!.longitude
            }
        })
    }

    /**
     * Runs only once the map has arrived through `getMapAsync` and while the fragment is added.
     * Otherwise it returns and waits for the next `onResume`.
     */
    fun updateMapView() {
        if (null == map) {
            return
        }
        if (!isAdded()) {
            return
        }
        if (null != location) {
            if (null == marker) {
                marker = Marker()
                marker!!.position(LatLng(location!!.latitude, location!!.longitude))
            } else {
                // The marker is taken off the map before it is moved, because `addMarker` below
                // adds it again.
                marker!!.remove()
                marker!!.position(LatLng(location!!.latitude, location!!.longitude))
            }
            marker!!.draggable(true)
            // Each call replaces the drag listener, so exactly one listener is active.
            map!!.setOnMarkerDragListener(object : MapWrapper.OnMarkerDragListener {
                override fun onMarkerDrag(marker: Marker) {}

                override fun onMarkerDragStart(marker: Marker) {}

                override fun onMarkerDragEnd(marker: Marker) {
                    // A dragged marker starts a fresh location; its address is looked up again
                    location = SuggestedLocation()
                    val position: LatLng? = marker.getPosition()
                    location!!.latitude = position?.latitude!!
                    location!!.longitude = position?.longitude!!
                    requestReverseGeocode()
                    map!!.zoomTo(location!!.latitude, location!!.longitude, 16)
                }
            })
            map!!.addMarker(marker!!)
            map!!.setMapType(1)
            map!!.zoomTo(location!!.latitude, location!!.longitude, 16)
        }
    }

    /**
     * The cast throws if the host is not a `MainActivity`.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the layout, wires the cancel and save buttons, forwards `onCreate` to the map view,
     * and sets up the search box.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_select_location, container, false)
        (MiscHelpers.setElevations(view, 12f, R.id.select_location_popup_container, 13f, R.id.select_location_popup_button_cancel) as Button).setOnClickListener {
            // Cancel goes back without calling `placeCallback`.
            activity?.onBackPressed()
        }
        focusView = view.findViewById(R.id.focus_thief)
        addressView = view.findViewById(R.id.select_location_address) as TextView?
        (view.findViewById(R.id.select_location_popup_button_save) as Button?)?.setOnClickListener {
            // Passes whatever `location` holds at this moment, which may be null.
            placeCallback?.onSuccess(location)
            activity?.onBackPressed()
        }
        mapView = view.findViewById(R.id.select_location_map) as MapViewWrapper?
        mapView?.onCreate(savedInstanceState)
        slidingPanel = view.findViewById(R.id.sliding_layout) as SlidingUpPanelLayout?
        searchCancelButton = view.findViewById(R.id.select_location_search_cancel) as Button?
        searchCancelButton?.setOnClickListener { resetSearch() }
        searchView = view.findViewById(R.id.location_search_view) as ArrayAdapterSearchView?
        searchView?.setOnQueryTextFocusChangeListener { focusedView, hasFocus ->
            if (!hasFocus) {
                // Hides the keyboard when the search box loses focus.
                activity!!.hideKeyboard(focusedView)
            }
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // The length check is made on the untrimmed query, but the request sends the
                // trimmed one. For example, "Rome" (4 characters) is searched and "Rom" is not.
                // Returning true marks the submit as handled either way.
                if (query.length > 3) {
                    searchView?.setThreshold(0)
                    activity!!.hideKeyboard(searchView!!)
                    val host = requireActivity()
                    LoadingDialog.show(host)
                    GeoAPI.placeAutoComplete(activity, query.trim { it <= ' ' }, object : LocationSearchResponseHandler() {
                        override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
                            LoadingDialog.hide(host)
                        }

                        override fun onSuccess(autocompleteSuggestions: List<LocationAutocompleteSuggestion>) {
                            // Results that arrive after the fragment is detached are ignored.
                            if (isAdded && null != activity) {
                                val theAdapter = LocationAutoCompleteSuggestionsAdapter(activity!!, autocompleteSuggestions)
                                searchView!!.setAutoCompleteSuggestionsAdapter(theAdapter)
                                theAdapter.notifyDataSetChanged()
                                // The click listener is replaced with each new result list, so
                                // positions always index the current adapter.
                                searchView!!.setOnItemClickListener { _, _, position, _ ->
                                    loadItem(theAdapter.getItem(position)!!)
                                }
                                LoadingDialog.hide(requireActivity())
                                searchView!!.showDropDown()
                            }
                        }

                        override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                            LoadingDialog.hide(host)
                        }

                        override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                            LoadingDialog.hide(host)
                        }
                    })
                }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return true
            }
        })
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needs `onCreateView` to have set `mapView`.
        mapView!!.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Forwards resume to the map view. A pending refresh from `getInstance` shows the stored
     * address, or looks one up when it is empty, and then resets the search. The map is requested
     * on every resume, and its callback stores it and redraws the marker.
     */
    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
        if (needsRefresh) {
            // `location` must be non-null here when a refresh is pending.
            if (TextUtils.isEmpty(location!!.address)) {
                requestReverseGeocode()
            } else {
                addressView!!.text = location!!.address
            }
            resetSearch()
            needsRefresh = false
        }
        mapView!!.getMapAsync { mapWrapper ->
            map = mapWrapper
            updateMapView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * One static fragment is shared by all `getInstance` calls.
         */
        private var instance: SelectLocationFragment? = null

        @JvmStatic
        fun getInstance(location: SuggestedLocation?, callBack: SuggestedPlaceResponseHandler?): SelectLocationFragment? {
            if (null != instance) {
                instance!!.needsRefresh = true
                instance!!.placeCallback = callBack
                instance!!.location = location
            } else {
                instance = newInstance()
                instance!!.placeCallback = callBack
                instance!!.location = location
                instance!!.needsRefresh = true
            }
            return instance
        }

        /**
         * Plain constructor call with no arguments bundle; the state is set by `getInstance`.
         */
        fun newInstance(): SelectLocationFragment {
            return SelectLocationFragment()
        }
    }
}
