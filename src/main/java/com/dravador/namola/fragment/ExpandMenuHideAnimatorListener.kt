/*
 * Clears the expand-map-menu options once their hide animation finishes. The view is set to GONE
 * and its alpha is left at 0, so a later show animation starts from fully transparent.
 */
package com.dravador.namola.fragment

import android.animation.Animator
import android.view.View

class ExpandMenuHideAnimatorListener(private val fragment: FindFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * Only the end callback acts. A cancelled hide animation therefore leaves the options at
     * whatever visibility and alpha the animator reached.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.viewBinding.actionExpandMapMenuOptions.visibility = View.GONE
        fragment.viewBinding.actionExpandMapMenuOptions.alpha = 0.0f
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
