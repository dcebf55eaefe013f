/*
 * Read-only view of indexes [offset, toIndex) of an immutable list, reached by shifting indexes by
 * offset.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation

internal class ImmutableSubList<E>(private val source: ImmutableList<E>, private val offset: Int, toIndex: Int) : AbstractList<E>(), androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList<E> {

    override val size: Int

    init {
        ListImplementation.checkRangeIndexes(offset, toIndex, source.size)
        size = toIndex - offset
    }

    override fun get(index: Int): E {
        ListImplementation.checkElementIndex(index, size)
        return source[offset + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList<E> {
        ListImplementation.checkRangeIndexes(fromIndex, toIndex, size)
        // A nested sublist still points at the root source and adds the offsets. For example,
        // offset 2 and subList(1, 3) give source indexes 3 and 4, the range [3, 5).
        return ImmutableSubList(source, fromIndex + offset, offset + toIndex)
    }
}
