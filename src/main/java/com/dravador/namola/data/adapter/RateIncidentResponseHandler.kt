/*
 * Handles the server reply to a rating vote. The loading dialog is hidden first. Then any item
 * returned under "data" is built into a NewsFeedItem and saved with insertUpdate, and finally the
 * adapter's alertDialog is dismissed. Success and both failure paths all dismiss
 * adapter.alertDialog, so it must be set before the request is sent.
 */
package com.dravador.namola.data.adapter

import com.dravador.namola.data.model.NewsFeedItem
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONObject

import unnamed.MiscHelpers

/**
 * Response from server rate vote request
 */
class RateIncidentResponseHandler(private val adapter: RealmNewsFeedAdapter) : JsonHttpResponseHandler() {


    //--- JsonHttpResponseHandler --------------------------------------------------------------------------------------------
    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        // hide loading
        LoadingDialog.hide(adapter.activity)

        // try and get data from response
        if (response.has("data") && !response.isNull("data")) {
            // A parse or save error is only logged, so the stored item stays as it was and the
            // dialog below is still dismissed.
            try {
                val p = response.getJSONObject("data")
                val item = NewsFeedItem(p, false)
                item.insertUpdate()
            } catch (err: Exception) {
                MiscHelpers.logDebugException(err, "TAG")
            }
        }

        // dismiss dialog
        adapter.alertDialog!!.dismiss()
    }

    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
        LoadingDialog.hide(adapter.activity)
        adapter.alertDialog!!.dismiss()
    }

    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
        LoadingDialog.hide(adapter.activity)
        adapter.alertDialog!!.dismiss()
    }
}
