package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.PlatformTextInputService

/**
 * No-op default for updating the text field rectangle of a [PlatformTextInputService].
 */
abstract class TextInputServiceDefaults {
    companion object {
        /**
         * Ignores both arguments, so a null service is accepted.
         */
        @JvmStatic
        fun updateRect(service: PlatformTextInputService?, rect: Rect) {}
    }
}
