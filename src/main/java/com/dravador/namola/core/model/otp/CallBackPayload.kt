/*
 * Gson-mapped body carrying a login id or registration id; each defaults to null.
 */
package com.dravador.namola.core.model.otp

import com.google.gson.annotations.SerializedName

data class CallBackPayload(
    @SerializedName("loginId")
    val loginId: String? = null,

    @SerializedName("registrationId")
    val registrationId: String? = null
)
