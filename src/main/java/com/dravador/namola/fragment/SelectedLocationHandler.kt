/*
 * Applies a place chosen in a location lookup to the edit fragment. A non-null SuggestedLocation
 * replaces selectedLocation and refreshes the location row; a null place and the raw JSON success
 * and failure callbacks do nothing, so the current location stays.
 */
package com.dravador.namola.fragment

import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.SuggestedPlaceResponseHandler
import org.json.JSONObject

class SelectedLocationHandler(var fragment: CommunityPostEditFragment) :
    SuggestedPlaceResponseHandler() {
    override fun onSuccess(place: SuggestedLocation?) {
        if (place != null) {
            fragment.selectedLocation = place
            fragment.updateLocationView()
        }
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {

    }

    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {

    }

    override fun onFailure(
        statusCode: Int,
        header: Array<Header>?,
        string: String?,
        error: Throwable?
    ) {

    }

}
