/*
 * Applies the details of a picked suggestion to AddPlaceScreen. The address goes into the view
 * model and the search box, the coordinates become the selection, and the location is stored
 * through insertUpdate. Every callback closes the loading dialog.
 */
package com.dravador.namola.features.places

import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.SuggestedPlaceResponseHandler
import com.dravador.namola.wrapper.maps.LatLng
import org.json.JSONObject

class SuggestedLocationResponseHandler(val screen: AddPlaceScreen) :
    SuggestedPlaceResponseHandler() {

    override fun onSuccess(
        statusCode: Int,
        headers: Array<out Header>,
        response: JSONObject
    ) {
        screen.hideLoadingDialog()
    }

    override fun onSuccess(suggestedLocation: SuggestedLocation?) {
        // update address and selected location
        suggestedLocation?.let {
            screen.placesViewModel.placeAddress.value = suggestedLocation.address
            screen.binding.search.setQuery(suggestedLocation.address, false)
            screen.selectedLatLng = LatLng(
                suggestedLocation.latitude,
                suggestedLocation.longitude
            )
            suggestedLocation.insertUpdate()
        }

        // This runs even for a null result: the radius returns to MIN_RADIUS and the circle and
        // button are refreshed. The seek bar and its km label are not changed here.
        screen.radiusMeters = AddPlaceScreen.MIN_RADIUS
        screen.updateRadiusCircle()
        screen.updateSubmitButton()
        screen.hideLoadingDialog()
    }

    override fun onFailure(
        statusCode: Int,
        headers: Array<out Header>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        screen.hideLoadingDialog()
    }

    override fun onFailure(
        statusCode: Int,
        header: Array<out Header>?,
        string: String?,
        error: Throwable?
    ) {
        screen.hideLoadingDialog()
    }
}
