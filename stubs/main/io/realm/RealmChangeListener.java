/*
 * Stand-in for io.realm.RealmChangeListener (io.realm:realm-android-library): told after a commit
 * that changed what it watches.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
