/*
 * Holds the measured position of one lazy staggered grid item and places its placeables, exposing
 * offset, index, lane, key and size through LazyStaggeredGridItemInfo. placeItems must run inside
 * a placement scope. Each placeable goes at the item offset, mirrored in RTL and shifted by the
 * context's contentOffset.
 */
package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class StaggeredGridPlaceableItem(
    override val offset: IntOffset,
    override val index: Int,
    override val lane: Int,
    override val key: Any,
    override val size: IntSize,
    val placeables: List<Placeable>,
    val reverseLayout: Boolean,
    val mainAxisSize: Int
) : LazyStaggeredGridItemInfo {

    fun placeItems(
        scope: Placeable.PlacementScope,
        context: StaggeredGridMeasureContext,
    ) = with(context) {
        placeables.forEach { placeable ->
            // In RTL, mirror the x coordinate when not reversed, otherwise the y coordinate
            val offset = if (isRtl) offset.copy(
                x = if (!reverseLayout) mainAxisSize - offset.x - (if (reverseLayout) placeable.height else placeable.width) else offset.x,
                y = if (reverseLayout) mainAxisSize - offset.y - (if (reverseLayout) placeable.height else placeable.width) else offset.y
            ) else offset
            with(scope) {
                placeable.placeRelativeWithLayer(IntOffset(offset.x + contentOffset.x, offset.y + contentOffset.y))
            }
        }
    }

    override fun toString(): String = super.toString()
}
