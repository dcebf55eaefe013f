package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Measures one lazy-grid item across the slots it spans. slots packs the start slot in its upper
 * 32 bits and the exclusive end slot in its lower 32 bits. resolvedSlotSums holds running totals
 * of slot sizes, so the item size is the total through its last slot minus the total before its
 * first, plus spacing between spanned slots. Example: sums [100, 200, 300], spacing 10 and slots 1
 * to 3 give span 2, offset 100 and size 300 - 100 + 10 = 210. That size is fixed as width when
 * isHorizontal, otherwise as height.
 */
class LazyGridMeasureHelper(
  val isHorizontal: Boolean,
  val itemProvider: LazyLayoutItemProvider,
  val measureScope: LazyLayoutMeasureScope,
  val resolvedSlotSums: IntArray,
  val spacing: Int,
  val measuredItemFactory: MeasuredItemFactory
) {
  fun measureItem(index: Int, slots: Long): MeasuredItem {
    val key = itemProvider.getKey(index)
    // The upper 32 bits hold the start slot, the lower 32 bits the end slot
    val slotIndex = (slots shr 32).toInt()
    val span = (slots and 0xFFFFFFFFL).toInt() - slotIndex
    val offsetFromStart = if (slotIndex == 0) 0 else resolvedSlotSums[slotIndex - 1]
    val size = resolvedSlotSums[slotIndex + span - 1] - offsetFromStart + spacing * (span - 1)
    val constraints = if (isHorizontal) {
      Constraints.fixedWidth(size)
    } else {
      Constraints.fixedHeight(size)
    }
    val placeables = measureScope.measure(index, constraints)

    return measuredItemFactory.createItem(index, key, slotIndex, span, placeables)
  }
}
