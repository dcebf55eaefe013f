/*
 * Handles the reply to the community image upload and starts community creation after it. On
 * success, the id in the data object becomes Main.addCommunityFileId before createCommunity runs.
 * Failures hide the loading dialog and, if the fragment is still added, show the API error, a
 * generic message or the error text, depending on the status.
 */
package com.dravador.namola.fragment

import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject

internal class ImageUploadHandler(private val fragment: AddCommunityFragment2) : JsonHttpResponseHandler() {
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        try {
            if (response.has("data") && !response.isNull("data")) {
                val obj = response.getJSONObject("data")

                Main.addCommunityFileId = obj.getInt("id")
            }
            // Runs even when data is absent, in which case the previous Main.addCommunityFileId is
            // sent.
            fragment.createCommunity()
        } catch (throwable: Exception) {
            // A missing id or an error thrown by createCommunity is only logged.
            SentryLogcatAdapter.d("TAG", "FAIL")
        }
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) {
            return
        }

        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }

    override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) {
            return
        }

        // A positive status gives the generic message; zero or below shows the handler's string
        // under the error title.
        if (statusCode > 0) {
            ErrorToast.showSomethingWentWrong(fragment.requireActivity())
        }
        else {
            ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), string)
        }
    }
}
