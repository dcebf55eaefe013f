/*
 * Moves a view along with the keyboard as it animates in or out, then resets the view when the
 * animation ends.
 */
package com.dravador.namola.core.common.helpers

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class InsetsWithKeyboardAnimationCallback(
    private val view: View
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Subtracting the system-bar insets keeps the navigation bar area from being counted
        // twice. For example, an IME bottom of 900 and a bar bottom of 120 give 780, so
        // translationY becomes -780.
        val diff = Insets.subtract(imeInsets, systemInsets)
        val result = Insets.max(diff, Insets.NONE)

        view.translationX = (result.left - result.right).toFloat()
        view.translationY = (result.top - result.bottom).toFloat()

        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        // The move is only a translation, so layout is never changed and clearing it restores the
        // view's original place.
        view.translationX = 0f
        view.translationY = 0f
    }
}
