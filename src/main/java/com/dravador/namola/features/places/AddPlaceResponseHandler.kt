/*
 * Handles the server reply when AddPlaceScreen creates a place. On success it passes the returned
 * place to UserPlaceSyncManager, along with the screen's activity, realm and sync listener, then
 * closes the loading dialog and the screen. Both failure callbacks close the loading dialog and
 * show an error toast, and they leave the screen open.
 */
package com.dravador.namola.features.places

import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.UserPlaceSyncManager
import org.json.JSONObject

class AddPlaceResponseHandler(val screen: AddPlaceScreen) : JsonHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<out Header>, response: JSONObject) {
        try {
            // If "data" is missing or JSON null, the sync is skipped, but the screen still closes
            // below.
            if (response.has("data") && !response.isNull("data")) {
                UserPlaceSyncManager.parseUserPlace(
                    screen.requireActivity(), screen.realm,
                    response.getJSONObject("data"), screen.syncListener
                )
            }
        } catch (e: Exception) {
            // A parse error is only printed, so the dialog and screen still close.
            e.printStackTrace()
        }

        screen.hideLoadingDialog()
        screen.dismissScreen()

    }

    override fun onFailure(
        statusCode: Int,
        headers: Array<out Header>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        screen.hideLoadingDialog()
        ErrorToast.showApiError(screen.requireActivity(), errorResponse)
    }

    override fun onFailure(
        statusCode: Int,
        header: Array<out Header>?,
        string: String?,
        error: Throwable?
    ) {
        screen.hideLoadingDialog()
        ErrorToast.showSomethingWentWrong(screen.requireActivity())
    }
}
