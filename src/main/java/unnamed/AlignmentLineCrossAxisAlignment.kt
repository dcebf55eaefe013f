/*
 * Places a child on the cross axis so that an alignment line the provider finds in the child lands
 * on a line shared with its siblings. A child without that line is placed at offset 0.
 */
package unnamed

import androidx.compose.foundation.layout.AlignmentLineProvider
import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

internal class AlignmentLineCrossAxisAlignment(
    private val alignmentLineProvider: AlignmentLineProvider
) : CrossAxisAlignment() {
    override val isRelative = true

    override fun align(
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        beforeCrossAxisAlignmentLine: Int
    ): Int {
        val alignmentLinePosition =
            alignmentLineProvider.calculateAlignmentLinePosition(placeable)
        // Example: a shared line at 30 and an item line at 12 give 18; in RTL with size 100 the
        // result is 82.
        if (alignmentLinePosition != AlignmentLine.Unspecified) {
            // Offset that puts the item's alignment line on the shared line; mirrored for RTL.
            val line = beforeCrossAxisAlignmentLine - alignmentLinePosition
            return if (layoutDirection == LayoutDirection.Rtl) size - line else line
        }

        return 0
    }

    /**
     * Reports the same provider position that align uses for this placeable.
     */
    override fun calculateAlignmentLinePosition(placeable: Placeable): Int? =
        alignmentLineProvider.calculateAlignmentLinePosition(placeable)
}
