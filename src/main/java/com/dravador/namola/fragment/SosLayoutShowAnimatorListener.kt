/*
 * Restores the SOS layout and its SOS card once their show animation ends. It also decides whether
 * the card can be tapped, based on whether an incident is active in the main activity. Both views
 * end visible and fully opaque. A cancelled animation skips all of this.
 */
package com.dravador.namola.fragment

import android.animation.Animator
import android.view.View
import com.backbase.deferredresources.DeferredColor
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity

class SosLayoutShowAnimatorListener(private val fragment: FindFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // The application context must be a `MainActivity`, or this cast throws. While an incident
        // is active the card is made unclickable and given the disabled colour. Otherwise it is
        // clickable and shown in the error colour.
        if ((NamolaApplication.context as MainActivity).isIncidentActive) {
            fragment.viewBinding.actionEmergencyContactSos.isClickable = false
            fragment.viewBinding.actionEmergencyContactSos.setCardBackgroundColor(
                DeferredColor.Resource(R.color.color_disabled).resolve(fragment.requireContext())
            )
        } else {
            fragment.viewBinding.actionEmergencyContactSos.isClickable = true
            fragment.viewBinding.actionEmergencyContactSos.setCardBackgroundColor(
                DeferredColor.Resource(R.color.color_error).resolve(fragment.requireContext())
            )
        }
        // Visibility and alpha are set after the click state, so the card appears already in its
        // final state.
        fragment.viewBinding.actionEmergencyContactSosLayout.visibility = View.VISIBLE
        fragment.viewBinding.actionEmergencyContactSos.visibility = View.VISIBLE
        fragment.viewBinding.actionEmergencyContactSosLayout.alpha = 1.0f
        fragment.viewBinding.actionEmergencyContactSos.alpha = 1.0f
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
