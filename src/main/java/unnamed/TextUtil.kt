/*
 * Appends a suffix to text, with null parts written as "null", and rejects a null target.
 */
package unnamed

object TextUtil {

    @JvmStatic
    fun appendSuffix(text: String?, suffix: String?): String = StringBuilder().append(text).append(suffix).toString()

    /** Throws NullPointerException for a null target. */
    @JvmStatic
    fun requireTarget(target: Any?) {
        if (target == null) throw NullPointerException()
    }
}
