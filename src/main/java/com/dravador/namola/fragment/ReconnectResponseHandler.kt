/*
 * Handles the reply to a reconnect request. A success logs the response and leaves the screen
 * through the activity's back action, with no toast. Both failure callbacks only write a log line.
 */
package com.dravador.namola.fragment

import com.dravador.namola.service.api.JsonHttpResponseHandler

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

class ReconnectResponseHandler(private val fragment: SubscriptionsFragment): JsonHttpResponseHandler() {
    override fun onSuccess(statusCode: Int, headers: Array<com.dravador.namola.service.api.Header>, response: JSONObject) {
        // The try guards requireActivity, which throws when the fragment is no longer attached.
        try {
            SentryLogcatAdapter.d("LOG:","Success $response")

            fragment.requireActivity().onBackPressed()
        }catch (e: Exception){
            SentryLogcatAdapter.d("LOG:", "Exception $e")
        }
    }

    /**
     * Failures leave the screen and the UI untouched; only the error body or throwable is logged.
     */
    override fun onFailure(statusCode: Int, headers: Array<com.dravador.namola.service.api.Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        SentryLogcatAdapter.d("LOG:","Reconnect failed $errorResponse")
    }

    override fun onFailure(statusCode: Int, header: Array<com.dravador.namola.service.api.Header>?, responseBody: String?, error: Throwable?) {
        SentryLogcatAdapter.d("LOG:","Reconnect failed $error")
    }
}
