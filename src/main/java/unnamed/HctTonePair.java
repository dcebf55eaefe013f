/*
 * Immutable pairing of an Hct colour with a separate tone value, both fixed at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.Hct;

public final class HctTonePair {
    public final Hct hct;
    public final double tone;

    public HctTonePair(Hct hct, double d) {
        this.hct = hct;
        this.tone = d;
    }
}
