/*
 * JSON response handler that can link to another of its kind, carries a request id, and delivers
 * one nullable suggested location.
 */
package com.dravador.namola.service.api

import com.dravador.namola.data.model.SuggestedLocation

abstract class SuggestedPlaceResponseHandler : JsonHttpResponseHandler() {
    var originalResponseHandler: SuggestedPlaceResponseHandler? = null
    var requestId: String? = null

    abstract fun onSuccess(place: SuggestedLocation?)
}
