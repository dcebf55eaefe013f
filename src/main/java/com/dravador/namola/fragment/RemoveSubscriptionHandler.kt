/*
 * Handles the HTTP response to a subscription removal request made from SubscriptionsFragment.
 * Every path hides the loading dialog. The failure paths clear selectedSubscription and show an
 * error toast. The success path clears it only while the fragment is still added. On success, the
 * response JSON goes to SubscriptionSyncManager together with the main activity, the fragment's
 * realm and the shared fragment instance.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.SubscriptionSyncManager

import org.json.JSONObject

class RemoveSubscriptionHandler(private val fragment: SubscriptionsFragment) : JsonHttpResponseHandler() {

    override fun onFailure(statusCode: Int, headers: Array<out Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
        LoadingDialog.hide(fragment.requireActivity())
        fragment.selectedSubscription = null

        // A status of zero or below means no HTTP status arrived, so it is reported as no
        // connection. Any real status shows the server's error JSON instead.
        if (statusCode <= 0) {
            ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), fragment.getString(R.string.error_no_connection))
        } else {
            ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
        }
    }

    override fun onSuccess(statusCode: Int, headers: Array<out Header?>, response: JSONObject) {
        // This uses the nullable activity rather than requireActivity, so hiding is skipped once
        // the fragment is detached. The isAdded check then stops all further work, leaving
        // selectedSubscription unchanged.
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) return

        fragment.selectedSubscription = null

        // Any exception while processing the sync response becomes a generic error toast rather
        // than a crash.
        try {
            SubscriptionSyncManager.processSubscriptionSyncResponse(fragment.mainActivity, fragment.realm, SubscriptionsFragment.instance, response)

        } catch (e: Exception) {
            ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title),
                    fragment.getString(R.string.error_something_went_wrong))
        }
    }

    /**
     * In this text-body overload no error JSON is available, so a real HTTP status gets the
     * generic message instead of the API error.
     */
    override fun onFailure(statusCode: Int, header: Array<out Header?>?, string: String?, error: Throwable?) {
        LoadingDialog.hide(fragment.requireActivity())
        fragment.selectedSubscription = null

        if (statusCode <= 0) {
            ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), fragment.getString(R.string.error_no_connection))
        } else {
            ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), fragment.getString(R.string.error_something_went_wrong))
        }
    }
}
