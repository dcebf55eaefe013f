/*
 * Sets the map menu's final state when its animation ends: if show is true, the toggle gets the
 * remove icon and the menu becomes visible; otherwise it gets the add icon and the menu is gone.
 */
package com.dravador.namola.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.dravador.namola.R

class MapActionsMenuAnimationListener(private val fragment: FindFragment, private val show: Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (show) {
            fragment.viewBinding.actionExpandMapMenu.setImageResource(R.drawable.ic_remove)
            fragment.viewBinding.mapMenu.visibility = View.VISIBLE
        } else {
            fragment.viewBinding.actionExpandMapMenu.setImageResource(R.drawable.ic_add)
            fragment.viewBinding.mapMenu.visibility = View.GONE
        }
    }
}
