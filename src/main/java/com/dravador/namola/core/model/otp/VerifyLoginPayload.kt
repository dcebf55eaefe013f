/*
 * Gson-mapped body pairing a nullable login id with a required, non-null code string.
 */
package com.dravador.namola.core.model.otp

import com.google.gson.annotations.SerializedName

data class VerifyLoginPayload(
        @SerializedName("loginId")
        val loginId: String? = null,

        @SerializedName("code")
        val code: String
)
