/*
 * Handles a contact request's response. On success, a non-null data object is handed to
 * EmergencyContactSyncManager.parseMinimalContact with the fragment's realm and the fragment
 * itself. Both failure callbacks, and any exception while parsing, only write a debug log line.
 */
package com.dravador.namola.fragment

import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.EmergencyContactSyncManager
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject

class ShowContactErrorHandler(private val fragment: FindFragment) : JsonHttpResponseHandler() {
    override fun onFailure(statusCode: Int,
                           headers: Array<Header>,
                           throwable: Throwable?,
                           errorResponse: JSONObject?) {
        SentryLogcatAdapter.d("TAG", "FAIL")
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        // A response that arrives after the fragment lost its main activity is dropped without
        // parsing.
        if (fragment.mainActivity == null) {
            return
        }
        try {
            // has plus isNull rejects both a missing key and an explicit JSON null; a value that
            // is not an object still makes getJSONObject throw, and the catch below handles that.
            if (response.has("data") && !response.isNull("data")) {
                val contactJson = response.getJSONObject("data")
                EmergencyContactSyncManager.parseMinimalContact(fragment.realm,
                        contactJson,
                        fragment)
            }
        }catch (e: Exception) {
            SentryLogcatAdapter.d("TAG", "FAIL")
        }
    }

    override fun onFailure(statusCode: Int,
                           header: Array<Header>?,
                           string: String?,
                           error: Throwable?) {
        SentryLogcatAdapter.d("TAG", "FAIL")
    }
}
