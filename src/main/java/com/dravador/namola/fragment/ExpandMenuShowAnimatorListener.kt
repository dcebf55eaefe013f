/*
 * Restores the expand-map-menu options once their show animation finishes. The view is set to
 * VISIBLE with alpha forced to 1, so it ends fully opaque even if the animator stopped short of
 * that value.
 */
package com.dravador.namola.fragment

import android.animation.Animator
import android.view.View

class ExpandMenuShowAnimatorListener(private val fragment: FindFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * Only the end callback acts. A cancelled show animation skips this final visibility and
     * alpha.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.viewBinding.actionExpandMapMenuOptions.visibility = View.VISIBLE
        fragment.viewBinding.actionExpandMapMenuOptions.alpha = 1.0f
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
