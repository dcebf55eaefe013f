/*
 * Uses a vertical alignment as a cross-axis alignment with a child size of 0, so the offset
 * depends only on the space: CenterVertically in 100 pixels gives 50.
 */
package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class VerticalCrossAxisAlignment(
    val vertical: Alignment.Vertical
) : CrossAxisAlignment() {

    override fun align(
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        placeableIndex: Int
    ): Int = vertical.align(0, size)
}
