/*
 * Holds the citizen object as Gson decodes it from JSON; CheckAccountsDto.asData reads it to build
 * CheckAccountsData.
 */
package com.dravador.namola.core.network.api.citizen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, such as panicCount for noOfPanics,
 * panicLimitsEnabled for hasPanicCounter and hasSubscription for hasPlusSubscription. Only
 * profileImageUrl and panicCount are declared nullable.
 */
@Keep
data class CitizenDto(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("emailAddress") val emailAddress: String,
    @SerializedName("uniqueId") val uniqueId: String,
    @SerializedName("contactNumber") val contactNumber: String,
    @SerializedName("profileImageUrl") val profileImageUrl: String?,
    @SerializedName("maskedContactNumber") val maskedContactNumber: String,
    @SerializedName("maskedEmailAddress") val maskedEmailAddress: String,
    @SerializedName("paymentMethod") val paymentMethod: Int,
    @SerializedName("noOfPanics") val panicCount: Int?,
    @SerializedName("isDstvSubscriber") val isDstvSubscriber: Boolean,
    @SerializedName("hasPanicCounter") val panicLimitsEnabled: Boolean,
    @SerializedName("hasPlusSubscription") val hasSubscription: Boolean,
    @SerializedName("accountSuspended") val accountSuspended: Boolean,
    @SerializedName("subscriptionStatus") val subscriptionStatus: Int
)
