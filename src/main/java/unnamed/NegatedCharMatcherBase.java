/*
 * A CharMatcher base whose negate wraps this matcher in a CharMatcherBase and whose precomputed
 * returns the matcher itself unchanged.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public abstract class NegatedCharMatcherBase extends CharMatcher {
    @Override
    public CharMatcher negate() {
        return new CharMatcherBase(this);
    }

    @Override
    public final CharMatcher precomputed() {
        return this;
    }
}
