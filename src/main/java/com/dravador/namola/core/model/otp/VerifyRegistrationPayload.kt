/*
 * Gson-mapped body pairing a nullable registration id with a required, non-null code string.
 */
package com.dravador.namola.core.model.otp

import com.google.gson.annotations.SerializedName

data class VerifyRegistrationPayload(
        @SerializedName("registrationId")
        val registrationId: String? = null,

        @SerializedName("code")
        val code: String
)
