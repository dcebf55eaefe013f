/*
 * Receives the reply to the stationary report that detectStationary sends; every callback is
 * empty, so the reply and any failure are dropped without retry or logging.
 */
package com.dravador.namola.service

import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import org.json.JSONObject

class StationaryResponseHandler : JsonHttpResponseHandler() {
    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) { }

    override fun onFailure(statusCode: Int, header: Array<Header>?, responseString: String?, error: Throwable?) { }

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) { }
}
