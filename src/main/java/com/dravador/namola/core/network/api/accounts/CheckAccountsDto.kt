/*
 * Gson fills this DTO from one entry of the accounts response, and asData flattens it into
 * CheckAccountsData.
 */
package com.dravador.namola.core.network.api.accounts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dravador.namola.core.model.accounts.CheckAccountsData
import com.dravador.namola.core.network.api.citizen.CitizenDto

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson builds by reflection.
 */
@Keep
data class CheckAccountsDto(
    @SerializedName("citizen") val citizenDto: CitizenDto,
    @SerializedName("emergencyContacts") val emergencyContacts: Int,
    @SerializedName("communities") val communities: Int
) {
    /**
     * Only some citizen fields are copied, and the two counts come from this DTO, not the citizen.
     * For example, a null panicCount becomes 0, and hasPanicCounter takes panicLimitsEnabled.
     */
    fun asData() = CheckAccountsData(
        uniqueId = citizenDto.uniqueId,
        firstName = citizenDto.firstName,
        lastName = citizenDto.lastName,
        maskedEmailAddress = citizenDto.maskedEmailAddress,
        maskedContactNumber = citizenDto.maskedContactNumber,
        profileImageUrl = citizenDto.profileImageUrl,
        panicCount = citizenDto.panicCount ?: 0,
        hasPanicCounter = citizenDto.panicLimitsEnabled,
        isDstvSubscriber = citizenDto.isDstvSubscriber,
        communities = communities,
        emergencyContacts = emergencyContacts,
        subscriptionStatus = citizenDto.subscriptionStatus,
        hasSubscription = citizenDto.hasSubscription,
        accountSuspended = citizenDto.accountSuspended
    )
}
