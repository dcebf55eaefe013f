/*
 * Shows one travel event on a map inside a pop-up fragment, either as a route between start and
 * end markers or as a single start marker with an accuracy circle. onResume sets the start of
 * today and the date formatters, registers back handling and requests the map; showRoute and
 * showStartMarker then read the event JSON, add markers and call refreshMapAndDetails, which moves
 * the camera and fills the distance and duration row. The markers list, polyline, accuracyCircle
 * and the -1 values for distance and duration are the state passed between those calls. A
 * companion object keeps one shared instance, which getInstanceWithEventData refills with event
 * data, and the add-place menu item hands eventData to a dialog whose listener writes the saved
 * place id into travelEvent.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.ContactTravelEvent
import com.dravador.namola.databinding.FragmentTravelEventBinding
import com.dravador.namola.helper.DateTimeHelper
import com.dravador.namola.helper.GeoHelper
import com.dravador.namola.wrapper.maps.BitmapDescriptor
import com.dravador.namola.wrapper.maps.Circle
import com.dravador.namola.wrapper.maps.LatLng
import com.dravador.namola.wrapper.maps.LatLngBoundsBuilder
import com.dravador.namola.wrapper.maps.MapViewWrapper
import com.dravador.namola.wrapper.maps.MapWrapper
import com.dravador.namola.wrapper.maps.Marker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ln
import org.json.JSONException
import org.json.JSONObject
import unnamed.MultiClickListener2
import unnamed.PaywallPurchasesFailureListener

class TravelEventFragment : Fragment() {
    private lateinit var viewBinding: FragmentTravelEventBinding

    private var eventDataSet = false
    var eventData: JSONObject? = null
    /**
     * Internal so AddEventPlaceListener can set the start location's placeId and save it.
     */
    internal var travelEvent: ContactTravelEvent? = null
    var mapView: MapViewWrapper? = null
    var map: MapWrapper? = null
    private var accuracyCircle: Circle? = null
    /**
     * Replaced by each show call; refreshMapAndDetails uses its size to choose between
     * radius-based zoom and fitting bounds.
     */
    private var markers = ArrayList<Marker>()
    /**
     * Route string from the event JSON, or null when the event has none or only a start marker is
     * shown; only drawn when non-null.
     */
    private var polyline: String? = null
    /**
     * Start of the current day in milliseconds, refreshed in every onResume; times at or after it
     * get the "Today, " prefix.
     */
    private var todayStartMillis: Long = 0
    private var timeZone: TimeZone? = null
    var mSdf: SimpleDateFormat? = null
    var mSdfToday: SimpleDateFormat? = null
    /**
     * -1 means unknown, which hides the distance part of the detail row; durationSeconds below
     * works the same way.
     */
    private var distanceMeters = -1
    private var durationSeconds = -1
    private lateinit var detailLayout: ConstraintLayout
    private lateinit var distanceText: TextView
    private lateinit var durationText: TextView
    private lateinit var distanceIcon: ImageView
    private lateinit var durationIcon: ImageView
    internal var activity: MainActivity? = null

    /**
     * Enabled from creation; pauses the map and asks MainActivity to hide this pop-up.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mapView?.onPause()
            activity!!.hidePopUpFragment(this@TravelEventFragment, false)
        }
    }

    /**
     * Cached as MainActivity and cleared in onDetach, so the non-null assertions on it throw once
     * the fragment is detached.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = getActivity() as MainActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewBinding = FragmentTravelEventBinding.inflate(inflater, container, false)
        mapView = viewBinding.travelEventMap
        // The map view gets its lifecycle calls from this fragment: onCreate here, onResume in
        // onResume, onDestroy in onDestroy.
        mapView?.onCreate(savedInstanceState)
        detailLayout = viewBinding.travelEventDetail
        distanceIcon = viewBinding.travelEventDistanceIcon
        distanceText = viewBinding.travelEventDistance
        durationIcon = viewBinding.travelEventDurationIcon
        durationText = viewBinding.travelEventDuration

        // Hidden until showStartMarker finds a start location without a placeId.
        setAddPlaceVisible(false)

        viewBinding.topAppBar.setNavigationOnClickListener(MultiClickListener2(this@TravelEventFragment, 2))

        // Only the add-place item has an action, but every click returns true, so all menu clicks
        // count as handled.
        viewBinding.topAppBar.setOnMenuItemClickListener { item ->
            when (item!!.itemId) {
                R.id.action_add_event_place -> {
                    // eventData may still be null if getInstanceWithEventData was never called.
                    AddPlaceDialog(eventData, AddEventPlaceListener(this))
                }
            }
            true
        }

        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        mapView!!.onDestroy()
    }

    @Throws(JSONException::class)
    fun showRoute(event: JSONObject) {
        setAddPlaceVisible(false)

        val startTime: Long
        val endTime: Long
        // The JSON times are in seconds; for example 90 becomes 90000 ms, the unit Date and
        // todayStartMillis use.
        startTime = event.getLong("startTime") * 1000L
        endTime = event.getLong("endTime") * 1000L

        // A missing key or a JSON null gives -1, which later hides that part of the detail row.
        durationSeconds = if (event.has("duration") && !event.isNull("duration")) event.getInt("duration") else -1
        distanceMeters = if (event.has("totalDistance") && !event.isNull("totalDistance")) event.getInt("totalDistance") else -1

        val startPointJson = event.getJSONObject("startLocation")

        val startTimeString: String
        // mSdfToday prints only the 12-hour time, while mSdf adds the day and full month name;
        // both are null until onResume runs.
        startTimeString = if (startTime >= todayStartMillis) {
            "Today, " + mSdfToday!!.format(Date(startTime))
        } else {
            mSdf!!.format(Date(startTime))
        }

        val startPoint = Marker()
            .position(LatLng(startPointJson.getDouble("latitude"), startPointJson.getDouble("longitude")))
            .zIndex(1)
            .icon(BitmapDescriptor(R.drawable.ic_point_marker))
            .title(startTimeString)
            .anchor(0.5f, 0.4f)

        // The map must already be assigned, otherwise this assertion throws.
        map!!.addMarker(startPoint)

        val endPointJson = event.getJSONObject("endLocation")

        val endTimeString: String
        endTimeString = if (endTime >= todayStartMillis) {
            "Today, " + mSdfToday!!.format(Date(endTime))
        } else {
            mSdf!!.format(Date(endTime))
        }

        val endPoint = Marker()
            .position(LatLng(endPointJson.getDouble("latitude"), endPointJson.getDouble("longitude")))
            .zIndex(1)
            .icon(BitmapDescriptor(R.drawable.ic_end_marker))
            .title(endTimeString)
            .anchor(0.5f, 0.4f)

        map!!.addMarker(endPoint)

        // A fresh list, so markers from an earlier call no longer count for the camera
        // calculation.
        markers = ArrayList()
        markers.add(startPoint)
        markers.add(endPoint)

        polyline = if (event.has("polyline") && !event.isNull("polyline")) event.getString("polyline") else null

        refreshMapAndDetails()
    }

    @Throws(JSONException::class)
    fun showStartMarker(event: JSONObject) {
        // isEmpty is true for a null or empty placeId, and also when startLocation itself is null.
        if (TextUtils.isEmpty(travelEvent!!.startLocation?.placeId)) {
            setAddPlaceVisible(true)
        } else {
            setAddPlaceVisible(false)
        }

        // A single point has no distance, so that part of the detail row is always hidden here.
        distanceMeters = -1
        durationSeconds = if (event.has("duration") && !event.isNull("duration")) event.getInt("duration") else -1

        val startPointJson = event.getJSONObject("startLocation")
        val position = LatLng(startPointJson.getDouble("latitude"), startPointJson.getDouble("longitude"))
        val startTime = event.getLong("startTime") * 1000L

        val startTimeString: String
        startTimeString = if (startTime >= todayStartMillis) {
            "Today, " + mSdfToday!!.format(Date(startTime))
        } else {
            mSdf!!.format(Date(startTime))
        }

        val startPoint = Marker()
            .position(position)
            .zIndex(1)
            .icon(BitmapDescriptor(R.drawable.ic_point_marker))
            .title(startTimeString)
            .anchor(0.5f, 0.4f)

        map!!.addMarker(startPoint)

        markers = ArrayList()
        markers.add(startPoint)
        // Zero or negative accuracy becomes radius 1, which keeps the logarithm in the zoom
        // formula finite.
        val accuracy = startPointJson.getInt("accuracy")
        accuracyCircle =
            Circle().center(position).radius(if (accuracy > 0) accuracy else 1).strokeWidth(0f)
                .fillColor(
                    activity!!.resources.getColor(
                        R.color.map_accuracy_circle
                    )
                )
        map!!.addCircle(accuracyCircle!!)
        // Cleared so refreshMapAndDetails does not draw the route from an earlier showRoute call.
        polyline = null

        refreshMapAndDetails()
    }

    private fun setAddPlaceVisible(visible: Boolean) {
        viewBinding.topAppBar.menu.findItem(R.id.action_add_event_place).setVisible(visible)
    }

    private fun refreshMapAndDetails() {
        // Refresh map zoom
        if (markers.size == 1 && accuracyCircle != null) {
            // Each doubling of the radius lowers the zoom by one, truncated toward zero: radius
            // 500 gives 15.8, so 15; radius 2000 gives 13.8, so 13.
            val zoom: Int = if (accuracyCircle != null) (16 - ln(accuracyCircle!!.radius / 500) / ln(2.0) - 0.2).toInt() else 17

            // Small radii give high values, such as radius 1 giving 24, so the zoom is capped at
            // 17.
            map!!.zoomTo(
                markers[0].position!!.latitude, markers[0].position!!.longitude,
                if (zoom > 17) 17 else zoom
            )
        } else {
            val boundsBuilder = LatLngBoundsBuilder()
            val points = ArrayList<LatLng>()

            for (marker in markers) {
                points.add(marker.position!!)
            }

            if (polyline != null) {
                // The points returned by drawing the route are added to the marker positions, so
                // the camera covers the whole line.
                val polylineExtremes = map!!.addPolyLine(
                    polyline!!,
                    activity!!.resources.getColor(R.color.polyline),
                    null,
                    null
                )

                for (point in polylineExtremes) {
                    points.add(point)
                }
            }

            // Only the first two points it returns go to the bounds builder.
            val extremes = GeoHelper.calculateBoundingBox(
                points.toTypedArray()
            )
            boundsBuilder.include(extremes[0])
            boundsBuilder.include(extremes[1])

            // The padding is a quarter of the map width; a 1080 px wide view gives 270 px.
            val padding = (mapView!!.width * 0.25).toInt()
            map!!.zoomToBounds(boundsBuilder, mapView!!.width, mapView!!.height, padding)
        }


        // Set details text
        if (distanceMeters == -1 && durationSeconds == -1) {
            detailLayout.visibility = View.GONE
        } else {
            detailLayout.visibility = View.VISIBLE

            if (distanceMeters == -1) {
                distanceIcon.visibility = View.GONE
                distanceText.visibility = View.GONE
            } else {
                distanceIcon.visibility = View.VISIBLE
                distanceText.visibility = View.VISIBLE

                // Formatted with the default locale to one decimal; 12345 m gives "12.3 km".
                distanceText.text = String.format("%.1f km", distanceMeters / 1000.0f)
            }

            if (durationSeconds == -1) {
                durationIcon.visibility = View.GONE
                durationText.visibility = View.GONE
            } else {
                durationIcon.visibility = View.VISIBLE
                durationText.visibility = View.VISIBLE

                durationText.text = DateTimeHelper.convertSecondsToTimeElapsed(durationSeconds.toLong())
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onResume() {
        super.onResume()

        mapView!!.onResume()

        // Recomputed on every resume, so the "Today" prefix stays right after a day change while
        // the fragment was paused.
        todayStartMillis = DateTimeHelper.getStartOfDayInMillis()

        val calendar = Calendar.getInstance()
        // The formatters use the device's current default time zone.
        timeZone = calendar?.timeZone

        mSdf = SimpleDateFormat("d MMMM, h:mm a", Locale.getDefault())
        mSdfToday = SimpleDateFormat("h:mm a", Locale.getDefault())

        mSdf!!.timeZone = timeZone
        mSdfToday!!.timeZone = timeZone

        // Added on every resume and removed in onStop, so back presses are only taken while the
        // fragment is visible.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)

        // The map is requested only after the formatters and todayStartMillis are set.
        mapView!!.getMapAsync(PaywallPurchasesFailureListener(this@TravelEventFragment, 5))
    }

    override fun onStop() {
        super.onStop()

        backPressedCallback.remove()
    }

    companion object {
        /**
         * One fragment shared by all callers of getInstance and getInstanceWithEventData.
         */
        private var instance: TravelEventFragment? = null

        fun getInstance(): TravelEventFragment? {
            if (instance != null) return instance
            instance = newInstance()
            return instance
        }

        fun newInstance(): TravelEventFragment {
            return TravelEventFragment()
        }

        /**
         * Reuses the shared instance and overwrites its event fields; passing nulls clears them.
         */
        fun getInstanceWithEventData(
            eventData: JSONObject?,
            travelEvent: ContactTravelEvent?
        ): TravelEventFragment? {
            instance = getInstance()
            with(instance) {
                this!!.travelEvent = travelEvent
                this.eventData = eventData
                this.eventDataSet = true
            }
            return instance
        }
    }
}
