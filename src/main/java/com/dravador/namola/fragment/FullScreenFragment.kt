/*
 * Base for full-screen fragments: subclasses must react to the keyboard showing and hiding, and
 * tintWidget recolors a view's background.
 */
package com.dravador.namola.fragment

import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

abstract class FullScreenFragment : Fragment() {

    abstract fun onKeyboardVisible(screenSize: Int)

    abstract fun onKeyboardHidden()

    fun tintWidget(view: View, color: Int) {
        val wrapDrawable = DrawableCompat.wrap(view.background)
        // color is a color resource id, resolved to a color before tinting.
        DrawableCompat.setTint(wrapDrawable, resources.getColor(color))
        view.background = wrapDrawable
    }
}
