/*
 * Blocks any edit to a text field that would leave the whole text as a number above max.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxIntInputFilter implements InputFilter {
    public final int max;

    public MaxIntInputFilter(int max) {
        this.max = max;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        try {
            // Builds the text as it would be after the edit; e.g. with max 100, existing "12" plus
            // a typed "5" gives 125, so the edit is dropped.
            StringBuilder stringBuilder = new StringBuilder(spanned);
            stringBuilder.replace(i3, i4, charSequence.subSequence(i, i2).toString());
            if (Integer.parseInt(stringBuilder.toString()) <= this.max) {
                return null;
            }
        } catch (NumberFormatException unused) {
        }
        // Returning "" discards the input; returning null above accepts it. Non-numeric results,
        // such as a lone minus sign, are also dropped.
        return "";
    }
}
