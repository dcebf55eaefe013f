/*
 * Combines two FailableIntPredicates into one: type 0 is logical AND, any other type is logical
 * OR. Both forms evaluate first, then second, and short-circuit. Exceptions thrown by either
 * predicate propagate to the caller.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntPredicate;

public final class CombinedIntPredicate implements FailableIntPredicate {
    public final int type;
    public final FailableIntPredicate first;
    public final FailableIntPredicate second;

    public CombinedIntPredicate(FailableIntPredicate first, FailableIntPredicate second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(int n) throws Throwable {
        switch (this.type) {
            case 0:
                // AND: returns false as soon as first fails, so second is not called; e.g. if
                // first.test(5) is false, the result is false at once.
                return !this.first.test(n) || !this.second.test(n) ? false : true;
            default:
                // OR: returns true as soon as first passes; second runs only when first is false.
                return !this.first.test(n) && !this.second.test(n) ? false : true;
        }
    }

    @Override
    public final FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicates.and(this, failableIntPredicate);
    }

    @Override
    public final FailableIntPredicate negate() {
        // Both branches negate the combined predicate the same way.
        switch (this.type) {
            case 0:
                return FailableIntPredicates.negate(this);
            default:
                return FailableIntPredicates.negate(this);
        }
    }

    @Override
    public final FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicates.or(this, failableIntPredicate);
    }
}
