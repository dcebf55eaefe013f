package com.dravador.namola.core.network.api.otp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dravador.namola.core.model.otp.VerifyOtpData
import com.dravador.namola.core.network.api.citizen.CitizenDto

/**
 * Gson builds this without calling the constructor, so citizen, token or config can be null if
 * omitted.
 */
@Keep
data class VerifyOtpDto(
    @SerializedName("citizen") val citizen: CitizenDto,
    @SerializedName("token") val token: String,
    @SerializedName("config")
    val config: Config,
    @SerializedName("hasDuplicates")
    val hasDuplicates: Boolean,
) {

    fun asData() = VerifyOtpData(
        firstName = citizen.firstName,
        lastName = citizen.lastName,
        emailAddress = citizen.emailAddress,
        contactNumber = citizen.contactNumber,
        maskedContactNumber = citizen.maskedContactNumber,
        maskedEmailAddress = citizen.maskedEmailAddress,
        profileImageUrl = citizen.profileImageUrl,
        token = token,
        uniqueId = citizen.uniqueId,
        subscriptionStatus = citizen.subscriptionStatus,
        hasSubscription = citizen.hasSubscription,
        accountSuspended = citizen.accountSuspended,
        hasDuplicates = hasDuplicates,
        panicCount = citizen.panicCount ?: 0,
        panicLimitsEnabled = citizen.panicLimitsEnabled,
        paymentMethod = citizen.paymentMethod,
        devicePurchaseUrl = config.devices.purchaseUrl,
        devicePaymentMethodUrl = config.devices.paymentMethodUrl,
        deviceDirectCheckoutUrl = config.devices.directCheckoutUrl
    )

    @Keep
    data class Config(
        @SerializedName("devices")
        val devices: Devices
    ) {

        @Keep
        data class Devices(
            @SerializedName("enabled")
            val enabled: Boolean,
            @SerializedName("purchaseUrl")
            val purchaseUrl: String,
            @SerializedName("directCheckoutUrl")
            val directCheckoutUrl: String,
            @SerializedName("paymentMethodUrl")
            val paymentMethodUrl: String,
        )
    }
}
