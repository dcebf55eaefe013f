package unnamed

import android.os.Bundle

/**
 * String joins and slices shared by the app's screens and binding classes. A null part is written
 * as "null", as string templates do.
 */
object StringTrimmer {

    @JvmStatic
    fun concat(vararg parts: String?): String {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder.toString()
    }

    /** Appends a query such as "?width=75&height=75" to an image url. */
    @JvmStatic
    fun appendQuery(url: String?, query: String?): String = concat(url, query)

    @JvmStatic
    fun appendQueryString(url: String?, query: String?): String = concat(url, query)

    /** Joins the server base url and a relative path. */
    @JvmStatic
    fun joinUrl(base: String?, path: String?): String = concat(base, path)

    /** text from begin up to end + offset (exclusive), e.g. an inclusive end with offset 1. */
    @JvmStatic
    fun trimRange(end: Int, offset: Int, text: CharSequence, begin: Int): String =
        text.subSequence(begin, end + offset).toString()

    /** A bundle holding one string, as analytics events take it. */
    @JvmStatic
    fun toBundle(key: String, value: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    /** Throws NullPointerException for a null target. */
    @JvmStatic
    fun check(target: Any?) {
        if (target == null) throw NullPointerException()
    }
}
