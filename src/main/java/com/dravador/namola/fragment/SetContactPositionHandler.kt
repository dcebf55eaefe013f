/*
 * Response handler for the contact position request whose only job is to hide the loading dialog.
 * Both failure callbacks and the success callback do the same thing and ignore the response body.
 * Hiding is skipped when the fragment is no longer attached to an activity.
 */
package com.dravador.namola.fragment

import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONObject

class SetContactPositionHandler(private val fragment: FindFragment) : JsonHttpResponseHandler() {
    override fun onFailure(statusCode: Int,
                           headers: Array<Header>,
                           throwable: Throwable?,
                           errorResponse: JSONObject?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        fragment.activity?.let { LoadingDialog.hide(it) }
    }

    override fun onFailure(statusCode: Int,
                           header: Array<Header>?,
                           string: String?,
                           error: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
    }
}
