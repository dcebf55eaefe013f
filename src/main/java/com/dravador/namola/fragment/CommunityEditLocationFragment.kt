/*
 * Lets the user move a community's center and radius on a map, and enables saving once they differ
 * from the stored community. getInstance hands one shared fragment a community, and the next
 * onResume copies its radius and position into the fields. After that, the seek bar, the InitMap
 * camera listeners and the place search handler write center or radius. They then call
 * updateRadiusCircle, which zooms the map and sizes circleOverlay to the circle's on-screen
 * diameter. updateAddress turns center into text by reverse geocoding.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.Community
import com.dravador.namola.service.GeoAPI
import com.dravador.namola.service.api.GeoResponseHandler
import com.dravador.namola.service.api.Header
import com.dravador.namola.wrapper.location.Address
import com.dravador.namola.wrapper.maps.Circle
import com.dravador.namola.wrapper.maps.LatLng
import com.dravador.namola.wrapper.maps.MapViewWrapper
import com.dravador.namola.wrapper.maps.MapWrapper

import java.util.Locale

import kotlin.math.ceil
import kotlin.math.roundToInt

import org.json.JSONObject

import unnamed.CommunityEditLocationClickListener
import unnamed.MapReadyCallback
import unnamed.MiscHelpers

class CommunityEditLocationFragment: Fragment() {
    @JvmField
    var activity: MainActivity? = null
    var saveButton: Button? = null
    var mapView: MapViewWrapper? = null
    var map: MapWrapper? = null
    var radiusCircle: Circle? = null
    var addressView: TextView? = null
    var radiusLabel: TextView? = null
    var radiusSeekBar: AppCompatSeekBar? = null
    var circleOverlay: AppCompatImageView? = null

    /**
     * Partial address joined with ", "; written only when reverse geocoding returns a non-null
     * address.
     */
    var address: String? = null
    /**
     * Current circle center; null until onResume, a place search or a camera gesture sets it, and
     * most methods dereference it with !!.
     */
    var center: LatLng? = null
    /**
     * Radius in metres; the seek bar produces 250..50000, and the 5000 default is replaced from
     * the community on resume.
     */
    var radius = 5000
    /**
     * Set by getInstance and cleared by onResume after one copy of the community, so later resumes
     * keep the user's edits.
     */
    var hasCommunity = false
    /**
     * True from a gesture-started camera move until the next camera idle; read by the InitMap
     * listeners.
     */
    var userMoving = false

    var community: Community? = null

    companion object{
        /**
         * One fragment is reused by every getInstance call, so its map, views and fields carry
         * over between showings.
         */
        private var sharedInstance: CommunityEditLocationFragment? = null
        fun newInstance(): CommunityEditLocationFragment {
            return CommunityEditLocationFragment()
        }

        /**
         * Both paths store the given community and set hasCommunity, so the next onResume reloads
         * radius and center from it and drops unsaved changes.
         */
        fun getInstance(community: Community?): CommunityEditLocationFragment? {
            if (sharedInstance != null) {
                sharedInstance!!.hasCommunity = true
                sharedInstance!!.community = community
                return sharedInstance
            }

            sharedInstance = newInstance()
            sharedInstance!!.hasCommunity = true
            sharedInstance!!.community = community
            return sharedInstance
        }
    }

    /**
     * Save is disabled only while center and radius exactly equal the community's stored values
     * under ==, so any drag that moves the center enables it; center and community must be set.
     */
    fun enableDisableSave(){
        if(center!!.latitude == community!!.latitude &&
            center!!.longitude == community!!.longitude &&
            radius == community!!.radius) {
            saveButton!!.isEnabled = false
        } else {
            saveButton!!.isEnabled = true
        }
    }

    fun dismissPopup() {
        if(mapView!=null) mapView!!.onPause()
        activity!!.hidePopUpFragment(this, false)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = getActivity() as MainActivity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_community_edit_location, container, false)
        // The view returned by MiscHelpers.setElevations is cast to Button and gets the shared
        // click listener with code 0.
        val searchView = MiscHelpers.setElevations(
            view,
            12f,
            R.id.community_edit_location_popup_container,
            13f,
            R.id.community_edit_location_popup_button_cancel
        ) as Button
        searchView!!.setOnClickListener(
            CommunityEditLocationClickListener(
                this,
                0
            )
        )

        val backButton = view!!.findViewById<AppCompatImageButton>(R.id.community_edit_location_back_image)
        backButton.setOnClickListener(
            CommunityEditLocationClickListener(
                this,
                1
            )
        )
        saveButton = view.findViewById(R.id.community_edit_location_popup_button_save)
        // Each control gets its own CommunityEditLocationClickListener, told apart only by the
        // integer: 1 for back, 2 for save, 3 for search.
        saveButton?.setOnClickListener(
            CommunityEditLocationClickListener(
            this,
            2)
        )
        mapView = view.findViewById(R.id.community_edit_location_map)
        // The map view wrapper follows the fragment's lifecycle: onCreate here, onResume in
        // onResume, onPause in dismissPopup and onDestroy in onDestroy.
        if (mapView != null) mapView!!.onCreate(savedInstanceState)
        addressView = view.findViewById(R.id.community_edit_location_address)
        radiusLabel = view.findViewById(R.id.community_edit_location_map_radius)
        radiusSeekBar = view.findViewById(R.id.community_edit_location_radius_selector)
        radiusSeekBar?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags change radius; progress set from code in onResume or after a
                // place search leaves the exact radius untouched.
                if (fromUser) {
                    // progress 0..100 maps to a radius of 250..50000 metres
                    this@CommunityEditLocationFragment.radius =
                        (250 + ceil((progress/100.0f) * 49750.0f)).toInt()
                    // Progress 50 gives 250 + ceil(24875) = 25125 m, shown as "25.13 KM²";
                    // Locale.ENGLISH keeps the dot as the decimal separator.
                    radiusLabel?.text = String.format(Locale.ENGLISH, "%.2f KM²", radius / 1000.0f)
                    enableDisableSave()
                    updateRadiusCircle()
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        circleOverlay = view.findViewById(R.id.community_edit_location_map_circle)

        val searchButton = view.findViewById<AppCompatTextView>(R.id.community_edit_location_search_button)
        searchButton.setOnClickListener(
            CommunityEditLocationClickListener(
                this,
                3
            )
        )
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()

        // Runs only after getInstance; it starts the seek bar, label, address and save state from
        // the stored community.
        if(hasCommunity){
            radius = community!!.radius
            radiusLabel!!.text = String.format(Locale.ENGLISH, "%.2f KM²", radius / 1000.0f)
            // Inverse of the seek bar mapping: 5000 m gives round(4750 / 49750 × 100) =
            // round(9.55) = 10.
            val percentage = ((radius - 250.0f) / 49750.0f * 100.0f).roundToInt()
            radiusSeekBar!!.progress = percentage
            center = LatLng(community!!.latitude, community!!.longitude)
            updateAddress()
            enableDisableSave()
            hasCommunity = false
        }

        mapView!!.getMapAsync(MapReadyCallback(this,2))
    }

    /**
     * Shows the partial address on success, and falls back to "latitude, longitude" when the
     * lookup fails or returns null.
     */
    fun updateAddress() {
        GeoAPI.reverseGeoCode(
            NamolaApplication.context,
            "UserPlaceFragment.initMap",
            center!!.latitude,
            center!!.longitude,
            object : GeoResponseHandler() {
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header?>,
                    throwable: Throwable?,
                    errorResponse: JSONObject?
                ) {
                    addressView!!.text = "${center!!.latitude}, ${center!!.longitude}"
                }

                override fun onFailure(
                    i: Int,
                    headers: Array<Header>?,
                    s: String?,
                    throwable: Throwable?
                ) {
                    addressView!!.text = "${center!!.latitude}, ${center!!.longitude}"
                }

                override fun onSuccess(i: Int, headers: Array<Header>, response: JSONObject) {
                }

                override fun onSuccess(address: Address?) {
                    if (address != null) {
                        this@CommunityEditLocationFragment.address = address.getPartialAddress(", ")
                        addressView!!.text = this@CommunityEditLocationFragment.address
                    } else {
                        addressView!!.text = "${center!!.latitude}, ${center!!.longitude}"
                    }
                }
            })
    }

    /**
     * Keeps the map circle, zoom, overlay size and map type in step with center and radius; does
     * nothing while center is null.
     */
    fun updateRadiusCircle() {
        if (map == null) return  /* map not ready yet */
        if (!isAdded) return /* fragment not yet attached to an activity */
        if (center != null) {
            // The Circle is created and added to the map once; later calls only update its radius
            // and center.
            if (radiusCircle == null) {
                radiusCircle =
                    Circle()

                (radiusCircle as Circle).radius(radius);
                (radiusCircle as Circle).center(center!!);
                (radiusCircle as Circle).fillColor(
                    resources.getColor(R.color.transparent)
                );
                (radiusCircle as Circle).strokeWidth(0f);
                map!!.addCircle(radiusCircle as Circle);

            } else {
                (radiusCircle as Circle).radius = radius.toDouble();
                (radiusCircle as Circle).center = center!!;
            }
            // zoom level at which the circle fits the map
            val currentZoom = if (radiusCircle != null) (16 - Math.log((radiusCircle!!.radius / 500).toDouble()) / Math.log(2.0) - 0.2)
                .toInt() else 0
            // With radius 5000 the zoom is 16 − log2(10) − 0.2 ≈ 12.48, truncated to 12; with 500
            // it is 15.8, truncated to 15.
            map!!.zoomTo(center!!.latitude, center!!.longitude, currentZoom)
            val centerPosition: Point = map!!.getMapProjectionPixels(center!!)!!
            // point `radius` metres east of the center, on a spherical earth
            val origin = center!!
            val distance = radius.toDouble()
            // A bearing of 0 puts the whole distance east, so the edge keeps the center's latitude
            // and only its longitude changes.
            val eastOffset = Math.cos(0.0) * distance
            val northOffset = Math.sin(0.0) * distance
            val earthRadius = 6371000.0
            // Radius of the circle of latitude: at 60° it is half the earth radius, so 5000 m adds
            // about 0.0899° of longitude, against 0.0450° at the equator.
            val parallelRadius = Math.cos(origin.latitude / 180 * Math.PI) * earthRadius
            val edgePosition = LatLng(
                northOffset / earthRadius / Math.PI * 180 + origin.latitude,
                eastOffset / parallelRadius / Math.PI * 180 + origin.longitude
            )
            val edgePoint: Point = map!!.getMapProjectionPixels(edgePosition)!!
            val params = circleOverlay!!.layoutParams as ConstraintLayout.LayoutParams
            // Twice the horizontal pixel gap between center and edge is the diameter, used for
            // both width and height.
            params.height = (edgePoint.x - centerPosition.x) * 2
            params.width = (edgePoint.x - centerPosition.x) * 2
            circleOverlay!!.layoutParams = params
            // Zoom reaches 15 only while log2(radius / 500) ≤ 0.8, about radius ≤ 870 m, which
            // selects map type 4; larger radii use type 1.
            if (currentZoom < 15) map!!.setMapType(1) else map!!.setMapType(
                4
            )
        }
    }
}
