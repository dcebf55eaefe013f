/*
 * Clears the SOS layout and its SOS card once their hide animation ends. Both views are set to
 * GONE with alpha 0, so a following show animation fades them in from transparent.
 */
package com.dravador.namola.fragment

import android.animation.Animator
import android.view.View

class SosLayoutHideAnimatorListener(private val fragment: FindFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * The layout and the card are reset together, so neither remains visible or half-faded on its
     * own.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.viewBinding.actionEmergencyContactSosLayout.visibility = View.GONE
        fragment.viewBinding.actionEmergencyContactSos.visibility = View.GONE
        fragment.viewBinding.actionEmergencyContactSosLayout.alpha = 0.0f
        fragment.viewBinding.actionEmergencyContactSos.alpha = 0.0f
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
