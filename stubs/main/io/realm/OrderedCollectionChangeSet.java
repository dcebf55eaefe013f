/*
 * Stand-in for io.realm.OrderedCollectionChangeSet (io.realm:realm-android-library). The app only
 * receives it in OrderedRealmCollectionChangeListener.onChange and reads nothing from it.
 */
package io.realm;

public interface OrderedCollectionChangeSet {
}
