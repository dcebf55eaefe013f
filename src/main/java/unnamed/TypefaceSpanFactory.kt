package unnamed

import android.graphics.Typeface
import android.text.style.TypefaceSpan
import androidx.annotation.DoNotInline

object TypefaceSpanFactory {
    /**
     * Creates Typeface Span.
     * @param typeface Typeface to be used on text.
     * @return TypefaceSpan.
     */
    @DoNotInline
    fun createSpan(typeface: Typeface): TypefaceSpan {
        // The TypefaceSpan(Typeface) constructor exists only from API 28, so it is kept in its own
        // uninlined method.
        return TypefaceSpan(typeface)
    }
}
