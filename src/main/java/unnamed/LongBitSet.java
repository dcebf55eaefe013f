/*
 * A growable bit list kept as one 64-bit word plus a chained LongBitSet for indices 64 and up,
 * with each link shifting the index by 64. insert and remove move later bits the way list
 * operations do, carrying the bit that crosses a word edge to or from the next link.
 */
package unnamed;

public final class LongBitSet {
    public long bits = 0;
    public LongBitSet overflow;

    public final void clear(int i) {
        if (i >= 64) {
            LongBitSet longBitSet = this.overflow;
            if (longBitSet != null) {
                longBitSet.clear(i - 64);
            }
            return;
        }
        this.bits &= ~(1L << i);
    }

    /**
     * Counts the set bits below i; bits 1011 with countBits(2) are masked to 11, which returns 2.
     */
    public final int countBits(int i) {
        LongBitSet longBitSet = this.overflow;
        if (longBitSet == null) {
            if (i >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << i) - 1));
        } else if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        } else {
            return Long.bitCount(this.bits) + longBitSet.countBits(i - 64);
        }
    }

    public final void ensureOverflow() {
        if (this.overflow == null) {
            this.overflow = new LongBitSet();
        }
    }

    public final boolean get(int i) {
        if (i >= 64) {
            ensureOverflow();
            return this.overflow.get(i - 64);
        }
        return (this.bits & (1L << i)) != 0;
    }

    public final void insert(int i, boolean z) {
        if (i >= 64) {
            ensureOverflow();
            this.overflow.insert(i - 64, z);
            return;
        }
        long j = this.bits;
        boolean z2 = (Long.MIN_VALUE & j) != 0;
        long j2 = (1L << i) - 1;
        // Bits from i up move one place and lower bits stay: 101 with insert(1, true) becomes
        // 1001, then 1011 after set(1). The saved top bit goes to position 0 of the next link.
        this.bits = ((j & (j2 ^ (-1))) << 1) | (j & j2);
        if (z) {
            set(i);
        } else {
            clear(i);
        }
        if (!z2 && this.overflow == null) {
            return;
        }
        ensureOverflow();
        this.overflow.insert(0, z2);
    }

    public final boolean remove(int i) {
        if (i >= 64) {
            ensureOverflow();
            return this.overflow.remove(i - 64);
        }
        long j = 1L << i;
        long j2 = this.bits;
        boolean z = (j2 & j) != 0;
        long j3 = j2 & (~j);
        this.bits = j3;
        long j4 = j - 1;
        // Bits above i move down one: 1011 with remove(1) gives 101. The zero rotated into bit 63
        // is then filled from bit 0 of the next link.
        this.bits = Long.rotateRight((~j4) & j3, 1) | (j3 & j4);
        LongBitSet longBitSet = this.overflow;
        if (longBitSet != null) {
            if (longBitSet.get(0)) {
                set(63);
            }
            this.overflow.remove(0);
        }
        return z;
    }

    public final void reset() {
        this.bits = 0L;
        LongBitSet longBitSet = this.overflow;
        if (longBitSet != null) {
            longBitSet.reset();
        }
    }

    public final void set(int i) {
        if (i >= 64) {
            ensureOverflow();
            this.overflow.set(i - 64);
            return;
        }
        this.bits |= 1L << i;
    }

    @Override
    public final String toString() {
        if (this.overflow == null) {
            return Long.toBinaryString(this.bits);
        }
        // Chained words print first, joined by xx, with leading zeros dropped from each word.
        return this.overflow.toString() + "xx" + Long.toBinaryString(this.bits);
    }
}
