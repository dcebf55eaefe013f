/*
 * Binding adapters that load an image URL into an ImageView through Glide, center-cropped and
 * clipped to a circle. While the image loads, or if loading fails, the view shows a fallback. The
 * fallback is either a drawable resource or a round text drawable that loadTextPlaceholder builds.
 */
package com.dravador.namola.core.common.bindings

import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

@BindingAdapter(value = ["imageSrc", "placeholder"], requireAll = false)
fun ImageView.imageSrc(url: String?, @DrawableRes placeholder: Int) {
    Glide.with(this.context)
        .load(url)
        .centerCrop()
        .circleCrop()
        .apply(loadPlaceholder(placeholder))
        .into(this)
}

fun loadPlaceholder(placeholder: Int): RequestOptions {
    // Uses the same drawable resource both while the request loads and when it fails.
    return RequestOptions().placeholder(placeholder).error(placeholder)
}

/**
 * Draws the text bold, uppercased and in white on a round shape filled with the given color. When
 * the caller omits fontSize, the size is 48.
 */
fun loadTextPlaceholder(text: String?, @ColorRes color: Int, fontSize: Int = 48): RequestOptions {
    val builder = TextDrawable.builder()
        .beginConfig()
        .bold()
        .toUpperCase()
        .fontSize(fontSize)
        .textColor(Color.WHITE)
        .endConfig()
    // The same drawable is used for both placeholder and error, so a failed load looks the same as
    // one still in progress.
    val string = builder.buildRound(text, color)

    return RequestOptions().placeholder(string).error(string)
}

/**
 * With requireAll = false, an unset fontSize arrives as 0. That value selects the default size of
 * 48 rather than a zero font size.
 */
@BindingAdapter(value = ["text", "colorKey", "fontSize"], requireAll = false)
fun ImageView.textDrawable(text: String, colorKey: Int, fontSize: Int) {
    Glide.with(this.context)
        .load("")
        .centerCrop()
        .circleCrop()
        .apply(
            if (fontSize != 0) loadTextPlaceholder(text, colorKey, fontSize)
            else loadTextPlaceholder(text, colorKey)
        )
        .into(this)
}

@BindingAdapter(
    value = ["imageSrc", "textPlaceholder", "textPlaceholderColor", "fontSize"],
    requireAll = false
)
/**
 * Works like textDrawable but loads the given URL. The text drawable stays visible only until the
 * image arrives, or for good if the load fails.
 */
fun ImageView.imageSrc(
    url: String?,
    textPlaceholder: String?,
    textPlaceholderColor: Int,
    fontSize: Int
) {
    Glide.with(this.context)
        .load(url)
        .centerCrop()
        .circleCrop()
        .apply(
            if (fontSize != 0) loadTextPlaceholder(textPlaceholder, textPlaceholderColor, fontSize)
            else loadTextPlaceholder(textPlaceholder, textPlaceholderColor)
        )
        .into(this)
}
