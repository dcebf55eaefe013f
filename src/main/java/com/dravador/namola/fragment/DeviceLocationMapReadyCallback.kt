/*
 * Draws a static preview of one contact location once the map is ready, and skips all work if the
 * fragment has been detached in the meantime.
 */
package com.dravador.namola.fragment

import com.dravador.namola.data.model.ContactLocation
import com.dravador.namola.wrapper.maps.LatLng
import com.dravador.namola.wrapper.maps.MapViewWrapper
import com.dravador.namola.wrapper.maps.MapWrapper
import com.dravador.namola.wrapper.maps.Marker

class DeviceLocationMapReadyCallback(private val fragment: DeviceSetupFragment,
                                               private val location: ContactLocation) : MapViewWrapper.OnMapReadyCallback {

    override fun onMapReady(mapWrapper: MapWrapper) {
        if (!fragment.isAdded) return

        // With the toolbar and gestures off and the map cleared first, the map shows only this one
        // marker and the user cannot move it.
        mapWrapper.disableToolBar()
        mapWrapper.disableGestures()
        mapWrapper.clear()
        mapWrapper.setMapType(1)
        val position: LatLng = location.position
        mapWrapper.addMarker(Marker().position(position).zIndex(0).anchor(0.5f, 1f))
        mapWrapper.zoomTo(position.latitude, position.longitude,
                DeviceSetupFragment.PAGE_SIZE)
    }
}
