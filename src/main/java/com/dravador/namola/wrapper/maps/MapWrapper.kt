/*
 * Hides the choice between a Google GoogleMap and a Huawei HMS HuaweiMap behind one MapWrapper.
 * Callers set one of the two map fields. Every drawing, camera, settings and listener method
 * checks googleMap first and falls back to huaweiMap. Shapes and markers come in as wrapper
 * objects holding options for both platforms: the method reads the live platform's options, adds
 * them, and stores the native object back where the wrapper has a field for it. Coordinates cross
 * the boundary as the wrapper LatLng and are copied into each platform's own LatLng. With neither
 * map set, setters and drawing calls do nothing and getters return null or 0f.
 */
package com.dravador.namola.wrapper.maps

import android.content.Context
import android.graphics.Point
import android.os.AsyncTask

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.data.kml.KmlLayer
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.CameraUpdateFactory as HuaweiCameraUpdateFactory
import com.huawei.hms.maps.model.LatLng as HuaweiLatLng
import com.huawei.hms.maps.model.Marker as HuaweiMarker
import com.dravador.namola.NamolaApplication
import com.dravador.namola.helper.PolylineDecoder

import java.io.ByteArrayInputStream
import java.nio.charset.Charset

import org.json.JSONObject

import unnamed.CameraMoveStartedListenerAdapter
import unnamed.GeoJsonLayerTask
import unnamed.CameraMoveListenerAdapter
import unnamed.GoogleCameraIdleListenerAdapter
import unnamed.HuaweiCameraIdleListenerAdapter
import unnamed.MarkerClickListenerAdapter

/**
 * Holds no state beyond the two map references. Because every method tests googleMap first, a
 * non-null googleMap hides huaweiMap entirely.
 */
class MapWrapper {
    var googleMap: GoogleMap? = null
    var huaweiMap: HuaweiMap? = null

    /**
     * The camera's target in property form, for callers that read it so.
     */
    val cameraPositionTarget: LatLng?
        @JvmName("cameraPositionTargetOf") get() = getCameraPositionTarget()

    constructor(context: Context)

    /*
 * Map Types
 */
    companion object {
        // setMapType writes these values straight to GoogleMap.mapType, so they must stay in step
        // with the Google constants; on Huawei any value above 1 is clamped.
        const val MAP_TYPE_NONE: Int = 0
        const val MAP_TYPE_NORMAL: Int = 1
        const val MAP_TYPE_HYBRID: Int = 4
        const val MAP_TYPE_TERRAIN: Int = 3
        const val MAP_TYPE_SATELLITE: Int = 2
    }


    // -- wrapper methods to expose and apply multiple types of methods returning two types of map (Huawei and Google Maps) --

    fun addCircle(circle: Circle): Circle {
        // Only the live platform's options are read, and the Google options are force-unwrapped,
        // so they throw if missing. The native circle is stored back on the passed Circle, which
        // is also the return value.
        if (googleMap != null) circle.googleCircle = googleMap!!.addCircle(circle.googleCircleOptions!!)
        else if (huaweiMap != null) circle.huaweiCircle = huaweiMap!!.addCircle(circle.huaweiCircleOptions)
        return circle
    }

    fun addGeoJsonLayer(geoJsonLayer: JSONObject?, strokeColour: Int, fillColour: Int) {
        // Both paths run on AsyncTask's shared background executor, so the method returns before
        // the layer is drawn. The task receives this wrapper, the fill colour before the stroke
        // colour, and 0 on the Google path or 1 on the Huawei path.
        if (googleMap != null) AsyncTask.execute(GeoJsonLayerTask(this, geoJsonLayer, fillColour, strokeColour, 0))
        else if (huaweiMap != null) AsyncTask.execute(GeoJsonLayerTask(this, geoJsonLayer, fillColour, strokeColour, 1))
    }

    /**
     * Declared so Java callers must handle the exceptions that either KmlLayer constructor or
     * addLayerToMap can throw while parsing.
     */
    @Throws(Exception::class)
    fun addKmlLayer(kmlFile: String, strokeColour: Int, fillColour: Int): Unit {
        // The KML text is encoded as UTF-8 into an in-memory stream because both KmlLayer classes
        // read from an InputStream. The application context is used, not the one given to the
        // constructor.
        val stream = ByteArrayInputStream(kmlFile.toByteArray(Charset.forName("UTF-8")))
        if (googleMap != null) KmlLayer(googleMap, stream, NamolaApplication.Companion.context).addLayerToMap()
        else if (huaweiMap != null) me.tatiyanupanwong.supasin.android.libraries.huawei.maps.utils.data.kml.KmlLayer(huaweiMap, stream, NamolaApplication.Companion.context).addLayerToMap()
    }

