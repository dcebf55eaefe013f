/*
 * Keeps the local store of emergency contacts in step with server data, and reports each change to
 * an optional ContactSyncListener. A full sync goes through processEmergencyContactsResponse: it
 * merges matching location entries into each contact's JSON and passes each one to
 * parseEmergencyContact. That method stores the user and contact, then the location, then the
 * place alerts, and the batch ends by deleting contacts that were not in it. Stream actions and
 * UpdateContactData change or remove single contacts, and syncContactTravelEvents fetches and
 * stores travel events. Several entry points do nothing when the activity or realm is null or the
 * realm is closed.
 */
package com.dravador.namola.service.sync

import android.app.Activity
import android.content.Context
import com.dravador.namola.Main
import com.dravador.namola.core.model.contacts.UpdateContactData
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.model.ContactLocation
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.data.model.ContactTravelEvent
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.realm.RealmContactTravelEvent
import com.dravador.namola.data.realm.RealmPlaceAlert
import com.dravador.namola.helper.JSONUtils
import com.dravador.namola.service.EmergencyContactAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.streamaction.Contactupdatedv8StreamAction
import com.dravador.namola.service.streamaction.Emergencycontactremovedv8StreamAction
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

object EmergencyContactSyncManager {
    
    /**
     * Callbacks fired after the matching store writes, so listeners can read fresh data from the
     * store.
     */
    interface ContactSyncListener {
        fun onContactLocationChanged(contactId: Int)
        fun onContactChanged(contactId: Int, createdFromSync: Boolean)
        fun onContactsSynced()
        fun onContactDeleted(contactId: Int)
        fun onContactTravelEventsSynced(contactId: Int)
    }

    /**
     * The realm is only checked here, not written through: when activity or realm is null or
     * closed, nothing is stored and no callback fires. A null contact or contact user throws a
     * NullPointerException to the caller, and the user is stored before the contact that refers to
     * it.
     */
    fun saveContact(activity: Activity?, realm: Realm?, contact: EmergencyContact?, listener: ContactSyncListener?) {
        if (activity == null || realm == null || realm.isClosed) {
            return
        }

        contact!!.user!!.insertUpdate()

        contact.insertUpdate()

        listener?.onContactChanged(contact.id, contact.createdFromSync)
    }

