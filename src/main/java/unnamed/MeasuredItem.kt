/*
 * Sums the placeables of one staggered grid item into main and cross sizes, then turns a lane and
 * offsets into a StaggeredGridPlaceableItem.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal class MeasuredItem(
    val index: Int,
    val key: Any,
    val placeables: List<Placeable>,
    val isVertical: Boolean,
    val spacing: Int,
    val minOffset: Int,
    val maxOffset: Int,
) {
    val mainAxisSize: Int
    val crossAxisSize: Int

    init {
        var sizeSum = 0

        placeables.forEach {
            sizeSum += if (isVertical) it.height else it.width
        }
        // Placeables stack along the main axis, spacing is added, and the total is floored at 0:
        // heights 40 and 60 with spacing 8 give 108.
        mainAxisSize = (sizeSum + spacing).coerceAtLeast(0)
        // The widest placeable across the axis, or 0 for an empty list.
        crossAxisSize = placeables.maxOfOrNull {
            if (isVertical) it.width else it.height
        } ?: 0
    }

    var visible: Boolean = true

    fun place(
        lane: Int,
        mainAxisOffset: Int,
        crossAxisOffset: Int,
        itemMainAxisSize: Int
    ) = StaggeredGridPlaceableItem(
        offset = if (isVertical) {
            // A vertical item puts the cross offset in x and the main offset in y.
            IntOffset(crossAxisOffset, mainAxisOffset)
        } else {
            IntOffset(mainAxisOffset, crossAxisOffset)
        },
        index = index,
        lane = lane,
        key = key,
        size = if (isVertical) {
            IntSize(crossAxisSize, mainAxisSize)
        } else {
            IntSize(mainAxisSize, crossAxisSize)
        },
        placeables = placeables,
        isVertical = isVertical,
        itemMainAxisSize = itemMainAxisSize
    )
}
