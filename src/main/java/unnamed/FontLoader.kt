/*
 * Resolves a Compose resource font to a platform Typeface by loading its resource id through the
 * context's resources.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.DoNotInline
import androidx.compose.ui.text.font.ResourceFont

internal object FontLoader {
    @DoNotInline
    fun loadFont(context: Context, font: ResourceFont): Typeface {
        return context.resources.getFont(font.resId)
    }
}
