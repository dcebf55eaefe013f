/*
 * Request body carrying one account uniqueId, which Gson serializes under that same key.
 */
package com.dravador.namola.core.model.accounts

import com.google.gson.annotations.SerializedName

data class ChooseAccountPayload(
    @SerializedName("uniqueId")
    val uniqueId: String,
)
