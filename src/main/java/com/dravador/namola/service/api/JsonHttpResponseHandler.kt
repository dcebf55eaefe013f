package com.dravador.namola.service.api

import org.json.JSONException
import org.json.JSONObject

abstract class JsonHttpResponseHandler {
    @Throws(JSONException::class)
    abstract fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject)
    /**
     * The two overloads split failures into a raw string body and a parsed JSON body. Either one
     * may get a null error.
     */
    abstract fun onFailure(statusCode: Int, header: Array<Header?>?, responseBody: String?, error: Throwable?)
    abstract fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?)
}
