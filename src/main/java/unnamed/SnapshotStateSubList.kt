/*
 * A mutable list view over part of a SnapshotStateList, where each call maps a view index to
 * offset + index in the parent and operates there. The view keeps its own size and a copy of the
 * parent's modification counter. Most calls first compare that copy with the parent's counter and
 * throw ConcurrentModificationException on a mismatch, and each successful write through the view
 * refreshes the copy and adjusts size.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.validateRange
import java.util.ConcurrentModificationException

/**
 * A view of the range [offset] until toIndex of [parentList]; it fails when the
 * parent list was changed other than through this view.
 */
class SnapshotStateSubList<T>(
    val parentList: SnapshotStateList<T>,
    val offset: Int,
    toIndex: Int
) : MutableList<T> {

    /**
     * Set from the constructor range, so offset 2 and toIndex 5 give 3, and then changed only by
     * writes through this view.
     */
    override var size: Int = toIndex - offset

    private var modCount = parentList.modification

    private fun checkModification() {
        if (parentList.modification != modCount) {
            throw ConcurrentModificationException()
        }
    }

    override fun add(element: T): Boolean {
        checkModification()
        // The view's end is parent index offset + size, so later parent elements shift right.
        parentList.add(size + offset, element)
        this.size++
        modCount = parentList.modification
        return true
    }

    override fun add(index: Int, element: T) {
        checkModification()
        parentList.add(offset + index, element)
        this.size++
        modCount = parentList.modification
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        checkModification()
        val result = parentList.addAll(offset + index, elements)
        // A false result, such as for an empty collection, leaves size and counter unchanged.
        if (result) {
            size += elements.size
            modCount = parentList.modification
        }
        return result
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return addAll(size, elements)
    }

    override fun clear() {
        // An empty view returns before the check, so clearing it never throws.
        if (size > 0) {
            checkModification()
            parentList.removeRange(offset, offset + size)
            size = 0
            modCount = parentList.modification
        }
    }

    override fun contains(element: T): Boolean {
        return indexOf(element) >= 0
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return elements.all { contains(it) }
    }

    override fun get(index: Int): T {
        checkModification()
        validateRange(index, size)
        return parentList[offset + index]
    }

    override fun indexOf(element: T): Int {
        checkModification()
        for (index in offset until offset + size) {
            // Converts the parent index back to a view index, so offset 3 with a match at parent
            // index 5 returns 2.
            if (element == parentList[index]) return (index - offset)
        }
        return -1
    }

    override fun isEmpty(): Boolean {
        return size == 0
    }

    override fun iterator(): MutableIterator<T> {
        return listIterator(0)
    }

    override fun lastIndexOf(element: T): Int {
        checkModification()
        for (index in offset + size - 1 downTo offset) {
            if (element == parentList[index]) return index - offset
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<T> {
        return listIterator(0)
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        checkModification()
        return SubListIterator(index - 1, this)
    }

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        return if (index >= 0) {
            removeAt(index)
            true
        } else {
            false
        }
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        var result = false
        // Each argument element removes at most one match, its first occurrence in the view.
        elements.forEach {
            if (remove(it)) {
                result = true
            }
        }
        return result
    }

    override fun removeAt(index: Int): T {
        checkModification()
        val result = parentList.removeAt(offset + index)
        size--
        modCount = parentList.modification
        return result
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        checkModification()
        // The returned count of dropped elements is subtracted from size.
        val result = parentList.retainAllInRange(elements, offset, offset + size)
        if (result > 0) {
            modCount = parentList.modification
            size -= result
        }
        return result > 0
    }

    override fun set(index: Int, element: T): T {
        validateRange(index, size)
        checkModification()
        val result = parentList.set(offset + index, element)
        modCount = parentList.modification
        return result
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        require(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size)
        checkModification()
        // Bounds are relative to this view, but the new view wraps the parent directly, so its
        // writes do not update this view's size or counter.
        return SnapshotStateSubList(parentList, fromIndex + offset, toIndex + offset)
    }
}
