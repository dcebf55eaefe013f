/*
 * Lets through only ASCII letters and digits, uppercased, so "ab3" becomes "AB3" and "a-b" is
 * replaced by an empty string.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

class UppercaseAlphanumericFilter: InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        spanned: Spanned,
        dStart: Int,
        dEnd: Int
    ): CharSequence {
        // Empty input, as when text is deleted, is returned unchanged.
        if (source == "") return source
        if (source.toString().matches("[A-Za-z0-9]+".toRegex())) {
            return source.toString().uppercase()
        }
        return ""
    }
}
