/*
 * Mirrors a contact event location in the local Realm database and turns it into display values.
 * The static helpers take a ContactEventLocation model, use needsUpdate to compare it field by
 * field with the stored row of the same id, and write only when something differs. One write path
 * uses the caller's open transaction; the other opens and closes the default Realm itself. The
 * instance methods work on a stored row: they build Location and LatLng values, measure the
 * distance to the current position from LocationHandler, and join address parts with Str.implode.
 */
package com.dravador.namola.data.realm;

import android.location.Location;
import android.text.TextUtils;

import com.dravador.namola.data.model.ContactEventLocation;
import com.dravador.namola.helper.DateTimeHelper;
import com.dravador.namola.helper.Str;
import com.dravador.namola.service.LocationHandler;
import com.dravador.namola.wrapper.maps.LatLng;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model keyed by the string id; each row holds one event's coordinates, accuracy, address
 * parts and timestamp.
 */
public class RealmContactEventLocation extends RealmObject {
    @Index
    @PrimaryKey
    public String id;
    public String hash;
    public int contactId;
    public long timestamp;
    public double latitude;
    public double longitude;
    public String suburb;
    public String town;
    public String municipality;
    public String province;
    public String streetAddress;
    public String country;
    public double accuracy;
    public String placeId;

    public RealmContactEventLocation() {
    }

    /**
     * Returns true when no row has this id, or when any compared field differs. A stored null
     * address field also returns true, even if the incoming value is null too, so such rows are
     * rewritten on every call.
     */
    public static boolean needsUpdate(Realm realm, final ContactEventLocation contactEventLocation) {
        RealmContactEventLocation realmContactEventLocation =
                realm.where(RealmContactEventLocation.class).equalTo("id", contactEventLocation.id).findFirst();
        if (realmContactEventLocation == null) {
            return true;
        } else if (contactEventLocation.contactId != realmContactEventLocation.contactId) {
            return true;
        } else if (contactEventLocation.timestamp != realmContactEventLocation.timestamp) {
            return true;
        } else if (contactEventLocation.latitude != realmContactEventLocation.latitude) {
            return true;
        } else if (contactEventLocation.longitude != realmContactEventLocation.longitude) {
            return true;
        } else if (contactEventLocation.accuracy != realmContactEventLocation.accuracy) {
            return true;
        } else if (realmContactEventLocation.suburb == null ||
                !realmContactEventLocation.suburb.equals(contactEventLocation.suburb)) {
            return true;
        } else if (realmContactEventLocation.town == null ||
                !realmContactEventLocation.town.equals(contactEventLocation.town)) {
            return true;
        } else if (realmContactEventLocation.municipality == null ||
                !realmContactEventLocation.municipality.equals(contactEventLocation.municipality)) {
            return true;
        } else if (realmContactEventLocation.province == null ||
                !realmContactEventLocation.province.equals(contactEventLocation.province)) {
            return true;
        } else if (realmContactEventLocation.streetAddress == null ||
                !realmContactEventLocation.streetAddress.equals(contactEventLocation.streetAddress)) {
            return true;
        } else if (realmContactEventLocation.country == null ||
                !realmContactEventLocation.country.equals(contactEventLocation.country)) {
            return true;
        } else if (realmContactEventLocation.placeId == null ||
                !realmContactEventLocation.placeId.equals(contactEventLocation.placeId)) {
            return true;
        }
        return false;
    }

    /**
     * When a Realm is given, the caller owns it and its transaction. This overload never begins,
     * commits or closes it.
     */
    public static RealmContactEventLocation insertOrUpdate(Realm realm, final ContactEventLocation contactEventLocation) {
        // Without a Realm, the self-managing overload opens the default instance and runs its own
        // transaction.
        if (realm == null) {
            return insertOrUpdate(contactEventLocation);
        }
        if (!RealmContactEventLocation.needsUpdate(realm, contactEventLocation)) {
            // Nothing changed, so the stored row is returned without a write.
            return realm.where(RealmContactEventLocation.class).equalTo("id", contactEventLocation.id).findFirst();
        }
        // the given realm is expected to already be in a transaction
        RealmContactEventLocation mcel =
                realm.where(RealmContactEventLocation.class).equalTo("id", contactEventLocation.id).findFirst();
        if (mcel == null) {
            // createObject sets the primary key here, which is why id is not assigned among the
            // fields below.
            mcel = realm.createObject(RealmContactEventLocation.class, contactEventLocation.id);
        }
        mcel.contactId = contactEventLocation.contactId;
        mcel.hash = contactEventLocation.hash;
        mcel.timestamp = contactEventLocation.timestamp;
        mcel.latitude = contactEventLocation.latitude;
        mcel.longitude = contactEventLocation.longitude;
        mcel.suburb = contactEventLocation.suburb;
        mcel.town = contactEventLocation.town;
        mcel.municipality = contactEventLocation.municipality;
        mcel.province = contactEventLocation.province;
        mcel.streetAddress = contactEventLocation.streetAddress;
        mcel.country = contactEventLocation.country;
        mcel.accuracy = contactEventLocation.accuracy;
        mcel.placeId = contactEventLocation.placeId;
        return mcel;
    }

