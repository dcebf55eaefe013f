/*
 * Request body carrying one mobile number, which Gson serializes under the JSON key contactNumber.
 */
package com.dravador.namola.core.model.accounts

import com.google.gson.annotations.SerializedName

data class CheckAccountsPayload(
    @SerializedName("contactNumber")
    val mobileNumber: String
)
