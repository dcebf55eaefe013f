/*
 * Both directions share one cursor: next reads at the cursor and then advances, while previous
 * steps back and then reads.
 */
package unnamed

import androidx.compose.ui.node.HitTestResult

/**
 * A read-only ListIterator over the range [startIndex, endIndex) of a [HitTestResult].
 */
internal class HitTestResultIterator(
    private val hitTestResult: HitTestResult,
    private var index: Int = 0,
    private val startIndex: Int = 0,
    private val endIndex: Int = hitTestResult.size,
) : ListIterator<Any?> {
    override fun hasPrevious(): Boolean = index > startIndex

    /**
     * Indices are relative to startIndex: with startIndex 2 and index 3, nextIndex is 1 and
     * previousIndex is 0.
     */
    override fun nextIndex(): Int = index - startIndex

    override fun previous(): Any? = hitTestResult[--index]

    override fun previousIndex(): Int = index - startIndex - 1

    override fun hasNext(): Boolean = index < endIndex

    override fun next(): Any? = hitTestResult[index++]
}
