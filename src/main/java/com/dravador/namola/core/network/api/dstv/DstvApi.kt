/*
 * Declares a Retrofit call that sends a mobile number and an identity number as query parameters
 * and suspends until the account check replies.
 */
package com.dravador.namola.core.network.api.dstv

import com.dravador.namola.core.model.response.BackendResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DstvApi {

    @GET("/v9/multichoice/user/check_dstv")
    suspend fun getDstvAccount(
        @Query("mobileNumber") mobileNumber: String,
        @Query("identityNumber") identityNumber: String
    ): Response<BackendResponse<DstvAccountDto>>

}
