package unnamed

/**
 * Sorts with the supplied function; every kind value delegates to it unchanged.
 */
class FunctionComparator<T>(private val kind: Int, private val compareFunction: (T, T) -> Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return when (kind) {
            0 -> compareFunction.invoke(a, b)
            else -> {
                compareFunction.invoke(a, b)
            }
        }
    }
}
