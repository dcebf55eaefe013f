/*
 * JSON response handler that can link to another handler of its own kind and delivers a list of
 * autocomplete suggestions on success.
 */
package com.dravador.namola.service.api

import com.dravador.namola.data.model.LocationAutocompleteSuggestion

abstract class LocationSearchResponseHandler : JsonHttpResponseHandler() {
    var originalResponseHandler: LocationSearchResponseHandler? = null

    abstract fun onSuccess(autocompleteSuggestions: List<LocationAutocompleteSuggestion>)
}
