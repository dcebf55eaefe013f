/*
 * Applies the server's reply to a mute change started from CommunityEditFragment, in the same
 * shape as the auto-follow handler. On success the member record gets the new mute flag, and
 * muting also clears auto-follow before insertUpdate saves both. updateAutoFollowSwitch then
 * redraws that switch from the record.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import org.json.JSONObject

class ChangeMuteResponseHandler(val fragment: CommunityEditFragment, internal val muted: Boolean) :
    JsonHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        if (fragment.community!!.member != null) {
            fragment.community!!.member?.isMuted = muted
            // Muting forces auto-follow off in the record; unmuting leaves the stored auto-follow
            // value as it was.
            if (muted) fragment.community!!.member?.autoFollow = false
            fragment.community!!.member?.insertUpdate()
        }

        // Runs even when member is null. In that case updateAutoFollowSwitch leaves the switch
        // state untouched and only reattaches its listener.
        fragment.updateAutoFollowSwitch()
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
