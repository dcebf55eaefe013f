/*
 * Builds strings through StringBuilder, where a null String piece is appended as the text "null".
 */
package unnamed

/**
 * StringBuilder appends that end in the built string.
 */
object StringBuilderUtils {

    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String =
        StringBuilder().append(first).append(second).append(third).toString()

    /**
     * Changes the caller's builder and returns its whole contents, e.g. "id=" plus 5 and "x" gives
     * "id=5x".
     */
    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String?): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendTail(builder: StringBuilder, value: Int, tail: Char): String =
        builder.append(value).append(tail).toString()
}
