/*
 * Walks a LongArray from index 0. Reading past the end restores index and throws
 * NoSuchElementException, so hasNext keeps returning false.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.LongIterator

class LongArrayIterator(val array: LongArray) : LongIterator() {

    var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
