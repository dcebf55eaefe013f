/*
 * Caches contacts that belong to a device in the local Realm database, keyed by an integer id and
 * tied to a device by its unique id string. Reads use the caller's Realm, while writes and deletes
 * open the default instance, run one transaction and close it. insertOrUpdate copies a
 * DeviceContact only when it differs from the stored row, and deleteWithIdNotIn prunes one
 * device's contacts to a given id list.
 */
package com.dravador.namola.data.realm;

import com.dravador.namola.data.model.DeviceContact;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class RealmDeviceContact extends RealmObject
{
    /**
     * Primary key, set through createObject in insertOrUpdate; the constructor's 0 applies only to
     * objects built outside Realm.
     */
    @PrimaryKey
    @Index
    public int id;

    /**
     * Holds a RealmDevice uniqueId; the lookup and delete helpers below filter on it.
     */
    public String deviceUniqueId;
    public String firstName;
    public String lastName;
    public String contactNumber;
    public String contactNumberDisplay;

    public RealmDeviceContact()
    {
        this.id = 0;
    }

    public static RealmDeviceContact getById(Realm realm, int id)
    {
        RealmDeviceContact deviceContact = realm.where(RealmDeviceContact.class)
                .equalTo("id", id)
                .findFirst();
        return deviceContact;
    }

    /**
     * Returns live results bound to the caller's Realm; they cannot be read after that instance is
     * closed.
     */
    public static RealmResults<RealmDeviceContact> getForDeviceUniqueId(Realm realm, String deviceUniqueId)
    {
        return realm.where(RealmDeviceContact.class)
                .equalTo("deviceUniqueId", deviceUniqueId)
                .findAll();
    }

    // Writes only when the stored copy is missing or differs from the given contact
    public static void insertOrUpdate(DeviceContact deviceContact)
    {
        Realm realm = Realm.getDefaultInstance();
       RealmDeviceContact existing = getById(realm, deviceContact.id);

        // With only || operators, any stored null or any differing field makes the whole condition
        // true and forces a full rewrite; a field added to the class must be added here and to the
        // copy below.
        if  (existing == null ||
                existing.deviceUniqueId == null || !deviceContact.deviceUniqueId.equals(existing.deviceUniqueId) ||
                existing.firstName == null || !deviceContact.firstName.equals(existing.firstName) ||
                existing.lastName == null || !deviceContact.lastName.equals(existing.lastName) ||
                existing.contactNumber == null || !deviceContact.contactNumber.equals(existing.contactNumber) ||
                existing.contactNumberDisplay == null || !deviceContact.contactNumberDisplay.equals(existing.contactNumberDisplay))
        {
            try
            {
                realm.beginTransaction();
                {
                    // Looked up again inside the transaction so the create-or-reuse choice sees
                    // the newest state; createObject throws if the id is already taken.
                    RealmDeviceContact realmDeviceContact = RealmDeviceContact.getById(realm, deviceContact.id);

                    if  (realmDeviceContact == null) {
                        realmDeviceContact = realm.createObject(RealmDeviceContact.class, deviceContact.id);
                    }

                    realmDeviceContact.deviceUniqueId = deviceContact.deviceUniqueId;
                    realmDeviceContact.firstName = deviceContact.firstName;
                    realmDeviceContact.lastName = deviceContact.lastName;
                    realmDeviceContact.contactNumber = deviceContact.contactNumber;
                    realmDeviceContact.contactNumberDisplay = deviceContact.contactNumberDisplay;
                }
                realm.commitTransaction();
            }
            catch (Exception ignored)
            {
                // Failures are swallowed and the transaction rolled back, leaving the stored row
                // as it was.
                if  (realm.isInTransaction())
                {
                    realm.cancelTransaction();
                }
            }
        }

        realm.close();
    }

    /**
     * Deletes every contact linked to the given device, whatever its id.
     */
    public static void deleteAll(String deviceUniqueId)
    {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        {
            RealmResults<RealmDeviceContact> realmDeviceContactsToDelete = realm.where(RealmDeviceContact.class)
                    .equalTo("deviceUniqueId", deviceUniqueId)
                    .findAll();
            realmDeviceContactsToDelete.deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    public static void deleteWithIdNotIn(String deviceUniqueId, Integer[] ids)
    {
        Realm realm = Realm.getDefaultInstance();
        try
        {
        realm.beginTransaction();
        {
            // Keeps only the listed ids for this device; for example, stored ids 1, 2 and 5 with
            // ids {2} delete 1 and 5. Contacts of other devices are untouched.
            RealmResults<RealmDeviceContact> realmDeviceContactsToDelete = realm.where(RealmDeviceContact.class)
                    .equalTo("deviceUniqueId", deviceUniqueId)
                    .beginGroup()
                    .not()
                    .in("id", ids)
                    .endGroup()
                    .findAll();
            realmDeviceContactsToDelete.deleteAllFromRealm();
        }
        realm.commitTransaction();
        }
        finally
        {
            // Runs after a successful commit as well, when no transaction is open; it cancels only
            // when an exception stopped the work before commit, and the instance is closed either
            // way.
            if  (realm.isInTransaction())
            {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }
}
