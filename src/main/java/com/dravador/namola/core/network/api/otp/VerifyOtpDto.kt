/*
 * Holds the reply to a verified one-time code: the citizen, the token, the device purchase
 * settings and a duplicates flag, all parsed by Gson. asData passes the whole object to
 * SwitchingCallbackHandler and casts the result, so a result of any other type throws
 * ClassCastException.
 */
package com.dravador.namola.core.network.api.otp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dravador.namola.core.model.otp.VerifyOtpData
import com.dravador.namola.core.network.api.citizen.CitizenDto
import unnamed.SwitchingCallbackHandler

@Keep
data class VerifyOtpDto(
    @SerializedName("citizen") val citizen: CitizenDto,
    @SerializedName("token") val token: String,
    @SerializedName("config")
    val config: Config,
    @SerializedName("hasDuplicates")
    val hasDuplicates: Boolean,
) {

    /** What choosing an account answers, mapped as the one-time code's reply is. */
    fun asData() = SwitchingCallbackHandler(5).dtoToData(this) as VerifyOtpData

    /**
     * Mirrors the JSON nesting, which runs from "config" to "devices".
     */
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
