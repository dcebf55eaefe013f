/*
 * Stand-in for io.realm.OrderedRealmCollection (io.realm:realm-android-library): the list type the
 * adapter base classes take.
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    /** False once the Realm the collection came from is closed. */
    boolean isValid();
}
