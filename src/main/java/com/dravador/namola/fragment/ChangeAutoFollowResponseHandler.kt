/*
 * Applies the server's reply to an auto-follow change started from CommunityEditFragment. On
 * success the requested flag is copied into the community's member record and saved with
 * insertUpdate. Each failure path hides the loading dialog first, so it closes even when the
 * fragment is detached, and shows an error toast only while the fragment is still added.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import org.json.JSONObject

class ChangeAutoFollowResponseHandler(val fragment: CommunityEditFragment, internal val autoFollow: Boolean) :
    JsonHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        // Requires fragment.community to be non-null when the reply arrives. A community without a
        // member record is left unchanged, but the dialog is still hidden.
        if (fragment.community!!.member != null) {
            fragment.community!!.member?.autoFollow = autoFollow
            fragment.community!!.member?.insertUpdate()
        }
        fragment.activity?.let { LoadingDialog.hide(it) }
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
