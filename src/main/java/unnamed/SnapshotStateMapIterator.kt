/*
 * Iterates a SnapshotStateMap one entry ahead, holding the upcoming entry in next and the last one
 * passed in previous.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.util.ConcurrentModificationException

abstract class SnapshotStateMapIterator<K, V>(
    val map: SnapshotStateMap<K, V>,
    val iterator: Iterator<Map.Entry<K, V>>
) {
    var modification = map.modification
    var previous: Map.Entry<K, V>? = null
    var next: Map.Entry<K, V>? = null

    init {
        advance()
    }

    fun advance() {
        previous = next
        next = if (iterator.hasNext()) iterator.next() else null
    }

    fun hasNext() = next != null

    fun remove() {
        // Removal throws if the map changed since the last sync, or if previous is null, which
        // also forbids two removes in a row.
        if (map.modification != modification) throw ConcurrentModificationException()
        val previous = requireNotNull(previous) { throw IllegalStateException() }
        map.remove(previous.key)
        this.previous = null
        modification = map.modification
    }
}
