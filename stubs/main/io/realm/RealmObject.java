/*
 * Stand-in for io.realm.RealmObject (io.realm:realm-android-library), base class of the stored
 * models. In the stand-in the stored ("managed") objects are the model instances themselves:
 * Realm.createObject makes one and keeps it in its RealmStore, the app reads and writes its fields
 * directly, and deleteFromRealm takes it out of the store again.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object; null while unmanaged or once deleted. */
    transient RealmStore realm$store;

    /** Set when the object was deleted from its store (a link to it then reads as null). */
    transient boolean realm$deleted;

    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalStateException(realm$deleted
                    ? "Object is no longer valid to operate on. Was it deleted by another thread?"
                    : "Object not managed by Realm, so it cannot be removed.");
        }
        realm$store.delete(this);
    }
}
