/*
 * Builds LazyMeasuredItem instances for a lazy list from each item's placeables and a set of
 * layout settings shared by every item this factory creates. Every setting is passed through
 * unchanged, with two exceptions. Spacing drops to zero for the final index, and the layout
 * direction is read from the measure scope each time an item is created. The file-level
 * suppression lets this code reach the foundation library's internal lazy list types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.DataIndex
import androidx.compose.foundation.lazy.LazyListItemPlacementAnimator
import androidx.compose.foundation.lazy.LazyMeasuredItem
import androidx.compose.foundation.lazy.MeasuredItemFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class LazyItemFactory(
    private val itemCount: Int,
    private val spacing: Int,
    private val measureScope: LazyLayoutMeasureScope,
    private val reverseLayout: Boolean,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val verticalAlignment: Alignment.Vertical?,
    private val isVertical: Boolean,
    private val beforeContentPadding: Int,
    private val afterContentPadding: Int,
    private val placementAnimator: LazyListItemPlacementAnimator,
    private val mainAxisOffset: IntOffset
) : MeasuredItemFactory {
    override fun createItem(
        index: DataIndex,
        key: Any,
        placeables: List<Placeable>
    ): LazyMeasuredItem {
        // The last item gets no trailing spacing
        val spacing = if (index.value == itemCount - 1) 0 else spacing
        // The arguments are positional, so their order must match the LazyMeasuredItem
        // constructor; key is passed through as given.
        return LazyMeasuredItem(
            index.value,
            placeables,
            reverseLayout,
            horizontalAlignment,
            verticalAlignment,
            measureScope.layoutDirection,
            isVertical,
            beforeContentPadding,
            afterContentPadding,
            placementAnimator,
            spacing,
            mainAxisOffset,
            key,
        )
    }
}
