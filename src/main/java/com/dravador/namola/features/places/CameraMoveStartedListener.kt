package com.dravador.namola.features.places

import com.dravador.namola.wrapper.maps.MapWrapper

/**
 * Only user gestures set the flag, so the zoomTo calls in updateRadiusCircle never move the
 * selection.
 */
class CameraMoveStartedListener(val screen: AddPlaceScreen) : MapWrapper.OnCameraMoveStartedListener {
    override fun onCameraMoveStarted(reason: Int) {
        // reason 1: the camera was moved by the user
        if (reason == 1) {
            screen.cameraMovedByUser = true
        }
    }
}
