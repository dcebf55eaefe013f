/*
 * When a user drag ends, clears the flag, takes the final camera target as center and
 * reverse-geocodes it once rather than on every move.
 */
package com.dravador.namola.fragment

import com.dravador.namola.wrapper.maps.MapWrapper

class CommunityEditLocationFragmentInitMap3  internal constructor(private val fragment: CommunityEditLocationFragment) : MapWrapper.OnCameraIdleListener{
    override fun onCameraIdle() {
        if (!fragment.userMoving) return
        fragment.userMoving = false
        fragment.center = fragment.map!!.getCameraPositionTarget()
        fragment.updateAddress()
    }
}
