package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * The key-value iterator used by SnapshotStateMap.
 *
 * @property kind is used to indicate the kind of iteration: 0 iterates the keys, any other
 * value iterates the values.
 */
class StateMapKeyValueIterator<K, V>(
    map: SnapshotStateMap<K, V>,
    iterator: Iterator<Map.Entry<K, V>>,
    private val kind: Int
) : SnapshotStateMapIterator<K, V>(map, iterator), MutableIterator<Any?> {
    /**
     * Returns the entry read before advancing and throws IllegalStateException once no current
     * entry is left.
     */
    override fun next(): Any? {
        val entry = next ?: throw IllegalStateException()
        advance()
        return when (kind) {
            0 -> entry.key
            else -> entry.value
        }
    }
}