    /**
     * Replaces the contact's place alerts with the array's entries and does nothing for a null
     * array.
     */
    fun saveContactPlaceAlerts(contactId: Int, contactPlaceAlerts: JSONArray?) {
        if (contactPlaceAlerts == null)
            return
        try {
            val updatedStopIds = ArrayList<String?>()
            val count = contactPlaceAlerts.length()
            for (i in 0 until count) {
                val placeAlertObject = contactPlaceAlerts.getJSONObject(i)
                val placeAlert = ContactPlaceAlert(contactId, placeAlertObject)
                placeAlert.insertUpdate()
                updatedStopIds.add(placeAlert.placeId)
            }
            // Pruning runs only after every entry has parsed, so a bad entry leaves the earlier
            // entries stored and no stale alerts removed.
            RealmPlaceAlert.deleteWithPlaceIdNotIn(contactId, updatedStopIds.toTypedArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null JSON object throws inside the try and is only printed, so the listener gets no
     * location callback in that case.
     */
    fun saveContactLocation(contactId: Int, userId: String?, jsonContactLocation: JSONObject?, listener: ContactSyncListener?) {
        try {
            val contactLocation = ContactLocation(userId, jsonContactLocation!!)
            contactLocation.insertUpdate()
            listener?.onContactLocationChanged(contactId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the parsed contact, or null if any step throws. The contact is still returned when
     * saveContact skipped storing because of a null activity or closed realm. With "location"
     * present, the listener gets onContactLocationChanged first and then a single
     * onContactChanged.
     */
    @JvmStatic
    fun parseEmergencyContact(activity: Activity?, realm: Realm?, contactObject: JSONObject, createdFromSync: Boolean, listener: ContactSyncListener?): EmergencyContact? {
        return try {
            val contact = EmergencyContact.create(contactObject)
            contact.createdFromSync = createdFromSync

            // A null listener here keeps onContactChanged from firing twice; the one call comes
            // after location and alerts are stored.
            EmergencyContactSyncManager.saveContact(activity, realm, contact, null)

            if (contactObject.has("location") && !contactObject.isNull("location")) {
                val jsonContactLocation = contactObject.getJSONObject("location")
                saveContactLocation(contact.id, contact.user!!.userId, jsonContactLocation, listener)
            }
            if (contactObject.has("contactAlertPlaces") && !contactObject.isNull("contactAlertPlaces")) {
                val contactPlaceAlertsArray = contactObject.getJSONArray("contactAlertPlaces")
                saveContactPlaceAlerts(contact.id, contactPlaceAlertsArray)
            }
            listener?.onContactChanged(contact.id, createdFromSync)
            contact
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Applies a server update onto the contact already stored with the same id and does nothing if
     * contactData is null or no such contact exists. A null realm with non-null data throws. since
     * arrives in seconds and is stored in milliseconds, e.g. 1700000000 becomes 1700000000000.
     */
    fun parseContactResponse(realm: Realm?, contactData: UpdateContactData?, listener: ContactSyncListener?) {
        val realmObject = contactData?.let {
            RealmEmergencyContact.getById(realm!!, it.contactId)
        }
        if(realmObject != null && contactData != null) {
            val contact = EmergencyContact(realmObject)
            contact.createdFromSync = false
            contact.isSharingLocation = contactData.isSharingLocation
            contact.isContactSharingLocation = contactData.isContactSharingLocation
            contact.alertState = contactData.alertState
            contact.since = contactData.since * 1000

            // allowView ends up true only when the error's allowView is exactly true. With no
            // error, every error field is cleared and allowView is true, so a previous error does
            // not stay on the contact.
            if (contactData.error != null) {
                contact.errorKey =  contactData.error?.key
                contact.errorDescription = contactData.error?.description
                contact.errorHelpMessage = contactData.error?.helpMessage
                contact.errorShareMessage = contactData.error?.shareMessage
                contact.allowView = (contactData.error?.allowView == true)
            } else {
                contact.errorKey = ""
                contact.errorDescription = ""
                contact.errorHelpMessage = ""
                contact.errorShareMessage = ""
                contact.allowView = true
            }
            contact.insertUpdate()

            // Unlike saveContactPlaceAlerts, an empty list skips both storing and pruning, so the
            // contact's existing alerts are kept.
            if (!contactData.contactAlertPlaces.isEmpty()) {
                val contactId = contact.id
                val contactAlertPlaces = contactData.contactAlertPlaces
                try {
                    val updatedStopIds = ArrayList<String?>()
                    for (contactAlertPlace in contactAlertPlaces) {
                        val placeAlert = ContactPlaceAlert(contactId, contactAlertPlace)
                        placeAlert.insertUpdate()
                        updatedStopIds.add(placeAlert.placeId)
                    }
                    RealmPlaceAlert.deleteWithPlaceIdNotIn(contactId, updatedStopIds.toTypedArray())
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            if (contactData.currentLocation != null) {
                val contactId = contact.id
                // A contact without a user stores its location with a null userId.
                val userId = if (contact.user != null) contact.user!!.userId else null
                val contactLocation = ContactLocation(userId, contactData.currentLocation!!)
                contactLocation.insertUpdate()
                listener?.onContactLocationChanged(contactId)
            }
            listener?.onContactChanged(contact.id, false)
        }
    }

    /**
     * Requires contactId, isSharingLocation, isContactSharingLocation and alertState; if any is
     * missing, the method throws internally and returns null. If since is absent, the stored value
     * is kept. Null is also returned when no stored contact has that id.
     */
    @Deprecated("Function has been superseded by parseContactResponse that returns a retrofit response object")
    fun parseMinimalContact(realm: Realm?, contactObject: JSONObject, listener: ContactSyncListener?): EmergencyContact? {
        try {
            val contactId = contactObject.getInt("contactId")
            val realmObject = RealmEmergencyContact.getById(realm!!, contactId)
            if (realmObject != null) {
                val contact = EmergencyContact(realmObject)
                contact.createdFromSync = false
                contact.isSharingLocation = contactObject.getBoolean("isSharingLocation")
                contact.isContactSharingLocation = contactObject.getBoolean("isContactSharingLocation")
                contact.alertState = contactObject.getInt("alertState")

                if (contactObject.has("since") && !contactObject.isNull("since")) {
                    contact.since = contactObject.getLong("since") * 1000
                }

                if (contactObject.has("error") && !contactObject.isNull("error")) {
                    val errorObject = contactObject.getJSONObject("error")
                    contact.errorKey = errorObject.getString("key")
                    contact.errorDescription = errorObject.getString("description")
                    contact.errorHelpMessage = errorObject.getString("helpMessage")
                    contact.errorShareMessage = errorObject.getString("shareMessage")
                    contact.allowView = errorObject.getBoolean("allowView")
                } else {
                    contact.errorKey = ""
                    contact.errorDescription = ""
                    contact.errorHelpMessage = ""
                    contact.errorShareMessage = ""
                    contact.allowView = true
                }

                contact.insertUpdate()

                if (contactObject.has("contactAlertPlaces")) {
                    val contactPlaceAlertsArray = contactObject.getJSONArray("contactAlertPlaces")
                    saveContactPlaceAlerts(contact.id, contactPlaceAlertsArray)
                }

                if (contactObject.has("currentLocation") && !contactObject.isNull("currentLocation")) {
                    val jsonContactLocation = contactObject.getJSONObject("currentLocation")
                    // The top-level placeId is written into the caller's currentLocation object
                    // before it is stored, so that JSON object is changed in place.
                    if (contactObject.has("placeId") && !contactObject.isNull("placeId")) {
                        jsonContactLocation.put("placeId", contactObject.get("placeId"))
                    }
                    saveContactLocation(contact.id, contact.user!!.userId, jsonContactLocation, listener)
                }
                listener?.onContactChanged(contactId, false)
                return contact
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The listener gets onContactChanged through saveContact only when the action carries a
     * contact. onContactLocationChanged fires even when the action has no location.
     */
    fun onEmergencyContactUpdated(activity: Activity?, realm: Realm?, action: Contactupdatedv8StreamAction, listener: ContactSyncListener?) {
        if (activity == null || realm == null || realm.isClosed) {
            return
        }

        val contact = action.emergencyContact
        if (contact != null) {
            saveContact(activity, realm, contact, listener)
        }

        val contactLocation = action.location
        if (contactLocation != null) {
            contactLocation.insertUpdate()
        }
        listener?.onContactLocationChanged(action.contactId)
    }

    /**
     * Deletes the stored contact by the action's id, then reports the deletion; the guard matches
     * saveContact's.
     */
    fun onEmergencyContactRemoved(activity: Activity?, realm: Realm?, action: Emergencycontactremovedv8StreamAction, listener: ContactSyncListener?) {
        if (activity == null || realm == null || realm.isClosed) {
            return
        }

        val contactId = action.id
        RealmEmergencyContact.delete(contactId);

        listener?.onContactDeleted(contactId)
    }

    /**
     * Rebuilds the contact table from a full server list. Parsing errors inside
     * parseEmergencyContact are caught per contact, but JSON access errors in this loop reach the
     * caller.
     */
    @Throws(Exception::class)
    fun processEmergencyContactsResponse(activity: Activity?, realm: Realm?, contactsArray: JSONArray, contactLocationsArray: JSONArray, listener: ContactSyncListener?) {
        val contactIds = ArrayList<Int>()
        if (contactsArray.length() > 0) {
            val l = contactsArray.length()
            for (i in 0 until l) {
                var json = contactsArray.getJSONObject(i)

                val m = contactLocationsArray.length()
                for (j in 0 until m) {
                    val locationJson = contactLocationsArray.getJSONObject(j)
                    // Matching compares getString results, so a numeric id 42 matches a contactId
                    // "42". Each contact scans the whole location array, and more than one match
                    // merges more than once.
                    if (locationJson.getString("contactId") == json.getString("id")) {
                        json = JSONUtils.merge(json, locationJson)
                    }
                }

                val contact = parseEmergencyContact(activity, realm, json, true, listener)
                if (contact != null) {
                    contactIds.add(contact.id)
                }
            }
        }

        // Contacts that failed to parse are missing from contactIds and get deleted. For example,
        // if ids 1 and 2 parse but 3 fails, every stored contact except 1 and 2 is removed. If
        // none parse, the table is cleared.
        if (contactIds.isNotEmpty()) {
            RealmEmergencyContact.deleteWithIdNotIn(contactIds.toTypedArray())
        } else {
            RealmEmergencyContact.deleteAll()
        }

        listener?.onContactsSynced()
    }

    /**
     * Sends the id returned by getLastIdForContact with the request and stores every event in the
     * response's "data" array. onContactTravelEventsSynced fires on success and on both failure
     * paths, so callers always get it. onContactLocationChanged fires only on success.
     */
    fun syncContactTravelEvents(context: Context?, contactId: Int, listener: ContactSyncListener?) {
        EmergencyContactAPI.getContactTravelEvents(
            context,
            contactId,
            RealmContactTravelEvent.getLastIdForContact(contactId),
            object : JsonHttpResponseHandler() {
                override fun onSuccess(statuscode: Int, headers: Array<Header>, response: JSONObject) {
                    // An exception stops storing the remaining events, but both callbacks still
                    // fire afterwards.
                    try {
                        if (response.has("data") && !response.isNull("data")) {
                            val contactTravelEventsArray = response.getJSONArray("data")
                            if (contactTravelEventsArray.length() > 0) {
                                val n = contactTravelEventsArray.length()
                                for (i in 0 until n) {
                                    val contactTravelEventObject = contactTravelEventsArray.getJSONObject(i)
                                    ContactTravelEvent(contactTravelEventObject, contactId).insertUpdate()
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                    listener?.onContactTravelEventsSynced(contactId)
                    listener?.onContactLocationChanged(contactId)

                }

                override fun onFailure(statuscode: Int, headers: Array<Header>?, responseBody: String?, error: Throwable?) {
                    listener?.onContactTravelEventsSynced(contactId)

                }

                override fun onFailure(statuscode: Int, headers: Array<Header>, error: Throwable?, responseObject: JSONObject?) {
                    listener?.onContactTravelEventsSynced(contactId)

                }
            }
        )
    }
}
