/*
 * Finishes a user drag of the map. Once the camera settles, the camera target becomes the
 * selection and is reverse geocoded. A found address goes into placesViewModel. A null address or
 * either failure instead writes the coordinates as text into the search box, without submitting a
 * query. Stops not begun by a user gesture are ignored, because the flag set by
 * CameraMoveStartedListener is checked first.
 */
package com.dravador.namola.features.places

import com.dravador.namola.NamolaApplication
import com.dravador.namola.service.GeoAPI
import com.dravador.namola.service.api.GeoResponseHandler
import com.dravador.namola.service.api.Header
import com.dravador.namola.wrapper.location.Address
import com.dravador.namola.wrapper.maps.MapWrapper
import org.json.JSONObject

class CameraIdleListener(val screen: AddPlaceScreen) : MapWrapper.OnCameraIdleListener {
    override fun onCameraIdle() {
        if (!screen.cameraMovedByUser) return
        // The flag is cleared at once, so each user gesture starts only one lookup.
        screen.cameraMovedByUser = false
        // update selected position
        screen.selectedLatLng = screen.mapWrapper!!.cameraPositionTarget
        GeoAPI.reverseGeoCode(
            NamolaApplication.context,
            "UserPlaceFragment.initMap",
            screen.selectedLatLng!!.latitude, screen.selectedLatLng!!.longitude,
            object : GeoResponseHandler() {

                override fun onSuccess(statusCode: Int, headers: Array<out Header>, response: JSONObject) {}

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>,
                    throwable: Throwable?,
                    errorResponse: JSONObject?
                ) {
                    // The text is built when the reply arrives, so it shows the selection at that
                    // moment, e.g. "52.5, 13.4".
                    screen.binding.search.setQuery("${screen.selectedLatLng?.latitude}, ${screen.selectedLatLng?.longitude}", false)

                }

                override fun onFailure(
                    statusCode: Int,
                    header: Array<out Header>?,
                    string: String?,
                    error: Throwable?
                ) {
                    screen.binding.search.setQuery("${screen.selectedLatLng?.latitude}, ${screen.selectedLatLng?.longitude}", false)

                }

                override fun onSuccess(address: Address?) {
                    if (address != null) {
                        screen.placesViewModel.placeAddress.value =
                            address.getPartialAddress(", ")
                    } else {
                        screen.binding.search.setQuery("${screen.selectedLatLng?.latitude}, ${screen.selectedLatLng?.longitude}", false)

                    }
                }

            }
        )

    }
}
