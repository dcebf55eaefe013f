/*
 * Returns Commons Lang's shared no-op FailableToLongBiFunction constant.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableToLongBiFunction;

public abstract class NopFunctions {
    public static FailableToLongBiFunction nop() {
        return FailableToLongBiFunction.NOP;
    }
}
