/*
 * JSON response handler base that adds a link to another handler and a request id.
 */
package com.dravador.namola.service.api

abstract class ResponseHandler : JsonHttpResponseHandler() {
    var originalResponseHandler: JsonHttpResponseHandler? = null
    var requestId: String? = null
}
