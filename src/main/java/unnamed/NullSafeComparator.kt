/*
 * Adapts a comparator to nullable values or to peeking iterators. In the null-handling modes,
 * identical references, including two nulls, compare as 0 before the wrapped comparator is
 * consulted, so it never receives null.
 */
package unnamed

import com.google.common.collect.PeekingIterator
import java.util.Comparator

// Sort 0 compares the heads of peeking iterators, 1 puts nulls first, any other puts nulls last.
class NullSafeComparator<T>(
  val comparator: Comparator<T>,
  val sorts: Int
) : Comparator<T?> {
  override fun compare(a: T?, b: T?): Int {
    when (sorts) {
      // peek does not advance, so the heads can be compared again; both arguments must be
      // non-empty PeekingIterators.
      0 -> return comparator.compare((a as PeekingIterator<T>).peek(), (b as PeekingIterator<T>).peek())
      1 -> {
        return if (a === b) {
          0
        } else if (a == null) {
          -1
        } else if (b == null) {
          1
        } else {
          comparator.compare(a, b)
        }
      }
    }
    if (a === b) {
      return 0
    } else if (a == null) {
      return 1
    } else if (b == null) {
      return -1
    }
    return comparator.compare(a, b)
  }
}
