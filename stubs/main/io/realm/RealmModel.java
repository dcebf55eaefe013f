/*
 * Stand-in for io.realm.RealmModel (io.realm:realm-android-library, whose native engine can't
 * load on a plain JVM): the marker of classes that Realm stores.
 */
package io.realm;

public interface RealmModel {
}
