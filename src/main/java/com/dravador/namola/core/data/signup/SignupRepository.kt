package com.dravador.namola.core.data.signup

import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.signup.SignupData
import com.dravador.namola.core.model.signup.SignupPayload

import kotlinx.coroutines.flow.Flow

/**
 * The out projection means collectors can read a Resource of any NetworkResponse<SignupData>
 * subtype but cannot pass values into it.
 */
interface SignupRepository {
    /**
     * Submit the signup payload and stream the resulting [Resource] state
     * transitions: Loading → Success | Error.
     */
    fun signup(payload: SignupPayload): Flow<Resource<out NetworkResponse<SignupData>>>
}
