/*
 * Caches subscription records in the default Realm and answers count and status questions about
 * them. Each static helper opens the default Realm, runs one query or write transaction, and
 * closes it again. The exception is getById, which uses the caller's Realm so the returned row
 * stays usable while that Realm is open. insertOrUpdate copies a Subscription model into the row
 * with the same id, and skips the write when nothing compared has changed. The instance methods
 * derive a display date and a status code from expires, contactNumber and userId, comparing them
 * against the signed-in user held in Main.user.
 */
package com.dravador.namola.data.realm;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.dravador.namola.Main;
import com.dravador.namola.data.model.Subscription;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.Locale;

public class RealmSubscription extends RealmObject {

    /**
     * getStatus() returns these codes. Codes 0 to 2 cover expires == 0 and codes 3 to 5 cover
     * expires > 0. getPlusActiveCount() also compares the stored status field against code 1.
     */
    public static final int STATUS_NOT_EXPIRES_NOT_ASSIGNED = 0;
    public static final int STATUS_NOT_EXPIRES_ASSIGNED_ME = 1;
    public static final int STATUS_NOT_EXPIRES_ASSIGNED_OTHER = 2;
    public static final int STATUS_EXPIRES_NOT_ASSIGNED = 3;
    public static final int STATUS_EXPIRES_ASSIGNED_ME = 4;
    public static final int STATUS_EXPIRES_ASSIGNED_OTHER = 5;

    @PrimaryKey
    @Index
    public int id;

    public String name;
    public int type;

    /**
     * Holds the value copied from the model. getStatus() never reads it and derives its code from
     * other fields instead.
     */
    public int status;
    /**
     * A count of seconds, as getExpirationDate() multiplies it by 1000 to get milliseconds; 0
     * means the subscription does not expire.
     */
    public int expires;
    public String imageUrl = "";
    public int count = 0;
    public String userId;
    public String contactNumber;
    public String contactNumberDisplay;
    public String fullName = "";
    public Long nextBillingDate;

    public RealmSubscription() {
    }

