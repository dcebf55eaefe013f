/*
 * Handles the server's reply after a subscription is assigned, updating the owning
 * SubscriptionsFragment. On success it hides the loading dialog and passes the response's "data"
 * object to SubscriptionSyncManager, then refreshes the fragment's subscription views. On failure
 * it hides the dialog and shows either a no-connection error or the server's error. The fragment's
 * selectedSubscription decides which sync call runs. It is cleared on every failure and on any
 * success that finds the fragment still attached.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.SubscriptionSyncManager

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

class AssignSubOtherResponseHandler(private val fragment: SubscriptionsFragment) : JsonHttpResponseHandler() {
    /**
     * The dialog is hidden before the isAdded check, so it is dismissed even after the fragment
     * has detached; everything after that check needs an attached fragment.
     */
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        SentryLogcatAdapter.d("LOG:","Assign user success $response")
        fragment.activity?.let { LoadingDialog.hide(it) }
        if(!fragment.isAdded)return
        // Stays 0 when nothing is selected; otherwise it takes the selected subscription's type,
        // which is read before the selection is cleared further down.
        var subService = 0
        fragment.selectedSubscription?.apply {
            subService = type
        }
        try {
            // With no selection the whole "data" object goes through the full sync path; with a
            // selection only that one subscription is parsed, using its type.
            if(fragment.selectedSubscription == null){
                SubscriptionSyncManager.processSubscriptionSyncResponse(fragment.mainActivity,fragment.realm,fragment,response.getJSONObject("data"))
            }else
            {
                SentryLogcatAdapter.d("LOG:","Subscription parsed")
                SubscriptionSyncManager.parseSubscription(fragment.mainActivity,fragment.realm,response.getJSONObject("data"), subService, SubscriptionsFragment.instance)
            }
        }catch (e:Exception){
            // Covers a missing "data" key (getJSONObject throws) and any error from the sync call;
            // the selection is still cleared and the views still refresh afterwards.
            ErrorToast.showError(fragment.requireActivity(),fragment.getString(R.string.error_title),fragment.getString(R.string.error_something_went_wrong))
        }
        fragment.selectedSubscription = null
        fragment.updateSubscriptionViews()
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        SentryLogcatAdapter.d("LOG:","Assign user failed $errorResponse")
        fragment.activity?.let { LoadingDialog.hide(it) }
        fragment.selectedSubscription = null
        // requireActivity throws once the fragment has detached, so both error toasts below are
        // skipped in that case.
        if(fragment.activity == null)return
        // A status of 0 or below means no HTTP reply arrived, so it is shown as a connection
        // problem; any real status passes the server's error JSON to showApiError.
        if(statusCode <= 0)ErrorToast.showError(fragment.requireActivity(),fragment.getString(R.string.error_title),fragment.getString(R.string.error_no_connection))
        else ErrorToast.showApiError(fragment.requireActivity(),errorResponse)
    }

    /**
     * Used when the body is not parsed as JSON, so a real status can only get the generic message.
     */
    override fun onFailure(statusCode: Int, header: Array<Header>?, responseBody: String?, error: Throwable?) {
        SentryLogcatAdapter.d("LOG:","Assign user failed $error")
        fragment.activity?.let { LoadingDialog.hide(it) }
        fragment.selectedSubscription = null
        if(fragment.activity == null)return
        if(statusCode <= 0)ErrorToast.showError(fragment.requireActivity(),fragment.getString(R.string.error_title),fragment.getString(R.string.error_no_connection))
        else ErrorToast.showError(fragment.requireActivity(),fragment.getString(R.string.error_title),fragment.getString(R.string.error_something_went_wrong))
    }
}
