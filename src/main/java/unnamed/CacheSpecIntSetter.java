/*
 * Sets one integer option on a CacheBuilderSpec during parsing: type 0 sets concurrencyLevel and
 * any other type sets initialCapacity.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilderSpec;

public final class CacheSpecIntSetter extends CacheSpecSetting {
    public final int type;

    public CacheSpecIntSetter(int i) {
        super(1);
        this.type = i;
    }

    @Override
    public final void parseInteger(CacheBuilderSpec cacheBuilderSpec, int i) {
        // Each option may be set once: z becomes true only while the field is still null. A second
        // value fails checkArgument with an IllegalArgumentException that names the earlier value,
        // e.g. "concurrency level was already set to 4".
        boolean z = false;
        switch (this.type) {
            case 0:
                Integer num = cacheBuilderSpec.concurrencyLevel;
                if (num == null) {
                    z = true;
                }
                Preconditions.checkArgument(z, "concurrency level was already set to ", (Object) num);
                cacheBuilderSpec.concurrencyLevel = Integer.valueOf(i);
                return;
            default:
                Integer num2 = cacheBuilderSpec.initialCapacity;
                if (num2 == null) {
                    z = true;
                }
                Preconditions.checkArgument(z, "initial capacity was already set to ", (Object) num2);
                cacheBuilderSpec.initialCapacity = Integer.valueOf(i);
                return;
        }
    }
}