    /**
     * Removes every subscription row in a single transaction.
     */
    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmSubscription.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Keeps only rows whose id is in ids and deletes the rest, for example stored ids 3, 5 and 7
     * with ids {3, 7} deletes row 5.
     */
    public static void deleteWithIdNotIn(Integer[] ids) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmSubscription.class).beginGroup().not()
                .in("id", ids).endGroup().findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns null when no row has this id.
     */
    public static RealmSubscription getById(Realm realm, int id) {
        return realm.where(RealmSubscription.class).equalTo("id", id)
                .findFirst();
    }

    public static long getCount() {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(RealmSubscription.class).count();
        realm.close();
        return count;
    }

    /**
     * Counts rows of type 0 or type 1, whereas getOwnDigitalCount() counts type 0 alone.
     */
    public static long getOwnCount() {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(RealmSubscription.class)
                .equalTo("type", 0)
                .or().equalTo("type", 1).count();
        realm.close();
        return count;
    }

    public static long getOwnDigitalCount() {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(RealmSubscription.class)
                .equalTo("type", 0).count();
        realm.close();
        return count;
    }

    /**
     * The three equalTo conditions are chained without or(), so a row must be type 0, have stored
     * status 1 and have expires 0.
     */
    public static long getPlusActiveCount() {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(RealmSubscription.class)
                .equalTo("type", 0)
                .equalTo("status", STATUS_NOT_EXPIRES_ASSIGNED_ME)
                .equalTo("expires", 0)
                .count();
        realm.close();
        return count;
    }

    /**
     * Skips the write when a stored row already matches on every compared field. The stored user
     * fields are the ones dereferenced there, so a reply without a user (a freed place) is written.
     */
    public static void insertOrUpdate(Subscription subscription) {
        Realm realm = Realm.getDefaultInstance();
        // This first lookup runs outside a transaction and serves only the cheap equality check
        // below.
        RealmSubscription realmSubscription = getById(realm, subscription.id);

        if (realmSubscription != null && realmSubscription.imageUrl != null &&
                subscription.imageUrl.equals(realmSubscription.imageUrl) &&
                realmSubscription.name != null && subscription.name.equals(realmSubscription.name) &&
                subscription.type == realmSubscription.type &&
                subscription.status == realmSubscription.status &&
                subscription.expires == realmSubscription.expires &&
                subscription.count == realmSubscription.count &&
                realmSubscription.userId != null &&
                realmSubscription.userId.equals(subscription.userId) &&
                realmSubscription.contactNumber != null &&
                realmSubscription.contactNumber.equals(subscription.contactNumber) &&
                realmSubscription.contactNumberDisplay != null &&
                realmSubscription.contactNumberDisplay.equals(subscription.contactNumberDisplay) &&
                realmSubscription.fullName != null &&
                realmSubscription.fullName.equals(subscription.fullName)) {
            realm.close();
            return;
        }

        try {
            realm.beginTransaction();

            // The row is fetched again inside the transaction, because Realm only allows a managed
            // object to be created or modified during a write transaction.
            realmSubscription = getById(realm, subscription.id);

            if (realmSubscription == null) {
                // The primary key has to be passed to createObject, because Realm does not allow a
                // primary key to be changed after the object exists.
                realmSubscription = realm.createObject(RealmSubscription.class, subscription.id);
            }

            realmSubscription.name = subscription.name;
            realmSubscription.imageUrl = subscription.imageUrl;
            realmSubscription.type = subscription.type;
            realmSubscription.status = subscription.status;
            realmSubscription.expires = subscription.expires;
            realmSubscription.count = subscription.count;
            realmSubscription.userId = subscription.userId;
            realmSubscription.fullName = subscription.fullName;
            realmSubscription.contactNumber = subscription.contactNumber;
            realmSubscription.contactNumberDisplay = subscription.contactNumberDisplay;

            realm.commitTransaction();
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }

        // Runs on both the success path and the failure path, because the catch block does not
        // rethrow.
        realm.close();
    }

    public String getExpirationDate() {
        if (expires == 0) {
            return "";
        }
        java.util.Calendar cal = Calendar.getInstance 
                (Locale.ENGLISH);
        // The 1000L literal makes the product a long. An int product would overflow once expires
        // passes about 2,147,483 seconds.
        cal.setTimeInMillis(expires * 1000L);
        // Calendar.getInstance uses the device's default time zone, so the day shown can differ
        // between zones for the same expires value.
        String date = DateFormat.format("dd MMM yyyy", cal).toString();
        return date;
    }

    public int getStatus() {
        // The branches are checked in order, so an empty contactNumber yields "not assigned" even
        // when userId matches the current user. A row whose contactNumber equals the user's msisdn
        // but whose userId differs matches no branch and gets -1, as does any negative expires.
        if (expires == 0 &&
                TextUtils.isEmpty(contactNumber)) {
            return STATUS_NOT_EXPIRES_NOT_ASSIGNED;
        } else if (expires == 0 && isAssignedToMe()) {
            return STATUS_NOT_EXPIRES_ASSIGNED_ME;
        } else if (expires == 0 && isNotAssignedToMe()) {
            return STATUS_NOT_EXPIRES_ASSIGNED_OTHER;
        } else if (expires > 0 && TextUtils.isEmpty(contactNumber)) {
            return STATUS_EXPIRES_NOT_ASSIGNED;
        } else if (expires > 0 && isAssignedToMe()) {
            return STATUS_EXPIRES_ASSIGNED_ME;
        } else if (expires > 0 && isNotAssignedToMe()) {
            return STATUS_EXPIRES_ASSIGNED_OTHER;
        }
        return -1;
    }

    /**
     * Compares against the shared Main.user, which must be set whenever userId is non-empty.
     */
    public boolean isAssignedToMe() {
        return !TextUtils.isEmpty(userId) && userId.equals(Main.user.userId);
    }

    /**
     * Matches on the phone number against Main.user.msisdn, not on userId as isAssignedToMe()
     * does.
     */
    public boolean isNotAssignedToMe() {
        return !TextUtils.isEmpty(contactNumber) && !contactNumber.equals(Main.user.msisdn);
    }
}
