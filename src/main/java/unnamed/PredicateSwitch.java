/*
 * A Predicate whose test is chosen by type: 0 passes null or empty strings, 1 passes null, 2 and 3
 * pass non-null, and any other type passes everything. and, or and negate use the default
 * Predicate combinators from the desugaring library.
 */
package unnamed;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;

public final class PredicateSwitch implements Predicate {
    public final int type;

    public PredicateSwitch(int i) {
        this.type = i;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                // The cast to String makes type 0 throw ClassCastException for any other non-null
                // value; StringUtils.isEmpty is true for both null and "".
                return StringUtils.isEmpty((String) obj);
            case 1:
                return Objects.isNull(obj);
            case 2:
                return Objects.nonNull(obj);
            case 3:
                return Objects.nonNull(obj);
            default:
                // For example, type 4 returns true even for null.
                return true;
        }
    }

    public final Predicate negate() {
        // Every branch negates the same way, so the result inverts whichever test the type
        // selects.
        switch (this.type) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
