/*
 * Stores the latest known location of each contact, keyed by userId, in the Realm database.
 * Callers read it back either as a ContactLocation model or as an android Location. insertOrUpdate
 * compares the incoming model with the stored row and skips the write when every field matches.
 * Each static method opens the default Realm and closes it before returning.
 */
package com.dravador.namola.data.realm;

import android.location.Location;

import com.dravador.namola.data.model.ContactLocation;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model with one row per userId. Modified is the timestamp that the update check compares.
 */
public class RealmContactLocation extends RealmObject {
    @Index
    @PrimaryKey
    public String userId;
    public long modified;
    public double latitude;
    public double longitude;
    public String suburb;
    public String town;
    public String municipality;
    public String province;
    public String streetAddress;
    public double accuracy;
    public String hash;
    public String placeId;

    /**
     * The row is converted to a ContactLocation while the Realm is still open. A missing userId
     * gives null.
     */
    public static ContactLocation getByUserId(final String userId) {
        ContactLocation contactLocation = null;
        Realm realm = Realm.getDefaultInstance();
        RealmContactLocation location = realm.where(RealmContactLocation.class).equalTo("userId", userId).findFirst();
        if (location != null) {
            contactLocation = new ContactLocation(location);
        }
        realm.close();
        return contactLocation;
    }

    public static Location getLocationByUserId(final String userId) {
        Location location = null;
        final Realm realm = Realm.getDefaultInstance();
        // The query sorts by modified, newest first, and takes the first row. Because userId is
        // the primary key, at most one row matches.
        RealmContactLocation rcl =
                realm.where(RealmContactLocation.class).equalTo("userId", userId).sort("modified", Sort.DESCENDING).findFirst();
        if (rcl != null) {
            location = new Location("contact");
            // Negative accuracy becomes 0f, so -1.0 gives 0f.
            location.setAccuracy(rcl.accuracy >= 0 ? (float) rcl.accuracy : 0f);
            location.setLatitude(rcl.latitude);
            location.setLongitude(rcl.longitude);
        }
        realm.close();
        return location;
    }

    public static void insertOrUpdate(final ContactLocation contactLocation) {
        final Realm realm = Realm.getDefaultInstance();
        RealmContactLocation mcl = realm.where(RealmContactLocation.class).equalTo("userId", contactLocation.userId).findFirst();

        // check if an update is necessary
        if (mcl != null && contactLocation.modified == mcl.modified && contactLocation.latitude == mcl.latitude &&
                contactLocation.longitude == mcl.longitude && contactLocation.accuracy == mcl.accuracy &&
                mcl.suburb != null && mcl.suburb.equals(contactLocation.suburb) &&
                mcl.town != null && mcl.town.equals(contactLocation.town) &&
                mcl.municipality != null && mcl.municipality.equals(contactLocation.municipality) &&
                mcl.hash != null && mcl.hash.equals(contactLocation.hash) &&
                mcl.province != null && mcl.province.equals(contactLocation.province) &&
                mcl.streetAddress != null && mcl.streetAddress.equals(contactLocation.streetAddress) &&
                mcl.placeId != null && mcl.placeId.equals(contactLocation.placeId)) {
            realm.close();
            return;
        }

        // update / insert or record
        try {
            realm.beginTransaction();
            // The row is looked up again inside the transaction before it is changed. createObject
            // sets userId, so it is not assigned below.
            mcl = realm.where(RealmContactLocation.class).equalTo("userId", contactLocation.userId).findFirst();
            if (mcl == null) {
                mcl = realm.createObject(RealmContactLocation.class, contactLocation.userId);
            }
            mcl.hash = contactLocation.hash;
            mcl.modified = contactLocation.modified;
            mcl.latitude = contactLocation.latitude;
            mcl.longitude = contactLocation.longitude;
            mcl.suburb = contactLocation.suburb;
            mcl.town = contactLocation.town;
            mcl.municipality = contactLocation.municipality;
            mcl.province = contactLocation.province;
            mcl.streetAddress = contactLocation.streetAddress;
            mcl.accuracy = contactLocation.accuracy;
            mcl.placeId = contactLocation.placeId;
            realm.commitTransaction();
        } catch (Exception ex) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
        realm.close();
    }

    //<editor-fold defaultstate="collapsed" desc="Getter / Setter">
    public double getAccuracy() {
        // Negative stored accuracy is reported as 0.
        if (this.accuracy < 0) {
            return 0;
        }
        return this.accuracy;
    }
    //</editor-fold>
}
