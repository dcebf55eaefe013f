/*
 * Reacts to the reply to a disconnect request. A success shows a confirmation toast and leaves the
 * screen through the activity's back action. Failures are only logged and show nothing to the
 * user.
 */
package com.dravador.namola.fragment

import android.widget.Toast

import com.dravador.namola.service.api.JsonHttpResponseHandler

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

class DisconnectResponseHandler(private val fragment: SubscriptionsFragment): JsonHttpResponseHandler() {
    override fun onSuccess(statusCode: Int, headers: Array<com.dravador.namola.service.api.Header>, response: JSONObject) {
        // requireActivity throws if the fragment has detached; the catch logs that instead of
        // crashing the callback.
        try {
            SentryLogcatAdapter.d("LOG:","Success $response")

            Toast.makeText(fragment.context, "Account disconnected", Toast.LENGTH_LONG).show()
            fragment.requireActivity().onBackPressed()
        }catch (e: Exception){
            SentryLogcatAdapter.d("LOG:","Exception $e")
        }
    }

    /**
     * Neither failure overload changes the UI or dismisses anything.
     */
    override fun onFailure(statusCode: Int, headers: Array<com.dravador.namola.service.api.Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        SentryLogcatAdapter.d("LOG:","Disconnect failed $errorResponse")
    }

    override fun onFailure(statusCode: Int, header: Array<com.dravador.namola.service.api.Header>?, responseBody: String?, error: Throwable?) {
        SentryLogcatAdapter.d("LOG:","Disconnect failed $error")
    }
}
