/*
 * Handles the response to a test subscription request. On success it reads the first entry of
 * data.subscriptions.plus and stores its name in Main.userCurrentPackage. It then sets
 * Main.changePackage to 1 and pops up a PaywallHomeScreen with the UPSELL journey and CHANGE
 * action, sliding in from the bottom. Both failure overloads only log.
 */
package com.dravador.namola.fragment

import androidx.core.os.bundleOf

import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.features.paywall.PaywallHomeScreen
import com.dravador.namola.features.paywall.PaywallJourney
import com.dravador.namola.features.paywall.SubscriptionAction
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

class TestSubscriptionHandler(private val fragment: SubscriptionsFragment) : JsonHttpResponseHandler(){

    override fun onFailure(statusCode: Int, headers: Array<out Header?>, throwable : Throwable?, errorResponse: JSONObject?) {
        SentryLogcatAdapter.d("LOG:", "Test Subscription Fail $errorResponse")

    }
    override fun onSuccess(statusCode: Int, headers: Array<out Header?>, response: JSONObject) {
        try {
            // All parsing happens before any assignment. A missing key or an empty plus array
            // throws here and is caught below, so Main stays unchanged and no paywall opens.
            val data = response.getJSONObject("data")
            val subscriptions = data.getJSONObject("subscriptions")
            val plus = subscriptions.getJSONArray("plus")
            val  subscription = plus.getJSONObject(0)
            Main.userCurrentPackage = subscription.getString("name")
            Main.changePackage = 1
            var screen = PaywallHomeScreen().apply {
                arguments = bundleOf("journey" to PaywallJourney.UPSELL, "action" to SubscriptionAction.CHANGE)
            }
            fragment.mainActivity!!.popUpFragment(screen, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        } catch (e: Exception) {
            // A null main activity also lands here, because the !! throws inside the try, so it is
            // only logged.
            SentryLogcatAdapter.d("LOG:", "Exception $e")
        }
    }

    override fun onFailure(statusCode: Int, header: Array<out Header?>?, string: String?, error: Throwable?) {
        SentryLogcatAdapter.d("LOG:", "Test Subscription Fail $error")

    }
}
