/*
 * While a user gesture moves the camera, the fragment's location follows the camera target and the
 * radius circle is redrawn around it.
 */
package com.dravador.namola.fragment

import com.dravador.namola.wrapper.maps.MapWrapper

internal class CameraMoveListener(private val fragment: AddCommunityFragment2) : MapWrapper.OnCameraMoveListener {

    override fun onCameraMove() {
        if ( fragment.cameraMovedByUser) {
            fragment.location = fragment.map!!.getCameraPositionTarget()
            fragment.updateRadiusCircle()
        }
    }
}
