/*
 * Stores incident types in the default Realm, keyed by integer id, and offers static lookups by
 * id, name and key, plus a count. getById and getByName take a caller's open Realm and return a
 * managed object tied to it. getAssetNameByKey, getCount and insertOrUpdate open the default
 * instance themselves and close it before returning. insertOrUpdate copies an IncidentType's four
 * values into a stored row and skips the write when nothing has changed.
 */
package com.dravador.namola.data.realm;

import com.dravador.namola.data.model.IncidentType;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dravador_namola_data_realm_RealmIncidentTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmIncidentType extends RealmObject
        implements com_dravador_namola_data_realm_RealmIncidentTypeRealmProxyInterface {
    /**
     * Returns null both when no row has the key and when the matching row holds a null asset name.
     * The string is read before close() because a managed object can't be used once its Realm is
     * closed.
     */
    public static String getAssetNameByKey(String key) {
        String assetName = null;
        Realm realm = io.realm.Realm.getDefaultInstance();
        RealmIncidentType realmObject = realm.where(RealmIncidentType.class).equalTo("key", key).findFirst();
        if (realmObject != null)
            assetName = realmObject.realmGet$assetName();
        realm.close();
        return assetName;
    }

    @PrimaryKey
    @Index
    public int id;

    public String name;

    public String assetName;

    public int clientOrder;

    @Index
    public String key;

    /**
     * Starts the three string fields as empty strings rather than null, after calling
     * realm$injectObjectContext when the instance is a Realm proxy.
     */
    public RealmIncidentType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name("");
        realmSet$assetName("");
        realmSet$key("");
    }

    public static RealmIncidentType getById(Realm realm, int id) {
        return realm.where(RealmIncidentType.class).equalTo("id", id).findFirst();
    }

    public static RealmIncidentType getByName(Realm realm, String name) {
        return realm.where(RealmIncidentType.class).equalTo("name", name).findFirst();
    }

    public static long getCount() {
        Realm realm = io.realm.Realm.getDefaultInstance();
        long count = realm.where(RealmIncidentType.class).count();
        realm.close();
        return count;
    }

    public static void insertOrUpdate(IncidentType incidentType) {
        Realm realm = io.realm.Realm.getDefaultInstance();
        RealmIncidentType realmObject = getById(realm, incidentType.id);

        // Skips the transaction when a row exists and its asset name, name, key and client order
        // all match the incoming values. A stored null in any of the string fields forces a
        // rewrite.
        if (realmObject != null
                && realmObject.realmGet$assetName() != null
                && incidentType.assetName.equals(realmObject.realmGet$assetName())
                && realmObject.realmGet$name() != null
                && incidentType.name.equals(realmObject.realmGet$name())
                && realmObject.realmGet$key() != null
                && incidentType.key.equals(realmObject.realmGet$key())
                && incidentType.clientOrder == realmObject.realmGet$clientOrder()
                ) {
            realm.close();
            return;
        }

        try {
            realm.beginTransaction();

            // Looked up again inside the transaction, because beginTransaction moves the Realm to
            // its latest version and the row may have been created or removed since the first
            // read. A missing row is created with the incoming id as its primary key.
            realmObject = getById(realm, incidentType.id);

            if (realmObject == null) {
                realmObject = realm.createObject(RealmIncidentType.class, incidentType.id);
            }

            realmObject.realmSet$assetName(incidentType.assetName);
            realmObject.realmSet$name(incidentType.name);
            realmObject.realmSet$key(incidentType.key);
            realmObject.realmSet$clientOrder(incidentType.clientOrder);

            realm.commitTransaction();

        } catch (Exception e) {
            // Reached on any exception from the write: the open transaction is rolled back, the
            // exception is swallowed, and the Realm is still closed below.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
        realm.close();
    }

    @Override
    public String realmGet$assetName() {
        return assetName;
    }

    @Override
    public int realmGet$clientOrder() {
        return clientOrder;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$assetName(String value) {
        this.assetName = value;
    }

    @Override
    public void realmSet$clientOrder(int value) {
        this.clientOrder = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$key(String value) {
        this.key = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }
}
