/*
 * Processes the reply to a subscription-assignment request for the SubscriptionsFragment it was
 * created with. It follows the same steps as the other assignment handler but does not log. A
 * success hides the loading dialog and syncs the "data" object. It then clears the selection and
 * redraws the subscription views. Failures hide the dialog, clear the selection and show an error
 * toast while an activity is still present.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.SubscriptionSyncManager

import org.json.JSONObject

class AssignSubSelfResponseHandler(private val fragment: SubscriptionsFragment) : JsonHttpResponseHandler() {
    /**
     * Hiding the dialog needs only the activity, so it runs before the return for a detached
     * fragment.
     */
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        if(!fragment.isAdded)return
        // A default of 0 is passed on when no subscription is selected; the selected
        // subscription's type replaces it.
        var subService = 0
        fragment.selectedSubscription?.apply {
            subService = type
        }
        try {
            // A null selection means a full subscription sync of "data"; otherwise
            // parseSubscription handles just the selected type.
            if(fragment.selectedSubscription == null){
                SubscriptionSyncManager.processSubscriptionSyncResponse(fragment.mainActivity,fragment.realm,fragment,response.getJSONObject("data"))
            }else
            {
                SubscriptionSyncManager.parseSubscription(fragment.mainActivity,fragment.realm,response.getJSONObject("data"), subService, SubscriptionsFragment.instance)
            }
        }catch (e:Exception){
            ErrorToast.showError(fragment.requireActivity(),fragment.getString(R.string.error_title),fragment.getString(R.string.error_something_went_wrong))
        }
        fragment.selectedSubscription = null
        fragment.updateSubscriptionViews()
    }

    /**
     * Failure with a JSON error body: statusCode of 0 or less is treated as no connection,
     * otherwise the body goes to showApiError.
     */
    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        fragment.selectedSubscription = null
        if(fragment.activity == null)return
        if(statusCode <= 0)ErrorToast.showError(fragment.requireActivity(),fragment.getString(R.string.error_title),fragment.getString(R.string.error_no_connection))
        else ErrorToast.showApiError(fragment.requireActivity(),errorResponse)
    }

    /**
     * Failure whose body is a raw string; non-connection errors show only the generic message.
     */
    override fun onFailure(statusCode: Int, header: Array<Header>?, responseBody: String?, error: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        fragment.selectedSubscription = null
        if(fragment.activity == null)return
        if(statusCode <= 0)ErrorToast.showError(fragment.requireActivity(),fragment.getString(R.string.error_title),fragment.getString(R.string.error_no_connection))
        else ErrorToast.showError(fragment.requireActivity(),fragment.getString(R.string.error_title),fragment.getString(R.string.error_something_went_wrong))
    }
}
