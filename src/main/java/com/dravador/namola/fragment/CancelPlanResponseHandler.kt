/*
 * Shows the result of a plan-cancel request as toasts over the SubscriptionsFragment. The server's
 * "data" string is checked for known error phrases, and each one gets its own message. Only when
 * no phrase matches does it report success and go back, through the activity's back action.
 * Failure callbacks log the error and show it raw in a toast.
 */
package com.dravador.namola.fragment

import android.widget.Toast

import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

class CancelPlanResponseHandler(private val fragment: SubscriptionsFragment) : JsonHttpResponseHandler() {
    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        SentryLogcatAdapter.d("LOG:", "Fail $statusCode $errorResponse")
        // The raw error JSON text is shown to the user as is.
        Toast.makeText(fragment.context, errorResponse.toString(), Toast.LENGTH_LONG).show()
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        SentryLogcatAdapter.d("LOG:", "Success $response")
        // The reply can report a failed cancel inside a successful response, so the "data" text is
        // searched by substring. The first phrase that matches wins.
        try {
            // Reads "data" as a string; a missing key throws and ends in the catch below.
            val fetchedData = response.getString("data")
            SentryLogcatAdapter.d("LOG:","Data response $fetchedData")
            if(fetchedData.contains("Action 'Next' not found on 'Cancel Package' object.")){
                Toast.makeText(fragment.context, "A problem occurred when trying to cancel your plan", Toast.LENGTH_LONG).show()

            }else if(fetchedData.contains("Package does not contain action ")){
                Toast.makeText(fragment.context, "This package does not allow you to cancel", Toast.LENGTH_LONG).show()

            }else if(fetchedData.contains("No package found that was named")){
                Toast.makeText(fragment.context, "A problem occurred when trying to fetch your plan", Toast.LENGTH_LONG).show()

            }else{
                // Reached only when none of the three error phrases appears in "data".
                Toast.makeText(fragment.context, "Account updated", Toast.LENGTH_LONG).show()
                fragment.requireActivity().onBackPressed()
            }

        } catch (e: Exception) {
            // The loading dialog is hidden here when "data" cannot be read.
            LoadingDialog.hide(fragment.requireActivity())
            SentryLogcatAdapter.d("LOG:", "failed to get response data $e")
        }
    }

    override fun onFailure(statusCode: Int, header: Array<Header>?, responseBody: String?, error: Throwable?) {
        SentryLogcatAdapter.d("LOG:", "Fail $statusCode $error")
        Toast.makeText(fragment.context, error.toString(), Toast.LENGTH_LONG).show()
    }
}
