/*
 * Builds a JSON login request from contact, identity and device details, with Gson writing each
 * field under its annotated name.
 */
package com.dravador.namola.core.model.login

import com.google.gson.annotations.SerializedName

/**
 * Only contactNumber, emailAddress, apiVersion, isDstvMember and deviceOs must be passed; the
 * other strings have defaults but also accept null, which Gson leaves out by default.
 */
data class LoginPayload(
    @SerializedName("contactNumber")
    val contactNumber: String,

    @SerializedName("emailAddress")
    val emailAddress: String,

    @SerializedName("idNumber")
    val idNumber: String? = "",

    @SerializedName("apiVersion")
    val apiVersion: Int,

    @SerializedName("appVersion")
    val appVersion: String? = "",

    @SerializedName("isDstvMember")
    val isDstvMember: Boolean,

    @SerializedName("deviceMake")
    val deviceMake: String? = "",

    @SerializedName("deviceModel")
    val deviceModel: String? = "",

    @SerializedName("deviceName")
    val deviceName: String? = "",

    @SerializedName("deviceOs")
    val deviceOs: Int,

    @SerializedName("deviceOsVersion")
    val deviceOsVersion: String? = ""
)
