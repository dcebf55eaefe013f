/*
 * Takes the server reply to DeviceSetupFragment's add-device request, hiding the loading dialog
 * and clearing requestPending in each callback. Success parses the returned device and opens its
 * type's instruction page; failure shows an error toast only while the fragment is still added.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

class AddDeviceResponseHandler(private val fragment: DeviceSetupFragment) :
    JsonHttpResponseHandler() {
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        try {
            fragment.parseDeviceResponse(response)
            // Any exception from parsing or from a null deviceType lands in the catch and is only
            // logged, so requestPending is still cleared below.
            fragment.showInstructions(fragment.deviceType!!.instructionUrl)
        } catch (e: Exception) {
            SentryLogcatAdapter.d("TAG", "FAIL")
        }

        fragment.requestPending = false
    }

    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        fragment.requestPending = false
        if (!fragment.isAdded) return

        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }

    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>?,
        responseString: String?,
        error: Throwable?
    ) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        fragment.requestPending = false
        if (!fragment.isAdded) return
        // Statuses of zero or less show the response text under the error title; any positive
        // status gets the generic message.
        if (statusCode <= 0)
            ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), responseString)
        else
            ErrorToast.showSomethingWentWrong(fragment.requireActivity())
    }
}
