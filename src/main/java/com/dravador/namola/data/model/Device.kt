/*
 * Holds one device record as a parcelable data class that can be built from a server JSON object
 * or from a stored Realm record, and saved back to Realm. The JSON constructor fills every field
 * and builds the contacts array from the nested JSON array, tagging each contact with the device's
 * uniqueId. The Realm constructor leaves contacts null, so getContacts(realm) fills and caches
 * them on its first call, and later calls return the cached array. insertUpdate passes the whole
 * object to RealmDevice.insertOrUpdate and logs, rather than rethrows, any exception.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.data.realm.RealmDevice
import com.dravador.namola.data.realm.RealmDeviceContact
import io.realm.Realm
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject
import unnamed.MiscHelpers

/**
 * Every property has a default, so the this() call that both secondary constructors make starts
 * from these values: numbers at 0, flags false, most strings empty, and linkedUserId and contacts
 * null.
 */
@Parcelize
data class Device(
    @JvmField var id: Int = 0,
    @JvmField var uniqueId: String? = "",
    @JvmField var firstContact: Int = 0,
    @JvmField var doNotCallDevice: Boolean = false,
    @JvmField var batteryLevel: Int = 0,
    @JvmField var stepCount: Int = 0,
    @JvmField var heartRate: Int = 0,
    @JvmField var wearStatus: Int = 0,
    @JvmField var userNote: String? = "",
    @JvmField var contactNumber: String? = "",
    @JvmField var contactNumberDisplay: String? = "",
    @JvmField var usedByUserFirstName: String? = "",
    @JvmField var usedByUserLastName: String? = "",
    @JvmField var usedByUserContactNumber: String? = "",
    @JvmField var usedByUserContactNumberDisplay: String? = "",
    @JvmField var usedByMe: Boolean = false,
    @JvmField var deviceName: String? = "",
    @JvmField var deviceMake: String? = "",
    @JvmField var deviceModel: String? = "",
    @JvmField var description: String? = "",
    @JvmField var status: Int = 0,
    @JvmField var isTracker: Boolean = false,
    @JvmField var isPanicButton: Boolean = false,
    @JvmField var hasPhone: Boolean = false,
    @JvmField var photoUrl: String? = "",
    @JvmField var testPrompt: String? = "",
    @JvmField var linkedUserId: String? = null,
    @JvmField var wasActivated: Boolean = false,
    @JvmField var instructionUrl: String? = "",
    @JvmField var hasLowPowerMode:Boolean= false,
    @JvmField var isLowPowerMode:Boolean= false,
    @JvmField var hasMuteMode:Boolean= false,
    @JvmField var isMuted:Boolean= false,
    @JvmField var contactsCanTrack:Boolean = false,
    @JvmField var contacts: Array<DeviceContact?>? = null

    ) : Parcelable {


    // getInt, getString and getBoolean throw JSONException when a key is missing, so every key
    // read here is required except batteryLevel, stepCount, heartRate, wearStatus and contacts,
    // which are checked first.
    constructor(`object`: JSONObject) : this() {
        this.id = `object`.getInt("id");
        this.uniqueId = `object`.getString("uniqueId");
        this.firstContact = `object`.getInt("firstContact");
        this.doNotCallDevice = `object`.getBoolean("doNotCallDevice");
        // An absent or JSON null reading keeps the default, so {"batteryLevel": null} leaves
        // batteryLevel at 0 rather than throwing.
        if (`object`.has("batteryLevel") && !`object`.isNull("batteryLevel")) {
            this.batteryLevel = `object`.getInt("batteryLevel");
        }
        if (`object`.has("stepCount") && !`object`.isNull("stepCount")) {
            this.stepCount = `object`.getInt("stepCount");
        }
        if (`object`.has("heartRate") && !`object`.isNull("heartRate")) {
            this.heartRate = `object`.getInt("heartRate");
        }
        if (`object`.has("wearStatus") && !`object`.isNull("wearStatus")) {
            this.wearStatus = `object`.getInt("wearStatus");
        }

        this.userNote = `object`.getString("userNote");
        this.usedByUserFirstName = `object`.getString("usedByUserFirstName");
        this.usedByUserLastName = `object`.getString("usedByUserLastName");
        this.contactNumber = `object`.getString("contactNumber");
        this.contactNumberDisplay = `object`.getString("contactNumberDisplay");
        this.usedByUserContactNumber = `object`.getString("usedByUserContactNumber");
        this.usedByUserContactNumberDisplay = `object`.getString("usedByUserContactNumberDisplay");
        this.usedByMe = `object`.getBoolean("usedByMe");
        this.deviceName = `object`.getString("deviceName");
        this.deviceMake = `object`.getString("deviceMake");
        this.deviceModel = `object`.getString("deviceModel");
        this.description = `object`.getString("description");
        this.status = `object`.getInt("status");
        this.isPanicButton = `object`.getBoolean("isPanicButton");
        this.isTracker = `object`.getBoolean("isTracker");
        this.hasPhone = `object`.getBoolean("hasPhone");
        this.photoUrl = `object`.getString("photoUrl");
        this.testPrompt = `object`.getString("testPrompt");
        // If contacts is missing or null, the field stays null and getContacts will later look in
        // Realm; an empty JSON array instead gives a zero-length array, which getContacts returns
        // as it is without querying Realm.
        if (`object`.has("contacts") && !`object`.isNull("contacts")) {
            val jsonArrayContacts: JSONArray = `object`.getJSONArray("contacts");
            this.contacts = arrayOfNulls<DeviceContact?>(jsonArrayContacts.length());
            // The array was sized from the JSON array, so each index i maps to the same JSON
            // element; uniqueId was assigned near the top, which is why each DeviceContact
            // receives the real id rather than the empty default.
            for (i in this.contacts!!.indices) {
                val jsonContact: JSONObject = jsonArrayContacts.getJSONObject(i);
                contacts!![i] = DeviceContact(this.uniqueId, jsonContact);
            }
        }
        // These keys are read after contacts, so a missing linkedUserId or flag throws even after
        // the contacts array has been built.
        this.linkedUserId = `object`.getString("linkedUserId");
        this.wasActivated = `object`.getBoolean("wasActivated");
        this.instructionUrl = `object`.getString("instructionUrl");
        this.hasLowPowerMode = `object`.getBoolean("hasLowPowerMode")
        this.isLowPowerMode = `object`.getBoolean("isLowPowerMode")
        this.hasMuteMode = `object`.getBoolean("hasMuteMode")
        this.isMuted = `object`.getBoolean("isMuted")
        this.contactsCanTrack = `object`.getBoolean("contactsCanTrack")

        // Runs only after every required key has parsed, so a JSON object that throws above is
        // never logged here.
        SentryLogcatAdapter.d("LOG:", "Device JSON object ${`object`}");

    }

    // Contacts are not copied from the Realm record; getContacts(realm) loads them on demand.
    constructor(device: RealmDevice) : this() {
        this.id = device.id;
        this.uniqueId = device.uniqueId;
        this.firstContact = device.firstContact;
        this.doNotCallDevice = device.doNotCallDevice;
        this.batteryLevel = device.batteryLevel;
        this.stepCount = device.stepCount;
        this.heartRate = device.heartRate;
        this.wearStatus = device.wearStatus;
        this.userNote = device.userNote;
        this.usedByUserFirstName = device.usedByUserFirstName;
        this.usedByUserLastName = device.usedByUserLastName;
        this.contactNumber = device.contactNumber;
        this.contactNumberDisplay = device.contactNumberDisplay;
        this.usedByUserContactNumber = device.usedByUserContactNumber;
        this.usedByUserContactNumberDisplay = device.usedByUserContactNumberDisplay;
        this.usedByMe = device.usedByMe;
        this.deviceName = device.deviceName;
        this.deviceMake = device.deviceMake;
        this.deviceModel = device.deviceModel;
        this.description = device.description;
        this.status = device.status;
        this.isPanicButton = device.isPanicButton;
        this.isTracker = device.isTracker;
        this.hasPhone = device.hasPhone;
        this.photoUrl = device.photoUrl;
        this.testPrompt = device.testPrompt;
        this.linkedUserId = device.linkedUserId;
        this.wasActivated = device.wasActivated;
        this.instructionUrl = device.instructionUrl;
        this.hasLowPowerMode = device.hasLowPowerMode
        this.isLowPowerMode = device.isLowPowerMode
        this.hasMuteMode = device.hasMuteMode
        this.isMuted = device.isMuted
        this.contactsCanTrack = device.contactsCanTrack
    }

    // Returns the cached contacts, loading them from Realm by uniqueId if none are set yet.
    fun getContacts(realm: Realm?): Array<DeviceContact?>? {
        // Any non-null array counts as loaded, including a zero-length one, so Realm is queried at
        // most until contacts is first set.
        if (this.contacts != null) return contacts;
        val realmContacts: List<RealmDeviceContact?>? =
            RealmDeviceContact.getForDeviceUniqueId(realm, uniqueId);
        // When Realm returns null or an empty list, contacts stays null, so a device with no
        // stored contacts queries Realm again on every call and returns null each time.
        if (realmContacts != null && realmContacts.size > 0) {
            this.contacts = arrayOfNulls<DeviceContact?>(realmContacts.size);
            for (i in this.contacts!!.indices) {
                contacts!![i] = DeviceContact(realmContacts[i]);
            }
        }
        return contacts;
    }


    // Any Exception from the Realm write is caught and logged under the tag "model.Device", so
    // callers get no return value or throw that shows whether the save succeeded.
    fun insertUpdate() {

        try {
            RealmDevice.insertOrUpdate(this);


        } catch (ex: Exception) {
            MiscHelpers.logDebugException(ex,"model.Device")
        }

    }




    companion object{
        /**
         * Int constants declared next to the firstContact and status fields; no code in this class
         * reads them, and the two STATUS values reuse 0 and 1 from the FIRST_CONTACT group.
         */
        const val FIRST_CONTACT_LINKED_USER=0
        const val FIRST_CONTACT_IS_USED_BY_USER=1
        const val FIRST_CONTACT_DEVICE=2
        const val STATUS_ONLINE=1
        const val STATUS_OFFLINE=0
    }
}
