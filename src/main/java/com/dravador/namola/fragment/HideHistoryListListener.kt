/*
 * Animation listener that sets the fragment's history list to GONE once an animation ends; start
 * and repeat events do nothing.
 */
package com.dravador.namola.fragment

import android.view.View
import android.view.animation.Animation

class HideHistoryListListener(private val fragment: HistoryFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        fragment.historyList!!.visibility = View.GONE
    }
}
