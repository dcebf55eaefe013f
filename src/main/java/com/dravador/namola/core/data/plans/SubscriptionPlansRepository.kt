/*
 * Declares plan operations as streams of resource states: one fetches the available subscription
 * plans, one subscribes with a payload. Both inner data types are nullable, so a success may carry
 * no data.
 */
package com.dravador.namola.core.data.plans

import com.dravador.namola.core.model.plans.SubscriptionData
import com.dravador.namola.core.model.plans.SubscriptionPayload
import com.dravador.namola.core.model.plans.SubscriptionPlanData
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource

import kotlinx.coroutines.flow.Flow

interface SubscriptionPlansRepository {
    fun getSubscriptionPlans() : Flow<Resource<NetworkResponse<SubscriptionPlanData?>>>
    fun subscribePlan(payload: SubscriptionPayload): Flow<Resource<NetworkResponse<SubscriptionData?>>>
}
