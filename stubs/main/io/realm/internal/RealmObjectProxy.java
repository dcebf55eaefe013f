/*
 * Stand-in for io.realm.internal.RealmObjectProxy (io.realm:realm-android-library), the interface
 * of Realm's generated proxy classes. The stand-in stores the model instances themselves, so no
 * object implements it at run time; the models only test for it in their constructors.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