    fun addMarker(marker: Marker): Marker {
        // The native marker is kept on the wrapper Marker, and the same Marker object is returned.
        if (googleMap != null) marker.googleMarker = googleMap!!.addMarker(marker.googleMarkerOptions!!)
        else if (huaweiMap != null) marker.huaweiMarker = huaweiMap!!.addMarker(marker.huaweiMarkerOptions)
        return marker
    }

    fun addPolyLine(polylineString: String?, color: Int, startPosition: LatLng?, endPosition: LatLng?): List<LatLng> {
        // Decoding happens before the platform check, so a null result still throws at the !! on
        // the return even when no map is set.
        val polyline: List<LatLng>? = PolylineDecoder().decode(polylineString)

        if (googleMap != null) {
            val polylineOptions = PolylineOptions()
            // Optional start and end points bracket the decoded path. With start S, decoded [A, B]
            // and end E, the drawn line is S, A, B, E, while the method returns only [A, B].
            if (startPosition != null)
                polylineOptions.add(com.google.android.gms.maps.model.LatLng(startPosition.latitude, startPosition.longitude))

            polyline!!.forEach { latLng ->
                polylineOptions.add(com.google.android.gms.maps.model.LatLng(latLng.latitude, latLng.longitude))
            }
            if (endPosition != null)
                polylineOptions.add(com.google.android.gms.maps.model.LatLng(endPosition.latitude, endPosition.longitude))

            // The colour is set on the added Polyline, not on the options; the Huawei path does
            // the same.
            googleMap!!.addPolyline(polylineOptions).color = color
        } else if (huaweiMap != null) {
            val polylineOptions = com.huawei.hms.maps.model.PolylineOptions()
            if (startPosition != null)
                polylineOptions.add(com.huawei.hms.maps.model.LatLng(startPosition.latitude, startPosition.longitude))

            polyline!!.forEach { latLng ->
                polylineOptions.add(com.huawei.hms.maps.model.LatLng(latLng.latitude, latLng.longitude))
            }
            if (endPosition != null)
                polylineOptions.add(com.huawei.hms.maps.model.LatLng(endPosition.latitude, endPosition.longitude))

            huaweiMap!!.addPolyline(polylineOptions).color = color
        }
        return polyline!!
    }

