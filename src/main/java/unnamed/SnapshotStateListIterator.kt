/*
 * Fail-fast two-way iterator over a SnapshotStateList. index is the element just before the
 * cursor. Every move or edit first compares the list's modification count with the stored one and
 * throws ConcurrentModificationException on a mismatch.
 */
package unnamed

class SnapshotStateListIterator<T>(private val list: androidx.compose.runtime.snapshots.SnapshotStateList<T>, startIndex: Int) : MutableListIterator<T> {

    /**
     * For example, startIndex 2 gives index 1, so next() returns list[2].
     */
    private var index = startIndex - 1
    private var expectedModCount = list.modification

    fun checkForComodification() {
        if (list.modification != expectedModCount) {
            throw java.util.ConcurrentModificationException()
        }
    }

    override fun add(element: T) {
        checkForComodification()
        val i = index + 1
        // The element is inserted at the cursor and index moves past it. The count is then re-read
        // so this iterator's own edit does not trip the next check.
        list.add(i, element)
        index++
        expectedModCount = list.modification
    }

    override fun hasNext(): Boolean {
        return index < list.size - 1
    }

    override fun hasPrevious(): Boolean {
        return index >= 0
    }

    override fun next(): T {
        checkForComodification()
        val i = index + 1
        androidx.compose.runtime.snapshots.validateRange(i, list.size)
        val item = list[i]
        index = i
        return item
    }

    override fun nextIndex(): Int {
        return index + 1
    }

    override fun previous(): T {
        checkForComodification()
        val i = index
        androidx.compose.runtime.snapshots.validateRange(i, list.size)
        val item = list[index]
        index--
        return item
    }

    override fun previousIndex(): Int {
        return index
    }

    override fun remove() {
        checkForComodification()
        val i = index
        list.removeAt(i)
        index--
        expectedModCount = list.modification
    }

    override fun set(element: T) {
        checkForComodification()
        val i = index
        list.set(i, element)
        expectedModCount = list.modification
    }
}
