/*
 * Takes the server reply to the fragment's device update, hiding the loading dialog and clearing
 * requestPending in every callback. Success parses the returned device and goes back a screen.
 * Failures show an error toast and log the status or error, but only while the fragment is still
 * added.
 */
package com.dravador.namola.fragment

import android.os.Build

import androidx.annotation.RequiresApi

import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

class UpdateDeviceResponseHandler(private val fragment: DeviceSetupFragment) : JsonHttpResponseHandler() {

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        SentryLogcatAdapter.d("LOG:","update api success")
        fragment.activity?.let { LoadingDialog.hide(it) }
        // When detached, it clears requestPending and returns before parsing.
        if (!fragment.isAdded) {
            fragment.requestPending = false
            return
        }
        try {
            // A parse exception is only logged, so a bad body still clears requestPending and
            // navigates back.
            fragment.parseDeviceResponse(response)
        } catch (e: Exception) {
            SentryLogcatAdapter.d("TAG", "FAIL")
        }

        fragment.requestPending = false
        if (fragment.isAdded) {
            fragment.mainActivity!!.hideKeyboard()
            fragment.mainActivity!!.onBackPressed()
        }
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        fragment.requestPending = false
        if (!fragment.isAdded) return

        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
        // The log line uses errorResponse's string form, which reads null when no JSON body came
        // back.
        SentryLogcatAdapter.d("LOG:","On failure 1 "+ statusCode.toString() + " "+errorResponse.toString())
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, error: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        fragment.requestPending = false
        if (!fragment.isAdded) return

        // Statuses of zero or less show the response text under the error title and log the
        // throwable; positive statuses get the generic message with no logging.
        if (statusCode <= 0) {
            ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), responseString)
            SentryLogcatAdapter.d("LOG:","On failure 2"+error.toString())
        } else
            ErrorToast.showSomethingWentWrong(fragment.requireActivity())
    }
}
