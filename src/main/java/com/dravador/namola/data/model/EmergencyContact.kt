/*
 * Models one emergency contact and converts it between server JSON, the Realm-stored
 * RealmEmergencyContact and Android parcels. The JSON constructor, also reached through the static
 * create helper, reads some fields strictly and others with defaults. The Realm constructor copies
 * the stored fields one to one. Either result can be written back with insertUpdate, which passes
 * the object to RealmEmergencyContact.insertOrUpdate. Every field is a mutable JvmField, so
 * callers can change values after construction.
 */
package com.dravador.namola.data.model

import android.os.Parcel
import android.os.Parcelable
import com.dravador.namola.data.adapter.RealmEmergencyContact
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class EmergencyContact(
    @JvmField var id: Int = 0,
    @JvmField var position: Int = 0,
    @JvmField var type: Int = 0,
    @JvmField var uniqueId: String? = null,
    @JvmField var user: User? = null,
    @JvmField var since: Long = 0,
    @JvmField var errorKey: String? = null,
    @JvmField var errorDescription: String? = null,
    @JvmField var errorHelpMessage: String? = null,
    @JvmField var errorShareMessage: String? = null,
    @JvmField var allowView: Boolean = true,
    @JvmField var isSharingLocation: Boolean = false,
    @JvmField var isContactSharingLocation: Boolean = false,
    @JvmField var alertState: Int = 0,
    @JvmField var isUpdatingAlert: Boolean = false,
    @JvmField var createdFromSync: Boolean = false,
    @JvmField var eventType: Int = 0,
    @JvmField var activityType: Int = 0,
    @JvmField var enabled: Boolean = true
) : Parcelable {

    /**
     * These are the values kept in alertState; JSON with no usable alertState falls back to
     * ALERT_STATE_MUTE.
     */
    companion object {
        const val ALERT_STATE_MUTE = 0
        const val ALERT_STATE_UNMUTED = 1
        const val ALERT_STATE_SMART = 2

        @JvmStatic
        @Throws(Exception::class)
        fun create(`object`: JSONObject): EmergencyContact {
            return EmergencyContact(`object`)
        }
    }

    /**
     * Throws JSONException when position, isContactSharingLocation or isSharingLocation is
     * missing, because these are read without a has check.
     */
    @Throws(JSONException::class)
    constructor(`object`: JSONObject) : this() {
        // Prefers id over contactId; if neither key exists, id stays 0.
        if (`object`.has("id")) {
            id = `object`.getInt("id")
        } else if (`object`.has("contactId")) {
            id = `object`.getInt("contactId")
        }
        position = `object`.getInt("position")
        // User parses its fields from this same top-level object, not from a nested one.
        user = User(`object`)

        // When error is present and not null, all five keys inside it are required, and a missing
        // one throws.
        if (`object`.has("error") && !`object`.isNull("error")) {
            val err = `object`.getJSONObject("error")
            errorKey = err.getString("key")
            errorDescription = err.getString("description")
            errorHelpMessage = err.getString("helpMessage")
            errorShareMessage = err.getString("shareMessage")
            allowView = err.getBoolean("allowView")
        }

        if (`object`.has("since") && !`object`.isNull("since")) {
            // since arrives in seconds and is stored in milliseconds, e.g. 1700000000 becomes
            // 1700000000000.
            since = `object`.getLong("since") * 1000
        }

        isContactSharingLocation = `object`.getBoolean("isContactSharingLocation")
        isSharingLocation = `object`.getBoolean("isSharingLocation")
        alertState = if (`object`.has("alertState") && !`object`.isNull("alertState")) {
            `object`.getInt("alertState")
        } else {
            ALERT_STATE_MUTE
        }

        if (`object`.has("eventType") && !`object`.isNull("eventType")) {
            eventType = `object`.getInt("eventType")
        }

        // A missing or null enabled counts as enabled.
        enabled = if (`object`.has("enabled") && !`object`.isNull("enabled")) {
            `object`.getBoolean("enabled")
        } else {
            true
        }

        if (`object`.has("activityType") && !`object`.isNull("activityType")) {
            activityType = `object`.getInt("activityType")
        }
    }

    /**
     * enabled is always set to true here, and user stays null when the stored contact has none.
     */
    constructor(realmEmergencyContact: RealmEmergencyContact) : this() {
        id = realmEmergencyContact.id
        position = realmEmergencyContact.position
        uniqueId = realmEmergencyContact.uniqueId
        type = realmEmergencyContact.type
        since = realmEmergencyContact.since
        errorKey = realmEmergencyContact.errorKey
        errorDescription = realmEmergencyContact.errorDescription
        errorHelpMessage = realmEmergencyContact.errorHelpMessage
        errorShareMessage = realmEmergencyContact.errorShareMessage
        allowView = realmEmergencyContact.allowView
        isSharingLocation = realmEmergencyContact.isSharingLocation
        isContactSharingLocation = realmEmergencyContact.isContactSharingLocation
        alertState = realmEmergencyContact.alertState
        eventType = realmEmergencyContact.eventType
        activityType = realmEmergencyContact.activityType
        enabled = true
        if (realmEmergencyContact.user != null) {
            user = User(realmEmergencyContact.user!!)
        }
    }

    /**
     * Exceptions from the Realm write are caught, printed and logged through Sentry's logcat
     * adapter, so callers get no failure signal.
     */
    fun insertUpdate() {
        try {
            RealmEmergencyContact.insertOrUpdate(this)
        } catch (err: Exception) {
            err.printStackTrace()
            SentryLogcatAdapter.d("model.EmergencyContact", err.message ?: err.toString())
        }
    }
}
