/*
 * Holds one emergency contact as plain immutable values: name and number fields, sharing flags, a
 * position, and an optional location record that nests an error record and telemetry.
 */
package com.dravador.namola.core.model.contacts

data class EmergencyContactData(
    val id: Int,
    val uniqueId: String,
    val alertState: Int,
    val contactAlertPlaces: List<Any>,
    val contactNumber: String,
    val contactNumberDisplay: String,
    val firstName: String,
    val fullName: String,
    val isContactSharingLocation: Boolean,
    val isSharingLocation: Boolean,
    val lastName: String,
    val position: Int,
    val profileImageUrl: String?,
    val type: Int,
    val contactLocation: ContactLocation?
) {
    /**
     * A contact's contactLocation may be null, so readers must handle a contact with no location;
     * eventType and location are typed Any? and need casting before use.
     */
    data class ContactLocation(
        val activityType: Int,
        val contactId: Int,
        val error: Error,
        val eventType: Any?,
        val location: Any?,
        val since: Int,
        val telemetry: Telemetry
    ) {
        data class Error(
            val allowView: Boolean,
            val description: String,
            val helpMessage: String,
            val key: String,
            val shareMessage: String
        )
        data class Telemetry(
            val batteryLevel: Int,
            val motionMode: Int
        )
    }
}
