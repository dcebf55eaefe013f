package com.dravador.namola.fragment

import android.view.View
import android.view.animation.Animation

class ShowPersonalInfoAnimationListener(
    private val fragment: PersonalInfoFragment
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
    /**
     * Also hides the item at the end; currentItem must be non-null or the !! throws.
     */
    override fun onAnimationEnd(animation: Animation) {
        fragment.currentItem!!.visibility = View.GONE
    }
}
