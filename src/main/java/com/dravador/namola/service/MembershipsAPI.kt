/*
 * Requests the user's memberships from the citizen/memberships endpoint with the auth header
 * through the shared API queue; context must be non-null.
 */
package com.dravador.namola.service

import android.content.Context

import com.dravador.namola.service.api.JsonHttpResponseHandler

object MembershipsAPI: API() {
    /**
     * Requests all memberships of the user
     */
    fun getMemberships(context: Context?, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = API.getAuthHeader()
        queueItem(context!!, 0, "citizen/memberships", null, authHeader, responseHandler, true, false, false)
    }
}
