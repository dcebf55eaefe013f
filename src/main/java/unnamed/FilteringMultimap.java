/*
 * A Multimap type that also hands out another Multimap and a Predicate.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Multimap;

public interface FilteringMultimap extends Multimap {
    Multimap getMultimap();

    Predicate getPredicate();
}
