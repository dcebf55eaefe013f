/*
 * Retrofit declarations whose suspend POST calls send the payload as the request body and return
 * the raw Response, so callers check the HTTP status and unwrap the BackendResponse themselves.
 */
package com.dravador.namola.core.network.api.accounts

import com.dravador.namola.core.model.accounts.CheckAccountsPayload
import com.dravador.namola.core.model.accounts.ChooseAccountPayload
import com.dravador.namola.core.model.response.BackendResponse
import com.dravador.namola.core.network.api.otp.VerifyOtpDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Endpoints for listing the accounts of a citizen and choosing one of them.
 */

interface AccountsApi {
    /**
     * The leading slash makes this path replace any path part of the Retrofit base URL.
     */
    @POST("/v10/citizen/accounts")
    suspend fun checkAccounts(@Body payload: CheckAccountsPayload): Response<BackendResponse<List<CheckAccountsDto>>>

    /**
     * Choosing an account returns the same VerifyOtpDto shape used by OTP verification.
     */
    @POST("/v10/citizen/account/enabled")
    suspend fun chooseAccount(@Body payload: ChooseAccountPayload): Response<BackendResponse<VerifyOtpDto>>
}
