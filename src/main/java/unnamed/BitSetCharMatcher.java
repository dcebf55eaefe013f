package unnamed;

import java.util.BitSet;

public final class BitSetCharMatcher extends CharMatcher2 {
    public final BitSet bits;

    public BitSetCharMatcher(BitSet bitSet, String description) {
        super(description);
        // Trim oversized sets so the matcher does not hold on to unused capacity.
        this.bits = bitSet.length() + 64 < bitSet.size() ? (BitSet) bitSet.clone() : bitSet;
    }

    @Override
    public final void setBits(BitSet bitSet) {
        bitSet.or(this.bits);
    }

    @Override
    public final boolean matches(char c) {
        return this.bits.get(c);
    }
}
