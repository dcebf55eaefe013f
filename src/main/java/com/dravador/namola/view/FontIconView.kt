package com.dravador.namola.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dravador.namola.NamolaApplication

/**
 * A text view that shows one icon of the app's icon set, named as in NamolaApplication.iconSetMap
 * (for example "star" or "star-filled"). The name can also come from the layout's fivName
 * attribute.
 */
class FontIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var fivName: String? = null
        private set

    init {
        attrs?.getAttributeValue(APP_NAMESPACE, "fivName")?.let { setFivName(it) }
    }

    /** Shows the named icon; a name the icon set lacks shows nothing. */
    fun setFivName(name: String?) {
        fivName = name
        text = name?.let { NamolaApplication.iconSetMap[it] } ?: ""
        contentDescription = name
    }

    companion object {
        private const val APP_NAMESPACE = "http://schemas.android.com/apk/res-auto"
    }
}
