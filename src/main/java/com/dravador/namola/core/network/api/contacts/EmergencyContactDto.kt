/*
 * Models the JSON returned for one emergency contact, split into the contact's settings
 * (ContactConfig) and its latest location report (ContactLocation). Gson fills each property from
 * the JSON key named in its @SerializedName, so a Kotlin property can be renamed freely but the
 * annotation string must keep matching the server's key. ContactLocation also carries an Error
 * block and a Telemetry block.
 */
package com.dravador.namola.core.network.api.contacts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class EmergencyContactDto(
    @SerializedName("contactConfig") val contactConfig: ContactConfig,
    @SerializedName("contactLocation") val contactLocation: ContactLocation
) {

    @Keep
    data class ContactConfig(
        @SerializedName("alertState") val alertState: Int,
        @SerializedName("contactAlertPlaces") val contactAlertPlaces: List<Any>,
        @SerializedName("contactNumber") val contactNumber: String,
        @SerializedName("contactNumberDisplay") val contactNumberDisplay: String,
        @SerializedName("firstName") val firstName: String,
        @SerializedName("fullName") val fullName: String,
        @SerializedName("id") val id: Int,
        @SerializedName("isContactSharingLocation") val isContactSharingLocation: Boolean,
        @SerializedName("isSharingLocation") val isSharingLocation: Boolean,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("position") val position: Int,
        @SerializedName("profileImageUrl") val profileImageUrl: String?,
        @SerializedName("type") val type: Int,
        @SerializedName("uniqueId") val uniqueId: String
    )

    /**
     * eventType and location are untyped, so Gson reads them as plain maps, lists, strings,
     * booleans or doubles, and callers must cast them.
     */
    @Keep
    data class ContactLocation(
        @SerializedName("activityType") val activityType: Int,
        @SerializedName("contactId") val contactId: Int,
        @SerializedName("error") val error: Error,
        @SerializedName("eventType") val eventType: Any?,
        @SerializedName("location") val location: Any?,
        @SerializedName("since") val since: Int,
        @SerializedName("telemetry") val telemetry: Telemetry
    ) {

        /**
         * Server-supplied texts about the contact's location state, plus a key and an allowView
         * flag.
         */
        @Keep
        data class Error(
            @SerializedName("allowView") val allowView: Boolean,
            @SerializedName("description") val description: String,
            @SerializedName("helpMessage") val helpMessage: String,
            @SerializedName("key") val key: String,
            @SerializedName("shareMessage") val shareMessage: String
        )

        /**
         * Both values are Int, so Gson fails the parse if the JSON holds a fractional number here.
         */
        @Keep
        data class Telemetry(
            @SerializedName("batteryLevel") val batteryLevel: Int,
            @SerializedName("motionMode") val motionMode: Int
        )
    }
}
