package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.`StateMapMutableEntriesIterator$next$1`

class SnapshotStateMapEntriesIterator<K : Any, V : Any>(
    map: SnapshotStateMap<K, V>,
    iterator: Iterator<Map.Entry<K, V>>
) : SnapshotStateMapIterator<K, V>(map, iterator), MutableIterator<MutableMap.MutableEntry<K, V>> {

    override fun next(): MutableMap.MutableEntry<K, V> {
        advance()
        // A null previous after advance means there is no entry to return. This throws
        // IllegalStateException, not NoSuchElementException.
        if (previous == null) {
            throw IllegalStateException()
        }
        return `StateMapMutableEntriesIterator$next$1`(this)
    }
}
