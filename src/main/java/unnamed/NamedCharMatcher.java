/*
 * Wraps a CharMatcher through CharMatcherBase, and toString reports the given description instead
 * of the matcher's own.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class NamedCharMatcher extends CharMatcherBase {
    public final String description;

    public NamedCharMatcher(CharMatcher charMatcher, String str) {
        super(charMatcher);
        this.description = str;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
