/*
 * Declares the one-time-password operations as streams of resource states. Login and registration
 * verification both yield verification data, and a callback request yields callback data, each
 * wrapped in a network response.
 */
package com.dravador.namola.core.data.otp

import com.dravador.namola.core.model.otp.CallBackData
import com.dravador.namola.core.model.otp.CallBackPayload
import com.dravador.namola.core.model.otp.VerifyLoginPayload
import com.dravador.namola.core.model.otp.VerifyOtpData
import com.dravador.namola.core.model.otp.VerifyRegistrationPayload
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource

import kotlinx.coroutines.flow.Flow

interface OtpRepository {
    fun verifyLogin(payload: VerifyLoginPayload): Flow<Resource<out NetworkResponse<VerifyOtpData>>>

    fun verifyRegistration(payload: VerifyRegistrationPayload): Flow<Resource<out NetworkResponse<VerifyOtpData>>>

    fun requestCallBack(payload: CallBackPayload): Flow<Resource<out NetworkResponse<CallBackData>>>
}
