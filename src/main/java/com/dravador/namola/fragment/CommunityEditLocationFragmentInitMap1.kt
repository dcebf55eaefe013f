/*
 * Flags the fragment when a camera move starts from a user gesture, so the move and idle listeners
 * react only to dragging.
 */
package com.dravador.namola.fragment

import com.dravador.namola.wrapper.maps.MapWrapper

class CommunityEditLocationFragmentInitMap1 internal constructor(private val fragment: CommunityEditLocationFragment) : MapWrapper.OnCameraMoveStartedListener{
    override fun onCameraMoveStarted(reason: Int) {
        // camera moved by a user gesture
        if (reason == 1) {
            fragment.userMoving = true
        }
    }
}
