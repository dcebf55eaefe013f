/*
 * Lets a FontFamily.Resolver serve as a Font.ResourceLoader by wrapping each font in a single-font
 * family and resolving it with that font's own weight and style.
 */
package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.platform.SynchronizedObject
import androidx.compose.ui.text.platform.createSynchronizedObject

class ResolverFontLoader(
    val resolver: FontFamily.Resolver
) : Font.ResourceLoader {
    // Resolves the font through the resolver and returns the loaded typeface
    override fun load(font: Font): Any {
        val fontFamily = font.toFontFamily()
        return resolver.resolve(
            fontFamily = fontFamily,
            fontWeight = font.weight,
            fontStyle = font.style
        ).value
    }

    companion object {
        private var typefaceCache = mutableMapOf<Any, Any>()

        private val lock: SynchronizedObject = createSynchronizedObject()
    }
}
