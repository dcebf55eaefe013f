/*
 * Iterates the slots of one SlotTable group, from its data anchor to the next group's anchor, or
 * to the end of the slots for the last group; it returns itself as its iterator, so it can be
 * walked only once.
 */
package unnamed

import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.dataAnchor

class SlotTableIterator(
    val table: SlotTable,
    start: Int
) : Iterable<Any?>, Iterator<Any?> {
    val endIndex: Int
    var cursor: Int

    init {
        val startSlot = table.groups.dataAnchor(start)
        val end = start + 1
        val endSlot = if (end < table.groupsSize) table.groups.dataAnchor(end) else table.slotsSize
        endIndex = endSlot
        cursor = startSlot
    }

    override fun hasNext(): Boolean = cursor < endIndex

    override fun iterator(): Iterator<Any?> = this

    override fun next(): Any? {
        val i = cursor
        // A negative cursor or an index beyond the slots array yields null.
        val result = if (i >= 0) table.slots.getOrNull(i) else null
        cursor++
        return result
    }
}
