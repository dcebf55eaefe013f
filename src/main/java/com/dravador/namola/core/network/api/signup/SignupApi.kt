/*
 * Retrofit endpoint that registers a user from a SignupPayload body, returning the raw Response
 * around a BackendResponse of SignupDto.
 */
package com.dravador.namola.core.network.api.signup

import com.dravador.namola.core.model.response.BackendResponse
import com.dravador.namola.core.model.signup.SignupPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SignupApi {
    @POST("/v10/citizen/register")
    suspend fun register(@Body payload: SignupPayload): Response<BackendResponse<SignupDto>>
}
