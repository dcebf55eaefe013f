/*
 * Caches user profiles in the default Realm, keyed by userId. insertOrUpdate looks up the stored
 * row and writes only when the row is missing or one of the compared fields differs. The write
 * re-reads or creates the row inside a transaction, copies every field and stamps
 * insertedTimestamp. getByUserId works on a Realm the caller already holds open.
 */
package com.dravador.namola.data.realm;

import android.text.TextUtils;

import com.dravador.namola.data.model.User;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class RealmUser extends RealmObject {

    @PrimaryKey
    @Index
    public String userId;

    public String fullName = "";
    public String profileImageUrl = "";

    public int type;
    /**
     * Wall-clock milliseconds of the last write. It is not part of the comparison, so it changes
     * only when some other field has changed.
     */
    public long insertedTimestamp;
    public String firstName;
    public String lastName;
    public String contactNumber;
    public String contactNumberDisplay;
    public String initials;
    public int iconBackgroundColor;

    public RealmUser() {
    }

    public static RealmUser getByUserId(Realm realm, String userId) {
        return realm.where(RealmUser.class).equalTo("userId", userId)
                .findFirst();
    }

    public static void insertOrUpdate(User user) {
        Realm realm = Realm.getDefaultInstance();
        RealmUser realmUser = getByUserId(realm, user.userId);

        // The realmUser == null test short-circuits before any field is dereferenced.
        // TextUtils.equals treats two nulls as equal, so a null stored field matching a null
        // incoming field does not cause a write.
        if (realmUser == null || !TextUtils.equals(realmUser.fullName, user.fullName) ||
                !TextUtils.equals(realmUser.profileImageUrl, user.profileImageUrl) ||
                user.type != realmUser.type ||
                !TextUtils.equals(realmUser.firstName, user.firstName) ||
                !TextUtils.equals(realmUser.lastName, user.lastName) ||
                !TextUtils.equals(realmUser.contactNumber, user.contactNumber) ||
                !TextUtils.equals(realmUser.contactNumberDisplay, user.contactNumberDisplay) ||
                !TextUtils.equals(realmUser.initials, user.initials) ||
                realmUser.iconBackgroundColor != user.iconBackgroundColor) {
            try {
                realm.beginTransaction();

                // Re-read inside the transaction, because Realm objects may only be created or
                // changed during a write transaction.
                realmUser = getByUserId(realm, user.userId);

                if (realmUser == null) {
                    realmUser = realm.createObject(RealmUser.class, user.userId);
                }

                realmUser.insertedTimestamp = System.currentTimeMillis();
                realmUser.fullName = user.fullName;
                realmUser.profileImageUrl = user.profileImageUrl;

                realmUser.type = user.type;
                realmUser.firstName = user.firstName;
                realmUser.lastName = user.lastName;
                realmUser.contactNumber = user.contactNumber;
                realmUser.contactNumberDisplay = user.contactNumberDisplay;
                realmUser.iconBackgroundColor = user.iconBackgroundColor;
                realmUser.initials = user.initials;

                realm.commitTransaction();
            } catch (Exception e) {
                // A failed write is rolled back and silently ignored.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
        }

        // Reached on every path, including when no write was needed.
        realm.close();
    }
}
