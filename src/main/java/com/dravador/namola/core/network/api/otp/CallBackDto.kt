/*
 * Reads the JSON key "text" into message when a callback reply arrives.
 */
package com.dravador.namola.core.network.api.otp

import com.google.gson.annotations.SerializedName

class CallBackDto(
    @SerializedName("text") val message: String
)
