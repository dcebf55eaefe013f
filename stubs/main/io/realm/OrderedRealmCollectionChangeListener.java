/*
 * Stand-in for io.realm.OrderedRealmCollectionChangeListener (io.realm:realm-android-library):
 * told after a commit that changed the results it watches.
 */
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
