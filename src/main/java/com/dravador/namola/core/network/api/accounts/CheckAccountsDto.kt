package com.dravador.namola.core.network.api.accounts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dravador.namola.core.network.api.citizen.CitizenDto

/**
 * Kept from shrinking so Gson can fill these fields by reflection.
 */
@Keep
data class CheckAccountsDto(
    @SerializedName("citizen") val citizenDto: CitizenDto,
    @SerializedName("emergencyContacts") val emergencyContacts: Int,
    @SerializedName("communities") val communities: Int
)
