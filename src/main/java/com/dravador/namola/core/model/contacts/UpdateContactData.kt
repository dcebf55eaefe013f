/*
 * Holds one contact's state as an immutable value: ids, activity, alert and event codes as plain
 * ints, two sharing flags, a since value, a list of alert places, and an optional location and
 * error.
 */
package com.dravador.namola.core.model.contacts

/**
 * Equality and copy come from the data class over all twelve properties, so two updates differing
 * only in since are unequal.
 */
data class UpdateContactData(
    val activityType: Int,
    val alertState: Int,
    val contactAlertPlaces: List<ContactAlertPlace>,
    val contactId: Int,
    val contactUserId: Int,
    val currentLocation: CurrentLocation?,
    val error: Error?,
    val eventType: Int,
    val isContactSharingLocation: Boolean,
    val isSharingLocation: Boolean,
    val since: Long,
    val userId: Int
) {
    /**
     * Every field is nullable except allowView.
     */
    data class Error(
        val key: String?,
        val description: String?,
        val helpMessage: String?,
        val shareMessage: String?,
        val allowView: Boolean
    )

    /**
     * All fields are nullable, so latitude and longitude need null checks before use.
     */
    data class CurrentLocation(
        val accuracy: Double?,
        val address: Address?,
        val streetAddress: StreetAddress?,
        val geohash: String?,
        val id: Int?,
        val latitude: Double?,
        val longitude: Double?,
        val placeId: String?,
        val timestamp: Long?,
        val modified: Long?
    ) {
        data class Address(
            val country: String?,
            val countryCode: String?,
            val county: String?,
            val geohash: String?,
            val road: String?,
            val state: String?,
            val suburb: String?,
            val town: String?
        )

        /**
         * Address and StreetAddress are separate nullable fields, so either, both or neither may
         * be set.
         */
        data class StreetAddress(
            val suburb: String?,
            val town: String?,
            val municipality: String?,
            val province: String?,
            val streetAddress: String?,
            val hash: String?,
        )
    }

    /**
     * The two flags are independent, so one place may be both arrival and departure.
     */
    data class ContactAlertPlace(
        val placeId: String,
        val isArrival: Boolean,
        val isDeparture: Boolean
    )
}
