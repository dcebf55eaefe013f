/*
 * Describes a signup request for Gson, whose SerializedName annotations pin each JSON key to its
 * property's current name, so renaming a property keeps the wire key.
 */
package com.dravador.namola.core.model.signup

import com.google.gson.annotations.SerializedName

/**
 * Only idNumber, appVersion and the four device text fields are nullable, defaulting to an empty
 * string; names, contact, email, apiVersion, deviceOs and all three flags must be given.
 */
data class SignupPayload(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("contactNumber") val contactNumber: String,
    @SerializedName("emailAddress") val emailAddress: String,
    @SerializedName("idNumber") val idNumber: String? = "",
    @SerializedName("apiVersion") val apiVersion: Int,
    @SerializedName("appVersion") val appVersion: String? = "",
    @SerializedName("isDstvMember") val isDstvMember: Boolean,
    @SerializedName("deviceMake") val deviceMake: String? = "",
    @SerializedName("deviceModel") val deviceModel: String? = "",
    @SerializedName("deviceName") val deviceName: String? = "",
    @SerializedName("deviceOs") val deviceOs: Int,
    @SerializedName("deviceOsVersion") val deviceOsVersion: String? = "",
    @SerializedName("subscribedMailingList") val subscribedMailingList: Boolean,
    @SerializedName("subscribedSponsor") val subscribedSponsor: Boolean,
)
