/*
 * Contact name and number for Gson, each field bound to the JSON key of the same name.
 */
package com.dravador.namola.core.model.contacts

import com.google.gson.annotations.SerializedName

data class EmergencyContactPayload(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("contactNumber") val contactNumber: String
)
