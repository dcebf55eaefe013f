/*
 * Models the account-check result that Gson parses from JSON. SerializedName binds each property
 * to its key, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.dravador.namola.core.network.api.dstv

import com.google.gson.annotations.SerializedName

data class DstvAccountDto(
    @SerializedName("awaitingPayment") val awaitingPayment: Boolean,
    @SerializedName("customerNumber") val customerNumber: String,
    @SerializedName("disconnected") val disconnected: Boolean,
    @SerializedName("dstvMember") val dstvMember: Boolean,
    @SerializedName("dstvMobileNumber") val dstvMobileNumber: String,
    @SerializedName("dstvPackage") val dstvPackage: String,
    @SerializedName("mobileNumberMatch") val mobileNumberMatch: Boolean,
    @SerializedName("syncTo") val syncTo: String
)
