/*
 * Posts the login payload as the request body. The leading slash makes Retrofit resolve the path
 * from the host root, not from the base URL's path.
 */
package com.dravador.namola.core.network.api.login

import com.dravador.namola.core.model.login.LoginPayload
import com.dravador.namola.core.model.response.BackendResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    @POST("/v10/citizen/login")
    suspend fun login(
        @Body payload: LoginPayload
    ): Response<BackendResponse<LoginDto>>
}
