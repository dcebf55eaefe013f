/*
 * Marks camera moves that start with reason 1 as user-driven; any other reason leaves
 * cameraMovedByUser as it is.
 */
package com.dravador.namola.fragment

import com.dravador.namola.wrapper.maps.MapWrapper

internal class CameraMoveStartedListener(private val fragment: AddCommunityFragment2) : MapWrapper.OnCameraMoveStartedListener {
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == 1) {
            fragment.cameraMovedByUser = true
        }
    }
}
