package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

/**
 * Holds the pointer count and the last pointer change alongside the view configuration.
 */
class GestureState(val viewConfiguration: ViewConfiguration) {
    var pointerCount = 0
    var pointerChange: PointerInputChange? = null
}
