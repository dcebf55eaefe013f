/*
 * Handles the reply to a subscription-cancel request. A success hides the loading dialog, clears
 * the fragment's selection and passes the whole response, not just its "data" object, to the
 * subscription sync. Failures hide the dialog, clear the selection and, while an activity exists,
 * show a connection or server error.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.SubscriptionSyncManager

import org.json.JSONObject

class CancelSubResponseHandler(private val fragment: SubscriptionsFragment) : JsonHttpResponseHandler() {
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        // Runs before the isAdded check so the dialog is dismissed even when the fragment has
        // detached.
        fragment.activity?.let { LoadingDialog.hide(it) }
        if(!fragment.isAdded)return
        // The selection is cleared before syncing, unlike the assignment handlers, which clear it
        // afterwards.
        fragment.selectedSubscription = null
        try {
            // Any exception from syncing the response ends as a generic error toast.
            SubscriptionSyncManager.processSubscriptionSyncResponse(fragment.mainActivity,fragment.realm,SubscriptionsFragment.instance, response)
        }catch (e:Exception){
            ErrorToast.showError(fragment.requireActivity(),fragment.getString(R.string.error_title),fragment.getString(R.string.error_something_went_wrong))
        }
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        fragment.selectedSubscription = null
        // requireActivity below would throw without an activity, so the method stops here.
        if(fragment.activity == null)return
        if(statusCode <= 0)ErrorToast.showError(fragment.requireActivity(),fragment.getString(R.string.error_title),fragment.getString(R.string.error_no_connection))
        else ErrorToast.showApiError(fragment.requireActivity(),errorResponse)
    }

    /**
     * Raw-body failure: 0 or below means no connection, anything else gets the generic error
     * message.
     */
    override fun onFailure(statusCode: Int, header: Array<Header>?, responseBody: String?, error: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        fragment.selectedSubscription = null
        if(fragment.activity == null)return
        if(statusCode <= 0)ErrorToast.showError(fragment.requireActivity(),fragment.getString(R.string.error_title),fragment.getString(R.string.error_no_connection))
        else ErrorToast.showError(fragment.requireActivity(),fragment.getString(R.string.error_title),fragment.getString(R.string.error_something_went_wrong))
    }
}
