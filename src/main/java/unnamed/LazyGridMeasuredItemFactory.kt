/*
 * Creates a LazyGridMeasuredItem for each grid item. Values that change per item (index, key,
 * line, span, placeables) are combined with settings that stay the same for every item from this
 * factory: orientation, reverse layout, spacing, the placement animator and the content offset.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemPlacementAnimator
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
import androidx.compose.foundation.lazy.grid.MeasuredItemFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class LazyGridMeasuredItemFactory(
    val measureScope: LazyLayoutMeasureScope,
    val isVertical: Boolean,
    val reverseLayout: Boolean,
    val span: Int,
    val spacing: Int,
    val placementAnimator: LazyGridItemPlacementAnimator,
    val contentOffset: IntOffset,
) : MeasuredItemFactory {
    /**
     * Two spans are passed: the item's own span goes in the fifth position, and the factory's
     * this.span goes later, so swapping them would mix the two up. The layout direction is read
     * from the measure scope on each call.
     */
    override fun createItem(
        index: Int,
        key: Any,
        line: Int,
        span: Int,
        placeables: List<Placeable>,
    ) = LazyGridMeasuredItem(
        index, key, isVertical, line, span, reverseLayout, measureScope.layoutDirection,
        this.span, spacing, placeables, placementAnimator, contentOffset
    )
}
