/*
 * Declares a single account lookup keyed by mobile number and identity number, returned as a Flow
 * of Resource wrapping NetworkResponse.
 */
package com.dravador.namola.core.data.dstv

import com.dravador.namola.core.model.dstv.DstvAccountData
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import kotlinx.coroutines.flow.Flow

interface DstvRepository {
    fun getDstvAccount(
        mobileNumber: String,
        identityNumber: String
    ): Flow<Resource<NetworkResponse<DstvAccountData>>>
}
