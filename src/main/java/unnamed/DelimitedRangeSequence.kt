/*
 * A lazy sequence of IntRanges over input, whose iteration is delegated to kotlin.text's ranges
 * iterator built on this instance.
 */
package unnamed

class DelimitedRangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = kotlin.text.`DelimitedRangesSequence$iterator$1`(this)
}
