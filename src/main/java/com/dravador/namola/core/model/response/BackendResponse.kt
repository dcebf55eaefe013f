/*
 * Generic envelope for backend replies; Gson reads the JSON data field into body of type T, next
 * to reason and status strings.
 */
package com.dravador.namola.core.model.response

import com.google.gson.annotations.SerializedName

data class BackendResponse<T>(
    @SerializedName("data")
    val body: T,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("status")
    val status: String
)
