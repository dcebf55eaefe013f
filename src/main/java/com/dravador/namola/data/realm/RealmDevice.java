/*
 * Caches device records in the local Realm database, one row per device keyed by its unique id
 * string, and gives static helpers to read, write and prune them. The count, prune and delete-all
 * helpers filter on Main.user.userId, so they act only on rows linked to the signed-in user, and
 * that user must be set before they run. The write path copies a Device model field by field
 * inside a transaction and skips the write when nothing changed. Helpers that take no Realm open
 * the default instance and close it before returning, while the lookup helpers use the caller's
 * instance.
 */
package com.dravador.namola.data.realm;

import com.dravador.namola.Main;
import com.dravador.namola.data.model.Device;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class RealmDevice extends RealmObject
{
    /**
     * Primary key, supplied when createObject builds the row in insertOrUpdate. The constructor
     * leaves it unset, and Realm keeps it unique, so a second row with the same value cannot be
     * created.
     */
    @PrimaryKey
    @Index
    public String uniqueId;
    /**
     * Numeric id matched by delete and deleteWithIdNotIn; it is not the primary key, so nothing in
     * this class forces it to be unique.
     */
    public int id;
    /**
     * Ties the row to a user; getCount, getOfflineCount, deleteAll and deleteWithIdNotIn match it
     * against Main.user.userId.
     */
    public String linkedUserId;
    public int firstContact;
    public boolean doNotCallDevice;
    public int batteryLevel;
    public int stepCount;
    public int heartRate;
    public int wearStatus;
    public String userNote;
    public String contactNumber;
    public String contactNumberDisplay;
    public String usedByUserFirstName;
    public String usedByUserLastName;
    public String usedByUserContactNumber;
    public String usedByUserContactNumberDisplay;
    public boolean usedByMe;
    public String deviceName;
    public String deviceMake;
    public String deviceModel;
    public String description;
    /**
     * getOfflineCount counts the signed-in user's rows whose value here is 0.
     */
    public int status;
    public boolean isTracker;
    public boolean isPanicButton;
    public boolean hasPhone;
    public String photoUrl;
    public String testPrompt;
    public boolean wasActivated;
    public String instructionUrl;
    public boolean hasLowPowerMode;
    public boolean isLowPowerMode;
    public boolean isMuted;
    public boolean hasMuteMode;
    public boolean contactsCanTrack;

    /**
     * String fields start as empty strings rather than null, while uniqueId is left null and the
     * flags from wasActivated on keep the Java default of false.
     */
    public RealmDevice()
    {
        this.id = 0;
        this.firstContact = 0;
        this.doNotCallDevice = false;
        this.batteryLevel = 0;
        this.stepCount = 0;
        this.heartRate = 0;
        this.wearStatus = 0;
        this.userNote = "";
        this.contactNumber = "";
        this.contactNumberDisplay = "";
        this.usedByUserFirstName = "";
        this.usedByUserLastName = "";
        this.usedByUserContactNumber = "";
        this.usedByUserContactNumberDisplay = "";
        this.usedByMe = false;
        this.deviceName = "";
        this.deviceMake = "";
        this.deviceModel = "";
        this.description = "";
        this.status = 0;
        this.isTracker = false;
        this.isPanicButton = false;
        this.hasPhone = false;
        this.photoUrl = "";
        this.testPrompt = "";
        this.linkedUserId = "";
        this.instructionUrl = "";
    }

    public static long getCount()
    {
        // Each call opens its own default instance and closes it before returning, so the result
        // is a plain number with no live link to the database.
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(RealmDevice.class)
                .equalTo("linkedUserId", Main.user.userId)
                .count();
        realm.close();
        return count;
    }

    public static long getOfflineCount()
    {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(RealmDevice.class)
                .equalTo("linkedUserId", Main.user.userId)
                .equalTo("status", 0)
                .count();
        realm.close();
        return count;
    }

    /**
     * Returns the first row whose name matches exactly, or null; nothing here keeps names unique,
     * so several rows may share one. The result belongs to the caller's Realm and stops being
     * usable once that instance is closed.
     */
    public static RealmDevice getByName(Realm realm, String deviceName)
    {
        RealmDevice device = realm.where(RealmDevice.class)
                .equalTo("deviceName", deviceName)
                .findFirst();
        return device;
    }

    /**
     * Returns the row with this primary key, or null; insertOrUpdate calls it both before and
     * inside its transaction.
     */
    public static RealmDevice getByUniqueId(Realm realm, String uniqueId)
    {
        RealmDevice device = realm.where(RealmDevice.class)
                .equalTo("uniqueId", uniqueId)
                .findFirst();
        return device;
    }

    // Writes only when the stored copy is missing or differs from the given device
    public static void insertOrUpdate(Device device)
    {
        Realm realm = Realm.getDefaultInstance();
        RealmDevice existing = getByUniqueId(realm, device.uniqueId);

        // A stored null string counts as a change, so such a row is rewritten. The check covers
        // every stored field except the key; a field added to the class must be added both here
        // and to the copy below, or a change to it alone would not be saved. Example: only
        // batteryLevel differs, 80 stored against 75 given, so the condition is true and the whole
        // row is rewritten.
        if  (existing == null ||
                (existing.id != device.id) ||
                (device.doNotCallDevice != existing.doNotCallDevice) ||
                (device.firstContact != existing.firstContact) ||
                (device.batteryLevel != existing.batteryLevel) ||
                (device.stepCount != existing.stepCount) ||
                (device.heartRate != existing.heartRate) ||
                (device.wearStatus != existing.wearStatus) ||
                (existing.linkedUserId == null || !device.linkedUserId.equals(existing.linkedUserId)) ||
                (existing.userNote == null || !device.userNote.equals(existing.userNote)) ||
                (existing.usedByUserFirstName == null || !device.usedByUserFirstName.equals(existing.usedByUserFirstName)) ||
                (existing.usedByUserLastName == null || !device.usedByUserLastName.equals(existing.usedByUserLastName)) ||
                (existing.contactNumber == null || !device.contactNumber.equals(existing.contactNumber)) ||
                (existing.contactNumberDisplay == null || !device.contactNumberDisplay.equals(existing.contactNumberDisplay)) ||
                (existing.usedByUserContactNumber == null || !device.usedByUserContactNumber.equals(existing.usedByUserContactNumber)) ||
                (existing.usedByUserContactNumberDisplay == null || !device.usedByUserContactNumberDisplay.equals(existing.usedByUserContactNumberDisplay)) ||
                (device.usedByMe != existing.usedByMe) ||
                (existing.deviceName == null || !device.deviceName.equals(existing.deviceName)) ||
                (existing.deviceMake == null || !device.deviceMake.equals(existing.deviceMake)) ||
                (existing.deviceModel == null || !device.deviceModel.equals(existing.deviceModel)) ||
                (existing.description == null || !device.description.equals(existing.description)) ||
                (device.status != existing.status) ||
                (device.isTracker != existing.isTracker) ||
                (device.isPanicButton != existing.isPanicButton) ||
                (device.hasPhone != existing.hasPhone) ||
                (existing.photoUrl == null || !device.photoUrl.equals(existing.photoUrl)) ||
                (existing.testPrompt == null || !device.testPrompt.equals(existing.testPrompt)) ||
                (existing.wasActivated != device.wasActivated) ||
                (existing.instructionUrl == null || !device.instructionUrl.equals(existing.instructionUrl)) ||
                (existing.hasLowPowerMode != device.hasLowPowerMode) ||
                (existing.isLowPowerMode  != device.isLowPowerMode) ||
                (existing.hasMuteMode != device.hasMuteMode) ||
                (existing.isMuted != device.isMuted) ||
                (existing.contactsCanTrack != device.contactsCanTrack))
        {
            try
            {
                realm.beginTransaction();
                {
                    // The row is looked up again after beginTransaction, which moves the instance
                    // to the newest state, so the create-or-reuse choice reflects rows written
                    // elsewhere since the first check; createObject would throw on a key already
                    // in use.
                    RealmDevice realmDevice = getByUniqueId(realm, device.uniqueId);

                    if  (realmDevice == null) {
                        realmDevice = realm.createObject(RealmDevice.class, device.uniqueId);
                    }

                    realmDevice.id = device.id;
                    realmDevice.linkedUserId = device.linkedUserId;
                    realmDevice.firstContact = device.firstContact;
                    realmDevice.doNotCallDevice = device.doNotCallDevice;
                    realmDevice.batteryLevel = device.batteryLevel;
                    realmDevice.stepCount = device.stepCount;
                    realmDevice.heartRate = device.heartRate;
                    realmDevice.wearStatus = device.wearStatus;
                    realmDevice.userNote = device.userNote;
                    realmDevice.contactNumber = device.contactNumber;
                    realmDevice.contactNumberDisplay = device.contactNumberDisplay;
                    realmDevice.usedByUserFirstName = device.usedByUserFirstName;
                    realmDevice.usedByUserLastName = device.usedByUserLastName;
                    realmDevice.usedByUserContactNumber = device.usedByUserContactNumber;
                    realmDevice.usedByUserContactNumberDisplay = device.usedByUserContactNumberDisplay;
                    realmDevice.usedByMe = device.usedByMe;
                    realmDevice.deviceName = device.deviceName;
                    realmDevice.deviceMake = device.deviceMake;
                    realmDevice.deviceModel = device.deviceModel;
                    realmDevice.description = device.description;
                    realmDevice.status = device.status;
                    realmDevice.isTracker = device.isTracker;
                    realmDevice.isPanicButton = device.isPanicButton;
                    realmDevice.hasPhone = device.hasPhone;
                    realmDevice.photoUrl = device.photoUrl;
                    realmDevice.testPrompt = device.testPrompt;
                    realmDevice.wasActivated = device.wasActivated;
                    realmDevice.instructionUrl = device.instructionUrl;
                    realmDevice.hasLowPowerMode = device.hasLowPowerMode;
                    realmDevice.isLowPowerMode = device.isLowPowerMode;
                    realmDevice.hasMuteMode = device.hasMuteMode;
                    realmDevice.isMuted = device.isMuted;
                    realmDevice.contactsCanTrack = device.contactsCanTrack;

                }
                realm.commitTransaction();
            }
            catch (Exception ignored)
            {
                // Any failure in the write, such as createObject meeting an existing key, is
                // swallowed and the open transaction is rolled back, so no partial copy is kept
                // and the instance can still be closed.
                if  (realm.isInTransaction())
                {
                    realm.cancelTransaction();
                }
            }
        }

        // Reached on the no-change path as well as after a commit or rollback, so the instance
        // opened above is closed in each of those cases.
        realm.close();
    }

    public static void delete(int deviceId)
    {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Matches on id across all users, not only the signed-in one, and removes at most the
        // first match; when no row has this id the empty transaction is still committed.
        RealmDevice realmDevice = realm.where(RealmDevice.class)
                .equalTo("id", deviceId)
                .findFirst();

        if  (realmDevice != null)
        {
            realmDevice.deleteFromRealm();
        }

        realm.commitTransaction();
        realm.close();
    }

    public static void deleteAll()
    {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Only the signed-in user's rows are removed; rows linked to other user ids stay.
        RealmResults<RealmDevice> realmDeviceResults = realm.where(RealmDevice.class).equalTo("linkedUserId", Main.user.userId).findAll();
        realmDeviceResults.deleteAllFromRealm();

        realm.commitTransaction();
        realm.close();
    }

    public static void deleteWithIdNotIn(Integer[] ids)
    {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();
        {
            // Removes the signed-in user's rows whose id is not in the given array and keeps the
            // listed ones. The group wraps only the in clause, so not() negates it alone and the
            // user filter still applies. Example: stored ids 4, 7 and 9 with ids {4, 9} delete
            // only 7.
            RealmResults<RealmDevice> realmDevicesToDelete = realm.where(RealmDevice.class)
                    .equalTo("linkedUserId", Main.user.userId)
                    .beginGroup()
                    .not()
                    .in("id", ids)
                    .endGroup()
                    .findAll();
            realmDevicesToDelete.deleteAllFromRealm();
        }
        realm.commitTransaction();

        realm.close();
    }
}
