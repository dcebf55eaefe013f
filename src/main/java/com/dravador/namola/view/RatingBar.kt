/*
 * Rating bar limited to whole stars; its step size is set to 1 after the style and layout
 * attributes apply, overriding any step they give.
 */
package com.dravador.namola.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * The app's star rating bar: whole stars only.
 */
class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    init {
        stepSize = 1f
    }
}
