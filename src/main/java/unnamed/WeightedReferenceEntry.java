/*
 * Reference entry that carries a fixed integer weight alongside its referent and value.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class WeightedReferenceEntry extends ReferenceEntryBase {

    public final int weight;

    public WeightedReferenceEntry(int weight, EntryValue value, Object referent, ReferenceQueue referenceQueue) {
        super(referenceQueue, referent, value);
        this.weight = weight;
    }

    @Override
    public final int getWeight() {
        return weight;
    }

    /**
     * A new entry for a fresh queue, referent and value keeps this entry's weight.
     */
    @Override
    public final ReferenceEntry newEntry(ReferenceQueue referenceQueue, Object referent, EntryValue value) {
        return new WeightedReferenceEntry(weight, value, referent, referenceQueue);
    }
}
