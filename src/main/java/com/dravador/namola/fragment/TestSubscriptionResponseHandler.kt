/*
 * Reads the user's current plan from a subscription reply and then asks the user to confirm
 * cancelling it. Main.userCurrentPackage is set before the dialog appears, so it already holds the
 * plan name when the Yes listener runs. Any missing key or an empty list stops the flow before the
 * dialog is shown. Failure callbacks only log.
 */
package com.dravador.namola.fragment

import android.app.AlertDialog

import com.dravador.namola.Main
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

import unnamed.CancelPlanClickListener
import unnamed.DismissDialogClickListener

class TestSubscriptionResponseHandler(private val fragment: SubscriptionsFragment) : JsonHttpResponseHandler(){
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        try {
            val data = response.getJSONObject("data")
            // Path read: data, then subscriptions, then the "plus" array, then its first entry's
            // "name"; each step throws JSONException if absent.
            var subscriptions = data.getJSONObject("subscriptions")

            var plus = subscriptions.getJSONArray("plus")
            // An empty "plus" array throws here, so neither the package name nor the dialog is
            // set.
            var firstObj = plus.getJSONObject(0)
            Main.userCurrentPackage = firstObj.getString("name")

            val builder = AlertDialog.Builder(fragment.requireActivity())
            builder.setTitle("Cancel Namola Plus Plan")
            builder.setMessage("Are you sure you want to cancel your plan ?")
            // Yes hands the fragment to CancelPlanClickListener; Cancel uses
            // DismissDialogClickListener.
            builder.setPositiveButton("Yes", CancelPlanClickListener(fragment,2))
            builder.setNegativeButton("Cancel", DismissDialogClickListener(11))
            builder.create()
            builder.show()
        } catch (e: Exception) {
            SentryLogcatAdapter.d("LOG:","Exception $e")
        }
    }

    /**
     * Both failure overloads only log, so the user sees no dialog and no message.
     */
    override fun onFailure(statusCode: Int, header: Array<Header>?, responseBody: String?, error: Throwable?) {
        SentryLogcatAdapter.d("LOG:","Test Subscription Fail $error")
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        SentryLogcatAdapter.d("LOG:","Test Subscription Fail $errorResponse")
    }
}
