/*
 * Limits slot reuse in a subcomposed lazy layout by content type: it keeps at most seven slots of
 * each type, and a slot may be reused only by an item of the same type.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

internal class ContentTypeSlotReusePolicy(private val factory: LazyLayoutItemContentFactory) :
   SubcomposeSlotReusePolicy {
   private val slotCounts = LinkedHashMap<Any?, Int>()

   /**
    * Counts slots per content type in iteration order and removes any slot over the limit. For
    * example, with nine slots of one type, the first seven are kept and the last two are dropped.
    */
   override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
      slotCounts.clear()
      val iterator = slotIds.iterator()
      while (iterator.hasNext()) {
         val slotId = iterator.next()
         val contentType = factory.getContentType(slotId)
         val currentCount = slotCounts[contentType] ?: 0
         if (currentCount == LIMIT_PER_CONTENT_TYPE) {
            iterator.remove()
         } else {
            slotCounts[contentType] = currentCount + 1
         }
      }
   }

   /**
    * A content type of null on both slots counts as equal, so items without a type can reuse each
    * other's slots.
    */
   override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean =
      factory.getContentType(slotId) == factory.getContentType(reusableSlotId)

   companion object {
      const val LIMIT_PER_CONTENT_TYPE = 7
   }
}
