/*
 * Adds the ListMultimap interface on top of its superclass, which receives a multimap and a
 * predicate. The collections that get, removeAll and replaceValues return are cast to List. a()
 * casts field f to ListMultimap, so these casts fail unless that multimap is list-based.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

public final class FilteredListMultimap extends com.google.common.collect.u0 implements ListMultimap {
    @Override
    public final List get(Object obj) {
        return (List) super.get(obj);
    }

    @Override
    public final List removeAll(Object obj) {
        return (List) super.removeAll(obj);
    }

    @Override
    public final List replaceValues(Object obj, Iterable iterable) {
        return (List) super.replaceValues(obj, iterable);
    }

    public FilteredListMultimap(Multimap multimap, Predicate predicate) {
        super(multimap, predicate);
    }

    @Override
    public final Multimap a() {
        return (ListMultimap) this.f;
    }
}
