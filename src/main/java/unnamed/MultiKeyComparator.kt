package unnamed

import java.util.Comparator

/**
 * In mode 0, keys is an array of selector functions, and the result is the first non-zero
 * compareValues result, or 0 if every selector ties. Any other mode treats keys as a weight map
 * and orders by descending weight, throwing if either item has no weight.
 */
class MultiKeyComparator(val keys: Any?, val mode: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        when (mode) {
            0 -> {
                return (keys as Array<(Any?) -> Comparable<*>?>)
                    .asSequence()
                    .map { k -> compareValues(k(a), k(b)) }
                    .filterNot { it == 0 }
                    .firstOrNull()
                    ?: 0
            }
            else -> {
                val weights = keys as Map<Any?, Int>
                return weights[b]!!.compareTo(weights[a]!!)
            }
        }
    }
}
