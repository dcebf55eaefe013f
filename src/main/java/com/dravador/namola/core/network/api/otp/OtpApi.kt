/*
 * Declares Retrofit calls that verify a one-time code for login or for registration, and one that
 * requests a callback. None of the three paths starts with a slash, so each is appended to the
 * base URL's path. Every call suspends and returns the raw Response, leaving status checks to
 * callers.
 */
package com.dravador.namola.core.network.api.otp

import com.dravador.namola.core.model.otp.CallBackPayload
import com.dravador.namola.core.model.otp.VerifyLoginPayload
import com.dravador.namola.core.model.otp.VerifyRegistrationPayload
import com.dravador.namola.core.model.response.BackendResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OtpApi {

    @POST("v10/citizen/login/otp/verify")
    suspend fun verifyLogin(
        @Body payload: VerifyLoginPayload
    ): Response<BackendResponse<VerifyOtpDto>>

    @POST("v10/citizen/register/otp/verify")
    suspend fun verifyRegistration(
        @Body payload: VerifyRegistrationPayload
    ): Response<BackendResponse<VerifyOtpDto>>

    @POST("v4/citizen/otp/callback")
    suspend fun requestCallBack(
        @Header("Token-Id") tokenId: String,
        @Header("Token-Key") tokenKey: String,
        @Body payload: CallBackPayload
    ): Response<BackendResponse<CallBackDto>>

}
