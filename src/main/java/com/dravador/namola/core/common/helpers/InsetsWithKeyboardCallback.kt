/*
 * Pads a view by the system-bar and keyboard insets. Keyboard insets are held back while the
 * keyboard animates and applied once it ends. onApplyWindowInsets records the last view and
 * insets, and onPrepare raises a flag for an IME animation. onEnd clears the flag and dispatches
 * the stored insets again, so the padding then includes the keyboard. The re-dispatch reaches a
 * view only after that view has received insets through this listener.
 */
package com.dravador.namola.core.common.helpers

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class InsetsWithKeyboardCallback(
    window: Window
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
    OnApplyWindowInsetsListener {

    private var lastInsets: WindowInsetsCompat? = null
    private var lastView: View? = null
    private var imeAnimationRunning = false

    init {
        // The window draws behind system bars, so this listener must apply the padding itself. Up
        // to Q the window is also set to adjust-resize.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        lastView = v
        lastInsets = insets
        // During an IME animation only the system bars pad the view, so the padding does not jump
        // to the keyboard's final size before the animation plays.
        val types =
            if (imeAnimationRunning) WindowInsetsCompat.Type.systemBars()
            else WindowInsetsCompat.Type.systemBars() + WindowInsetsCompat.Type.ime()
        val paddings = insets.getInsets(types)
        v.setPadding(paddings.left, paddings.top, paddings.right, paddings.bottom)
        // Returning CONSUMED stops the insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        // Only animations whose type mask includes the IME raise the flag.
        if ((animation.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
            imeAnimationRunning = true
        }
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat = insets

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        // Both checks must hold, so an animation that did not include the IME leaves the flag and
        // padding untouched.
        if (imeAnimationRunning && (animation.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
            imeAnimationRunning = false
            lastInsets?.let { insets ->
                lastView?.let { view ->
                    ViewCompat.dispatchApplyWindowInsets(view, insets)
                }
            }
        }
    }
}
