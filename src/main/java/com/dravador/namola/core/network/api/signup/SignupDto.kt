/*
 * Gson-mapped registration result, with both identifiers nullable, so callers must handle either
 * one being absent.
 */
package com.dravador.namola.core.network.api.signup

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignupDto(
    @SerializedName("loginId")
    val loginId: String?,
    @SerializedName("registrationId")
    val registrationId: String?
)
