/*
 * Iterates over the keys of an ImmutableMap that an int bit mask selects. A set bit n yields the
 * key at position n of the key set's list, lowest bit first. Each bit is cleared as it is
 * consumed, so hasNext turns false once the mask reaches zero.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

public final class BitSetKeyIterator extends UnmodifiableIterator {
    public final ImmutableList keys;
    public int mask;

    public BitSetKeyIterator(KeySetHolder keySetHolder) {
        this.keys = ((ImmutableMap) keySetHolder.map).keySet().asList();
        this.mask = keySetHolder.mask;
    }

    @Override
    public final boolean hasNext() {
        return this.mask != 0;
    }

    @Override
    public final Object next() {
        int numberOfTrailingZeros = Integer.numberOfTrailingZeros(this.mask);
        // numberOfTrailingZeros returns 32 only for a zero mask, so this branch is skipped, and
        // NoSuchElementException thrown, once every bit is used.
        if (numberOfTrailingZeros != 32) {
            // Clears only the bit just found; e.g. mask 0b1010 yields index 1 and leaves 0b1000,
            // then yields index 3 and leaves 0.
            this.mask &= (1 << numberOfTrailingZeros) ^ -1;
            return this.keys.get(numberOfTrailingZeros);
        }
        throw new NoSuchElementException();
    }
}
