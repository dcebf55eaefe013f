/*
 * Processes the server's reply to a request that changes the setting for sharing SOS with
 * communities. On success the requested value is written into `Main` settings and persisted. On
 * either kind of failure the stored setting is left as it was. The loading dialog is always
 * hidden, and an error toast appears only while the fragment is still added.
 */
package com.dravador.namola.fragment

import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONObject

/**
 * `shareSos` is the value the request asked for, and it reaches `Main` only through `onSuccess`.
 */
class ChangeSosSharingHandler(private val fragment: CommunitySosShareFragment, private val shareSos: Boolean) : JsonHttpResponseHandler() {

    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
        // The dialog is hidden before the `isAdded` check, so it still closes when the fragment
        // has been detached but its activity remains.
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) {
            return
        }

        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        fragment.activity?.let { LoadingDialog.hide(it) }

        // save the new value
        Main.settingsCommunityShareSos = shareSos
        Main.writeSettings(false)
    }

    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) {
            return
        }

        // A non-positive status gets the error title with the handler's message string; any other
        // status gets the generic message.
        if (statusCode <= 0) {
            ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), string)
        } else {
            ErrorToast.showSomethingWentWrong(fragment.requireActivity())
        }
    }
}
