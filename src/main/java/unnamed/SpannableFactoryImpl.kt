/*
 * Spannable factory that returns Spannable input itself without copying and wraps any other text
 * in a new SpannableString; mode does not change the result.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString

class SpannableFactoryImpl(val mode: Int) : Spannable.Factory() {

    override fun newSpannable(source: CharSequence): Spannable {
        return when (mode) {
            else -> {
                return if (source is Spannable) {
                    source
                } else {
                    SpannableString(source)
                }
            }
        }
    }
}
