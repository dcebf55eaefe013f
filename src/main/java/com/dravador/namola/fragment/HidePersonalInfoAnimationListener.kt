/*
 * Animation callback that sets the fragment's currentItem to GONE once the animation ends, freeing
 * its layout space. Start and repeat need no action.
 */
package com.dravador.namola.fragment

import android.view.View
import android.view.animation.Animation

class HidePersonalInfoAnimationListener(
    private val fragment: PersonalInfoFragment
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
    /**
     * currentItem must be non-null by then, or the !! throws.
     */
    override fun onAnimationEnd(animation: Animation) {
        fragment.currentItem!!.visibility = View.GONE
    }
}
