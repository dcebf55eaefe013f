/*
 * Turns mouse wheel input into a scroll offset by summing the scroll deltas of all changes and
 * scaling the sum by -64 dp in pixels, so (0, 1) at density 2 gives (0, -128).
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

object MouseWheelScrollConfig : ScrollConfig {
    override fun Density.calculateMouseWheelScroll(event: PointerEvent, bounds: IntSize): Offset =
        event.changes.fold(Offset.Zero) { acc, c -> acc + c.scrollDelta } * -64.dp.toPx()
}