    fun addPolygon(polylineString: String?, holes: List<String?>?, strokeColour: Int, fillColour: Int): List<LatLng> {
        // Mutable because the hole loops below append every hole vertex to it. Outline [A, B, C]
        // with one hole [D, E] returns [A, B, C, D, E]; with no map set, no holes are appended and
        // only the outline comes back.
        val polyline: MutableList<LatLng>? = PolylineDecoder().decode(polylineString)

        if (googleMap != null) {
            val polygonOptions = PolygonOptions()
            polyline!!.forEach { it ->
                polygonOptions.add(com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude))
            }
            // Each string in holes is decoded separately into its own ring. A hole that decodes to
            // null throws at the !!, and a null holes list adds no holes.
            holes?.forEach { it ->
                val holePositions: MutableList<com.google.android.gms.maps.model.LatLng?> = mutableListOf()
                PolylineDecoder().decode(it)!!.forEach { holePoint ->
                    polyline.add(holePoint)
                    holePositions.add(com.google.android.gms.maps.model.LatLng(holePoint.latitude, holePoint.longitude))
                }
                polygonOptions.addHole(holePositions)
            }
            // Stroke width is fixed at 4 on both platforms; only the colours come from the caller.
            polygonOptions.strokeColor(strokeColour).strokeWidth(4f).fillColor(fillColour)
            googleMap!!.addPolygon(polygonOptions)
        } else if (huaweiMap != null) {
            val polygonOptions = com.huawei.hms.maps.model.PolygonOptions()
            polyline!!.forEach { it ->
                polygonOptions.add(com.huawei.hms.maps.model.LatLng(it.latitude, it.longitude))
            }
            holes?.forEach { it ->
                val holePositions: MutableList<com.huawei.hms.maps.model.LatLng?> = mutableListOf()
                PolylineDecoder().decode(it)!!.forEach { holePoint ->
                    polyline.add(holePoint)
                    holePositions.add(com.huawei.hms.maps.model.LatLng(holePoint.latitude, holePoint.longitude))
                }
                polygonOptions.addHole(holePositions)
            }
            polygonOptions.strokeColor(strokeColour).strokeWidth(4f).fillColor(fillColour)
            huaweiMap!!.addPolygon(polygonOptions)
        }
        return polyline!!
    }

    /**
     * Animates the camera to the point at the given zoom, widening the Int level to the Float both
     * factories expect; zoomTo does the same without animation.
     */
    fun animateZoomTo(latitude: Double, longitude: Double, level: Int) {
        if (googleMap != null) googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(com.google.android.gms.maps.model.LatLng(latitude, longitude), level.toFloat()))
        else if (huaweiMap != null) huaweiMap!!.animateCamera(HuaweiCameraUpdateFactory.newLatLngZoom(HuaweiLatLng(latitude, longitude), level.toFloat()))
    }

    fun animateZoomToBounds(latLngBoundsBuilder: LatLngBoundsBuilder, width: Int, height: Int, padding: Int) {
        // Only the builder's field for the live platform is built, and it must be non-null or the
        // !! throws. Width, height and padding are pixels and pass through unchanged.
        if (googleMap != null) googleMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.googleLatLngBounds!!.build(), width, height, padding))
        else if (huaweiMap != null) huaweiMap!!.animateCamera(HuaweiCameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.huaweiLatLngBounds!!.build(), width, height, padding))
    }

    fun clear() {
        // Removes all markers, shapes and overlays from whichever map is live.
        if (googleMap != null) googleMap!!.clear()
        else if (huaweiMap != null) huaweiMap!!.clear()
    }

    fun disableGestures() {
        // Turns off every gesture in one call; enableGestures reverses it with the same setting.
        if (googleMap != null) googleMap!!.uiSettings.setAllGesturesEnabled(false)
        else if (huaweiMap != null) huaweiMap!!.uiSettings.setAllGesturesEnabled(false)
    }

    fun disableToolBar() {
        if (googleMap != null) googleMap!!.uiSettings.setMapToolbarEnabled(false)
        else if (huaweiMap != null) huaweiMap!!.uiSettings.setMapToolbarEnabled(false)
    }

    fun enableGestures() {
        if (googleMap != null) googleMap!!.uiSettings.setAllGesturesEnabled(true)
        else if (huaweiMap != null) huaweiMap!!.uiSettings.setAllGesturesEnabled(true)
    }

    /**
     * Copies the native target into the wrapper LatLng so callers never see platform types. This
     * method also backs the cameraPositionTarget property, whose getter is renamed on the JVM
     * because its default name would clash with this method's signature.
     */
    fun getCameraPositionTarget(): LatLng? {
        if (googleMap != null) return googleMap!!.cameraPosition.target.let { LatLng(it.latitude, it.longitude) }
        else if (huaweiMap != null) return huaweiMap!!.cameraPosition.target.let { LatLng(it.latitude, it.longitude) }
        return null
    }

    fun getCameraZoomLevel(): Float {
        // Returns 0f when no map is set, which cannot be told apart from a real zoom of 0.
        if (googleMap != null) return googleMap!!.cameraPosition.zoom
        else if (huaweiMap != null) return huaweiMap!!.cameraPosition.zoom
        return 0f
    }

    fun getMapProjectionPixels(position: LatLng): Point? {
        // Converts a geographic position to a screen Point in pixels using the map's current
        // projection; returns null when no map is set.
        if (googleMap != null) return googleMap!!.projection.toScreenLocation(com.google.android.gms.maps.model.LatLng(position.latitude, position.longitude))
        else if (huaweiMap != null) return huaweiMap!!.projection.toScreenLocation(HuaweiLatLng(position.latitude, position.longitude))
        return null
    }

    fun setMapType(mapType: Int) {
        // Google takes the value unchanged. Huawei is clamped to at most 1, so satellite, terrain
        // and hybrid (2 to 4) all show as normal: 4 becomes 1, while 0 stays 0.
        if (googleMap != null) googleMap!!.mapType = mapType
        else if (huaweiMap != null) huaweiMap!!.mapType = minOf(mapType, 1)
    }

    fun setMaxZoomPreference(maxZoomPreference: Float) {
        if (googleMap != null) googleMap!!.setMaxZoomPreference(maxZoomPreference)
        else if (huaweiMap != null) huaweiMap!!.setMaxZoomPreference(maxZoomPreference)
    }

    fun setOnCameraIdleListener(onCameraIdleListener: OnCameraIdleListener?) {
        // Each call replaces the platform's previous idle listener. A null listener is still
        // wrapped in an adapter and registered.
        if (googleMap != null) googleMap!!.setOnCameraIdleListener(GoogleCameraIdleListenerAdapter(onCameraIdleListener))
        else if (huaweiMap != null) huaweiMap!!.setOnCameraIdleListener(HuaweiCameraIdleListenerAdapter(onCameraIdleListener))
    }

    fun setOnCameraMoveListener(onCameraMoveListener: OnCameraMoveListener) {
        // The adapter's second argument is 0 for Google and 1 for Huawei, the same flag the
        // GeoJSON task receives.
        if (googleMap != null) googleMap!!.setOnCameraMoveListener(CameraMoveListenerAdapter(onCameraMoveListener, 0))
        else if (huaweiMap != null) huaweiMap!!.setOnCameraMoveListener(CameraMoveListenerAdapter(onCameraMoveListener, 1))
    }

    fun setOnCameraMoveStartedListener(onCameraMoveStartedListener: OnCameraMoveStartedListener) {
        if (googleMap != null) googleMap!!.setOnCameraMoveStartedListener(CameraMoveStartedListenerAdapter(onCameraMoveStartedListener, 0))
        else if (huaweiMap != null) huaweiMap!!.setOnCameraMoveStartedListener(CameraMoveStartedListenerAdapter(onCameraMoveStartedListener, 1))
    }

    fun setOnMarkerClickListener(markerClickListener: OnMarkerClickListener?) {
        // One adapter class serves both platforms here, unlike the camera idle listener, which has
        // one adapter per platform.
        if (googleMap != null) googleMap!!.setOnMarkerClickListener(MarkerClickListenerAdapter(markerClickListener))
        else if (huaweiMap != null) huaweiMap!!.setOnMarkerClickListener(MarkerClickListenerAdapter(markerClickListener))
    }

    fun setOnMarkerDragListener(markerDragListener: OnMarkerDragListener?) {
        // Every callback builds a new wrapper Marker around the native marker, so an identity
        // check against the Marker returned by addMarker never matches. A null listener is still
        // registered and its events are dropped by the safe calls.
        if (googleMap != null) {
            googleMap!!.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                override fun onMarkerDragEnd(marker: com.google.android.gms.maps.model.Marker) {
                    markerDragListener?.onMarkerDragEnd(Marker(marker))
                }

                override fun onMarkerDragStart(marker: com.google.android.gms.maps.model.Marker) {
                    markerDragListener?.onMarkerDragStart(Marker(marker))
                }

                override fun onMarkerDrag(marker: com.google.android.gms.maps.model.Marker) {
                    markerDragListener?.onMarkerDrag(Marker(marker))
                }
            })
        } else if (huaweiMap != null) {
            huaweiMap!!.setOnMarkerDragListener(object : HuaweiMap.OnMarkerDragListener {
                override fun onMarkerDragEnd(marker: HuaweiMarker) {
                    markerDragListener?.onMarkerDragEnd(Marker(marker))
                }

                override fun onMarkerDragStart(marker: HuaweiMarker) {
                    markerDragListener?.onMarkerDragStart(Marker(marker))
                }

                override fun onMarkerDrag(marker: HuaweiMarker) {
                    markerDragListener?.onMarkerDrag(Marker(marker))
                }
            })
        }
    }

    fun zoomTo(latitude: Double, longitude: Double, level: Int) {
        // Moves the camera instantly, with no animation, unlike animateZoomTo.
        if (googleMap != null) googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(com.google.android.gms.maps.model.LatLng(latitude, longitude), level.toFloat()))
        else if (huaweiMap != null) huaweiMap!!.moveCamera(HuaweiCameraUpdateFactory.newLatLngZoom(HuaweiLatLng(latitude, longitude), level.toFloat()))
    }

    fun zoomToBounds(latLngBoundsBuilder: LatLngBoundsBuilder, width: Int, height: Int, padding: Int) {
        // Immediate counterpart of animateZoomToBounds, with the same requirement that the live
        // platform's builder field is non-null.
        if (googleMap != null) googleMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.googleLatLngBounds!!.build(), width, height, padding))
        else if (huaweiMap != null) huaweiMap!!.moveCamera(HuaweiCameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.huaweiLatLngBounds!!.build(), width, height, padding))
    }

    interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    interface OnMarkerDragListener {
        fun onMarkerDragEnd(marker: Marker)

        fun onMarkerDragStart(marker: Marker)

        fun onMarkerDrag(marker: Marker)
    }

    interface OnCameraMoveStartedListener {
        companion object {
            /**
             * Reason codes passed as the argument of onCameraMoveStarted.
             */
            const val REASON_GESTURE: Int = 1
            const val REASON_API_ANIMATION: Int = 2
            const val REASON_DEVELOPER_ANIMATION: Int = 3
        }

        fun onCameraMoveStarted(reason: Int)
    }

    interface OnCameraMoveListener {
        fun onCameraMove()
    }
}
