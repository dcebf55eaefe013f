/*
 * First step of the image change started by handleImageObtained: handles the upload reply. A
 * non-null data object supplies the uploaded image id, which is sent with the community id to
 * setCommunityImage. The final reply is handled by SaveImageResponseHandler. Failures hide the
 * loading dialog and show an error while the fragment is attached.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

class UploadImageResponseHandler(val fragment: CommunityEditFragment) :
    JsonHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        try {
            if (response.has("data") && !response.isNull("data")) {

                // Set Image reference
                val imageId = response.getJSONObject("data").getInt("id")
                LoadingDialog.show(fragment.requireActivity())
                // fragment.community must still be set when the upload finishes, because of the !!
                // dereference.
                CommunityAPI.setCommunityImage(fragment.activity, fragment.community!!.id, imageId, SaveImageResponseHandler(fragment))
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.d("TAG", "FAIL")
        }
    }

    override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }

        if (!fragment.isAdded) return
        // A positive status code gets the generic message; zero or below shows the raw response
        // string under the error title.
        if (statusCode > 0) ErrorToast.showSomethingWentWrong(fragment.requireActivity())
        else ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), string)
    }

    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        fragment.activity?.let { LoadingDialog.hide(it) }

        if (!fragment.isAdded) return
        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }
}
