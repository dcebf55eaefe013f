/*
 * While a user-started camera move runs, keeps the selection on the camera target and redraws the
 * radius circle.
 */
package com.dravador.namola.features.places

import com.dravador.namola.wrapper.maps.MapWrapper

class CameraMoveListener(val screen: AddPlaceScreen) : MapWrapper.OnCameraMoveListener {
    override fun onCameraMove() {
        if (screen.cameraMovedByUser) {
            screen.selectedLatLng = screen.mapWrapper!!.cameraPositionTarget
            screen.updateRadiusCircle()
        }
    }
}
