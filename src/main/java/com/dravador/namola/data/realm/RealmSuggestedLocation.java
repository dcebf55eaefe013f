/*
 * Caches suggested places in the default Realm, keyed by the string placeId. insertOrUpdate
 * compares the incoming model with the stored row and writes only when the row is missing or a
 * field has changed. Lookups and creation happen inside a transaction. getPosition and getLocation
 * turn the stored coordinates into the map wrapper's LatLng or an Android Location.
 */
package com.dravador.namola.data.realm;

import android.location.Location;

import com.dravador.namola.data.model.SuggestedLocation;
import com.dravador.namola.wrapper.maps.LatLng;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class RealmSuggestedLocation extends RealmObject {

    @PrimaryKey @Index
    public String placeId;

    public String name;
    public String address;
    public long created;
    public double latitude;
    public double longitude;

    public RealmSuggestedLocation() {}

    /**
     * The results are tied to the caller's Realm and are only usable while that Realm stays open.
     */
    public static RealmResults<RealmSuggestedLocation> getAll(Realm realm) {
        return realm.where(RealmSuggestedLocation.class).findAll();
    }

    public static void insertOrUpdate(SuggestedLocation suggestedLocation) {
        Realm realm = Realm.getDefaultInstance();

        // The row is looked up inline by placeId, since this class has no getById helper.
        RealmSuggestedLocation realmSuggestedLocation = realm.where(RealmSuggestedLocation.class)
                .equalTo("placeId", suggestedLocation.placeId)
                .findFirst();

        if (realmSuggestedLocation != null && suggestedLocation.created == realmSuggestedLocation.created &&
                suggestedLocation.latitude == realmSuggestedLocation.latitude &&
                suggestedLocation.longitude == realmSuggestedLocation.longitude &&
                realmSuggestedLocation.address != null && suggestedLocation.address.equals(realmSuggestedLocation.address) &&
                realmSuggestedLocation.name != null && suggestedLocation.name.equals(realmSuggestedLocation.name)) {
            realm.close();
            return;
        }

        try {
            realm.beginTransaction();

            // The row is queried again inside the transaction so that it can be created or
            // modified there.
            realmSuggestedLocation = realm.where(RealmSuggestedLocation.class)
                    .equalTo("placeId", suggestedLocation.placeId)
                    .findFirst();

            if (realmSuggestedLocation == null) {
                // The placeId is passed at creation because Realm does not allow a primary key to
                // be assigned afterwards.
                realmSuggestedLocation = realm.createObject(RealmSuggestedLocation.class, suggestedLocation.placeId);
            }

            realmSuggestedLocation.name = suggestedLocation.name;
            realmSuggestedLocation.created = suggestedLocation.created;
            realmSuggestedLocation.latitude = suggestedLocation.latitude;
            realmSuggestedLocation.longitude = suggestedLocation.longitude;
            realmSuggestedLocation.address = suggestedLocation.address;

            realm.commitTransaction();
        } catch (Exception e) {
            // The write is rolled back and the exception is discarded, so the caller cannot tell
            // the insert failed.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }

        realm.close();
    }

    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }

    public Location getLocation() {
        // Only latitude and longitude are set, with an empty provider name. Time, accuracy and
        // altitude keep Location's defaults.
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
