package com.dravador.namola.fragment

import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.SuggestedPlaceResponseHandler

import org.json.JSONObject

/**
 * Puts a suggested place into the post form.
 */
class LocationSelectedCallback(private val fragment: CommunityPostFragment) :
    SuggestedPlaceResponseHandler() {
    override fun onSuccess(place: SuggestedLocation?) {
        // A null place keeps any location already shown.
        if (place != null) {
            fragment.suggestedLocation = place
            fragment.updateLocationView()
        }
    }

    /**
     * The raw callbacks are no-ops, so a failed lookup shows nothing.
     */
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {}
    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {}
    override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {}
}
