/*
 * Describes the JSON shape of a contact update for Gson, with each wire key mapped onto a Kotlin
 * property through @SerializedName. The outer class holds the contact's ids, integer activity,
 * alert and event codes, and both sharing flags. It also holds an optional error and current
 * location, and the nested classes follow the nesting of the JSON objects.
 */
package com.dravador.namola.core.network.api.contacts

import com.google.gson.annotations.SerializedName
import com.dravador.namola.core.model.contacts.UpdateContactData

/**
 * Gson fills this by reflection without calling the constructor, so a missing key leaves even a
 * non-null property null or zero. contactAlertPlaces holds the model-layer ContactAlertPlace, not
 * the nested one below.
 */
data class UpdateContactDto(
    @SerializedName("activityType")
    val activityType: Int,
    @SerializedName("alertState")
    val alertState: Int,
    @SerializedName("contactAlertPlaces")
    val contactAlertPlaces: List<UpdateContactData.ContactAlertPlace>,
    @SerializedName("contactId")
    val contactId: Int,
    @SerializedName("contactUserId")
    val contactUserId: Int,
    @SerializedName("currentLocation")
    val currentLocation: CurrentLocation?,
    @SerializedName("error")
    val error: Error?,
    @SerializedName("eventType")
    val eventType: Int,
    @SerializedName("isContactSharingLocation")
    val isContactSharingLocation: Boolean,
    @SerializedName("isSharingLocation")
    val isSharingLocation: Boolean,
    @SerializedName("since")
    val since: Long,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("placeId")
    val placeId: Int?,
) {

    data class ContactAlertPlace(
        val placeId: String,
        val isArrival: Boolean,
        val isDeparture: Boolean,
    )

    /**
     * The outer error stays null unless the JSON includes an error object.
     */
    data class Error(
        @SerializedName("key")
        val key: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("helpMessage")
        val helpMessage: String,
        @SerializedName("shareMessage")
        val shareMessage: String,
        @SerializedName("allowView")
        val allowView: Boolean,
    )

    /**
     * address and streetAddress stay null when absent; geohash appears both here and inside
     * Address.
     */
    data class CurrentLocation(
        @SerializedName("accuracy")
        val accuracy: Double,
        @SerializedName("address")
        val address: Address?,
        @SerializedName("streetAddress")
        val streetAddress: StreetAddress?,
        @SerializedName("geohash")
        val geohash: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
        @SerializedName("placeId")
        val placeId: String,
        @SerializedName("timestamp")
        val timestamp: Long,
        @SerializedName("modified")
        val modified: Long,
    ) {
        /**
         * Its streetAddress is a plain string, separate from the StreetAddress object beside it.
         */
        data class Address(
            @SerializedName("country")
            val country: String,
            @SerializedName("countryCode")
            val countryCode: String,
            @SerializedName("county")
            val county: String,
            @SerializedName("geohash")
            val geohash: String,
            @SerializedName("road")
            val road: String,
            @SerializedName("state")
            val state: String,
            @SerializedName("suburb")
            val suburb: String,
            @SerializedName("town")
            val town: String,
            @SerializedName("municipality")
            val municipality: String,
            @SerializedName("province")
            val province: String,
            @SerializedName("streetAddress")
            val streetAddress: String,
            @SerializedName("hash")
            val hash: String,
        )

        /**
         * Repeats the Address keys from suburb to hash, read from the location's own streetAddress
         * object.
         */
        data class StreetAddress(
            @SerializedName("suburb")
            val suburb: String,
            @SerializedName("town")
            val town: String,
            @SerializedName("municipality")
            val municipality: String,
            @SerializedName("province")
            val province: String,
            @SerializedName("streetAddress")
            val streetAddress: String,
            @SerializedName("hash")
            val hash: String,
        )
    }
}
