/*
 * When the camera stops after a user-driven move, it clears cameraMovedByUser, takes the camera
 * target as the fragment's location and reverse-geocodes it. A found address is joined with ", "
 * and stored in both address and addressView. A null address or either failure shows the raw
 * "latitude, longitude" text instead and leaves address as it was. A camera stop that happens
 * while the flag is unset changes nothing.
 */
package com.dravador.namola.fragment

import com.dravador.namola.NamolaApplication
import com.dravador.namola.service.GeoAPI
import com.dravador.namola.service.api.GeoResponseHandler
import com.dravador.namola.service.api.Header
import com.dravador.namola.wrapper.location.Address
import com.dravador.namola.wrapper.maps.MapWrapper
import org.json.JSONObject

internal class CameraIdleListener(private val fragment: AddCommunityFragment2) : MapWrapper.OnCameraIdleListener {

    override fun onCameraIdle() {
        if ( fragment.cameraMovedByUser) {
            // The flag is cleared before the request, so one gesture leads to one lookup.
            fragment.cameraMovedByUser = false
            fragment.location = fragment.map!!.getCameraPositionTarget()

            // A null target skips the lookup.
            if (fragment.location != null) {
                GeoAPI.reverseGeoCode(
                        NamolaApplication.context, "UserPlaceFragment.initMap",
                        fragment.location!!.latitude, fragment.location!!.longitude,
                        object : GeoResponseHandler() {
                            override fun onSuccess(address: Address?) {
                                if (address != null) {
                                    fragment.address = address.getPartialAddress(", ")
                                    fragment.addressView!!.text = fragment.address
                                }
                                else {
                                    fragment.addressView!!.text = "${fragment.location?.latitude.toString()}, ${fragment.location?.longitude.toString()}"
                                }
                            }

                            // Only the Address overload above updates the view; this raw JSON
                            // callback does nothing.
                            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {

                            }

                            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                                fragment.addressView!!.text = "${fragment.location?.latitude.toString()}, ${fragment.location?.longitude.toString()}"
                            }

                            override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
                                fragment.addressView!!.text = "${fragment.location?.latitude.toString()}, ${fragment.location?.longitude.toString()}"
                            }
                        }
                )
            }
        }
    }
}
