/*
 * Base for the app's activities: it loads settings from Main on creation, routes the base context
 * through ViewPump, and offers helpers for screen size, hiding the soft keyboard and tinting a
 * view's background. Subclasses must supply the keyboard visibility callbacks, and closeKeyboard
 * calls onKeyboardHidden itself after it hides the keyboard.
 */
package com.dravador.namola.activity

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity

import com.dravador.namola.Main

import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class FullScreenActivity : FragmentActivity() {
    var mSelf: FullScreenActivity? = null

    /**
     * Keeps only the size bits of screenLayout, so the result compares directly with the
     * Configuration.SCREENLAYOUT_SIZE_* constants.
     */
    fun getScreenSize(): Int {
        return resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Main.loadSettings()
        mSelf = this
    }

    fun closeKeyboard() {
        val view: View? = currentFocus

        // With no focused view there is no window token to hide from, so the hidden callback is
        // skipped as well.
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)

            onKeyboardHidden()
        }
    }

    abstract fun onKeyboardVisible()

    abstract fun onKeyboardHidden()

    fun tintWidget(view: View, color: Int) {
        // The view must already have a background, and color is a resource id that is resolved
        // through getColor before tinting.
        val wrappedDrawable: Drawable = DrawableCompat.wrap(view.background)
        DrawableCompat.setTint(wrappedDrawable, resources.getColor(color))
        view.background = wrappedDrawable
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping here, before the superclass attaches the context, lets ViewPump take part in
        // every view inflation for the activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
