/*
 * Stores which contacts get arrival or departure alerts for which places, as Realm rows keyed by
 * id. Each static helper opens the default Realm, runs one query or one write transaction, and
 * closes the Realm again before returning. insertOrUpdate copies a ContactPlaceAlert in only when
 * something differs. The delete helpers prune rows by contact, by place, by everything, or by what
 * is missing from a list of ids to keep.
 */
package com.dravador.namola.data.realm;

import com.dravador.namola.data.model.ContactPlaceAlert;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class RealmPlaceAlert extends RealmObject {

    @PrimaryKey
    @Index
    public String id;
    public String placeId;
    public int contactId;

    public boolean isArrival;
    public boolean isDeparture;

    public static void insertOrUpdate(ContactPlaceAlert contactPlaceAlert) {
        Realm realm = Realm.getDefaultInstance();

        RealmPlaceAlert placeAlert = realm.where(RealmPlaceAlert.class).equalTo("id", contactPlaceAlert.id).findFirst();

        // The read runs outside any transaction, so an alert whose stored fields all match causes
        // no write at all; a stored null placeId always forces a write.
        if (placeAlert == null || (contactPlaceAlert.contactId != placeAlert.contactId) || (contactPlaceAlert.isArrival != placeAlert.isArrival)
                || (contactPlaceAlert.isDeparture != placeAlert.isDeparture) || placeAlert.placeId == null || !contactPlaceAlert.placeId.equals(placeAlert.placeId)) {
            try {
                realm.beginTransaction();

                // intentionally re-query it within the transaction
                placeAlert = realm.where(RealmPlaceAlert.class).equalTo("id", contactPlaceAlert.id).findFirst();

                // if not in database, then save it
                if (placeAlert == null) {
                    // createObject sets the primary key id at creation, which is why id is never
                    // assigned below.
                    placeAlert = realm.createObject(RealmPlaceAlert.class, contactPlaceAlert.id);
                }

                placeAlert.contactId = contactPlaceAlert.contactId;
                placeAlert.placeId = contactPlaceAlert.placeId;
                placeAlert.isArrival = contactPlaceAlert.isArrival;
                placeAlert.isDeparture = contactPlaceAlert.isDeparture;

                realm.commitTransaction();
            } catch (Exception e) {
                // Any failure inside the write is swallowed after the open transaction is
                // cancelled, so none of the four field changes is kept; the Realm is still closed
                // afterwards.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
        }

        realm.close();
    }

    /**
     * Returns the first alert that matches both the place and the contact, or null when none does.
     */
    public static RealmPlaceAlert getByPlaceAndContactId(String placeId, int contactId) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<RealmPlaceAlert> query = realm.where(RealmPlaceAlert.class);
        query.equalTo("placeId", placeId);
        query.equalTo("contactId", contactId);
        RealmPlaceAlert placeAlert = query.findFirst();
        realm.close();
        return placeAlert;
    }

    public static void deleteContact(int contactId) {
        Realm realm = Realm.getDefaultInstance();
        // All matching rows for the contact are deleted in one transaction, across every place.
        realm.beginTransaction();
        RealmResults<RealmPlaceAlert> result = realm.where(RealmPlaceAlert.class).equalTo("contactId", contactId).findAll();
        result.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    public static void deletePlace(String placeId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<RealmPlaceAlert> result = realm.where(RealmPlaceAlert.class).equalTo("placeId", placeId).findAll();
        result.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    public static void deleteWithContactIdNotIn(String placeId, Integer[] contactIds) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Keeps only the listed contacts for one place: with placeId "p" and contactIds {1, 2},
        // rows at "p" for contacts 3 and 4 are deleted, while contacts 1 and 2 and every other
        // place are left alone.
        RealmQuery<RealmPlaceAlert> query = realm.where(RealmPlaceAlert.class).equalTo("placeId", placeId).beginGroup().not().in("contactId", contactIds).endGroup();
        RealmResults<RealmPlaceAlert> result = query.findAll();
        if (result.size() > 0) {
            for (RealmPlaceAlert placeAlert : result) {
                placeAlert.deleteFromRealm();
            }
        }

        realm.commitTransaction();
        realm.close();
    }

    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<RealmPlaceAlert> result = realm.where(RealmPlaceAlert.class).findAll();
        result.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Mirror of deleteWithContactIdNotIn: for one contact, alerts at places outside placeIds are
     * removed in one transaction, and alerts for other contacts are untouched.
     */
    public static void deleteWithPlaceIdNotIn(int contactId, String[] placeIds) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmPlaceAlert.class).equalTo("contactId", contactId).beginGroup().not().in("placeId", placeIds).endGroup().findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }
}