    /**
     * Opens the default Realm, writes inside its own transaction and closes the Realm before
     * returning. If the write throws, the transaction is cancelled, the exception is dropped, and
     * whatever mcel was last assigned is returned.
     */
    public static RealmContactEventLocation insertOrUpdate(final ContactEventLocation contactEventLocation) {
        RealmContactEventLocation mcel = null;
        final Realm realm = Realm.getDefaultInstance();
        if (!RealmContactEventLocation.needsUpdate(realm, contactEventLocation)) {
            mcel = realm.where(RealmContactEventLocation.class).equalTo("id", contactEventLocation.id).findFirst();
            realm.close();
            return mcel;
        }
        try {
            realm.beginTransaction();
            // The row is looked up again inside the transaction, so the write acts on the current
            // state, not on what needsUpdate saw.
            mcel = realm.where(RealmContactEventLocation.class).equalTo("id", contactEventLocation.id).findFirst();
            if (mcel == null) {
                mcel = realm.createObject(RealmContactEventLocation.class, contactEventLocation.id);
            }
            mcel.contactId = contactEventLocation.contactId;
            mcel.hash = contactEventLocation.hash;
            mcel.timestamp = contactEventLocation.timestamp;
            mcel.latitude = contactEventLocation.latitude;
            mcel.longitude = contactEventLocation.longitude;
            mcel.suburb = contactEventLocation.suburb;
            mcel.town = contactEventLocation.town;
            mcel.municipality = contactEventLocation.municipality;
            mcel.province = contactEventLocation.province;
            mcel.streetAddress = contactEventLocation.streetAddress;
            mcel.country = contactEventLocation.country;
            mcel.accuracy = contactEventLocation.accuracy;
            mcel.placeId = contactEventLocation.placeId;
            realm.commitTransaction();
        } catch (Exception ex) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
        realm.close();
        return mcel;
    }

    /**
     * Returns null when no row has this id. Otherwise it returns a Location with provider
     * "contact", built before the Realm is closed.
     */
    public static Location getLocationById(final String id) {
        Location location = null;
        final Realm realm = Realm.getDefaultInstance();
        RealmContactEventLocation rcel = realm.where(RealmContactEventLocation.class).equalTo("id", id).findFirst();
        if (rcel != null) {
            location = new Location("contact");
            // Negative stored accuracy is clamped, so -5.0 gives 0f.
            location.setAccuracy(rcel.accuracy >= 0 ? (float) rcel.accuracy : 0f);
            location.setLatitude(rcel.latitude);
            location.setLongitude(rcel.longitude);
        }
        realm.close();
        return location;
    }

    //<editor-fold defaultstate="collapsed" desc="Getter / Setter">
    public double getAccuracy() {
        // Negative accuracy is reported as 0, the same clamp getLocationById uses.
        if (this.accuracy < 0) {
            return 0;
        }
        return this.accuracy;
    }

    //</editor-fold>

    public float getDistanceToUser() {
        // -1 is the sentinel for "current position unknown". The string methods below test for it
        // with a negative check.
        if (LocationHandler.getCurrentLocation() == null) {
            return -1f;
        }
        return this.getLocation().distanceTo(LocationHandler.getCurrentLocation()); // result in meters
    }

    /**
     * 1234 m gives 1.234 and is shown as "1.2 km". String.format uses the default locale, so the
     * decimal separator can be a comma.
     */
    public String getDistanceToUserString() {
        if (getDistanceToUser() < 0) {
            return "";
        }
        // distance in km
        float distance = getDistanceToUser() / 1000;
        return String.format("%.1f", distance) + " km";
    }

    /**
     * Parts are passed from most specific to broadest: street, suburb, town, municipality,
     * province.
     */
    public String getFullAddress(final String separator) {
        return Str.implode(separator,
                this.streetAddress,
                this.suburb,
                this.town,
                this.municipality,
                this.province);
    }

    public Location getLocation() {
        Location location = new Location("");
        location.setLatitude(this.latitude);
        location.setLongitude(this.longitude);
        return location;
    }

    /**
     * Picks the first pair in which both parts are non-empty: street and suburb, then street and
     * town, then suburb and town, then town and municipality. For example, an empty street with
     * suburb "A" and town "B" gives A and B.
     */
    public String getPartialAddress(final String separator) {
        // Only two slots are filled. The third element stays null when it is passed to
        // Str.implode.
        String[] array = new String[3];
        array[0] = "";
        array[1] = "";
        if (!TextUtils.isEmpty(this.streetAddress) && !TextUtils.isEmpty(this.suburb)) {
            array[0] = this.streetAddress;
            array[1] = this.suburb;
        } else if (!TextUtils.isEmpty(this.streetAddress) && !TextUtils.isEmpty(this.town)) {
            array[0] = this.streetAddress;
            array[1] = this.town;
        } else if (!TextUtils.isEmpty(this.suburb) && !TextUtils.isEmpty(this.town)) {
            array[0] = this.suburb;
            array[1] = this.town;
        } else if (!TextUtils.isEmpty(this.town) && !TextUtils.isEmpty(this.municipality)) {
            array[0] = this.town;
            array[1] = this.municipality;
        } else {
            // The fallback does not test municipality and province, so either may be null or
            // empty.
            array[0] = this.municipality;
            array[1] = this.province;
        }

        return Str.implode(separator, array);
    }

    public LatLng getPosition() {
        return new LatLng(this.latitude, this.longitude);
    }

    public String getRelativetimestampTime() {
        // The event timestamp is measured against the current wall-clock time in milliseconds.
        return DateTimeHelper.getRelativeTime(this.timestamp, System.currentTimeMillis());
    }

    public String getSharingDistanceToUserString() {
        // The cast truncates toward zero: 1999 m gives "1km". 1,000,500 m gives 1000, which is
        // shown as ">999km". An unknown position gives "".
        if (getDistanceToUser() < 0) {
            return "";
        }
        int distance = (int) (getDistanceToUser() / 1000);
        if (distance > 999) {
            return ">999km";
        }
        return distance + "km";
    }
}
