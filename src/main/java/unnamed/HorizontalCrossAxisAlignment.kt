/*
 * Turns a horizontal Alignment into a cross-axis alignment by aligning zero width within size, so
 * End yields size and centering yields about half; placeable and index are ignored.
 */
package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

internal class HorizontalCrossAxisAlignment(
  private val horizontal: Alignment.Horizontal
) : CrossAxisAlignment() {
  override fun align(
    size: Int,
    layoutDirection: LayoutDirection,
    placeable: Placeable,
    index: Int
  ): Int = horizontal.align(0, size, layoutDirection)
}
