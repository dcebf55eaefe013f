/*
 * During a user drag, copies each camera move's target into the fragment's center and redraws the
 * circle; other camera moves are ignored.
 */
package com.dravador.namola.fragment

import com.dravador.namola.wrapper.maps.MapWrapper

class CommunityEditLocationFragmentInitMap2 internal constructor(private val fragment: CommunityEditLocationFragment) : MapWrapper.OnCameraMoveListener{
    override fun onCameraMove() {
        if (fragment.userMoving) {
            fragment.center = fragment.map!!.getCameraPositionTarget()
            fragment.updateRadiusCircle()
        }
    }
}
