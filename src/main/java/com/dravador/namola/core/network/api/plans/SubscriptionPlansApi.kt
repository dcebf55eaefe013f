/*
 * Retrofit endpoints for reading the plan catalogue and submitting a chosen plan. Both suspend and
 * return the raw Response, so callers can check the HTTP status before unwrapping the
 * BackendResponse.
 */
package com.dravador.namola.core.network.api.plans

import com.dravador.namola.core.model.plans.SubscriptionPayload
import com.dravador.namola.core.model.response.BackendResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SubscriptionPlansApi {
    /**
     * Sends the SubscriptionPayload as the request body and gets back an empty SubscriptionDto.
     */
    @POST("/v10/multichoice/user/update_dstv_plan")
    suspend fun subscribePlan(@Body payload: SubscriptionPayload): Response<BackendResponse<SubscriptionDto>>

    @GET("/v8/citizen/iap/subscription/plans")
    suspend fun getSubscriptionPlans(): Response<BackendResponse<SubscriptionPlanDto>>
}
