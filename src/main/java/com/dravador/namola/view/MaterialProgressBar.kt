/*
 * Spinner built on ProgressBar; construction turns indeterminate mode on after the style and
 * layout attributes apply, so they cannot switch it off.
 */
package com.dravador.namola.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The app's spinner: an indeterminate progress bar.
 */
class MaterialProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }
}
