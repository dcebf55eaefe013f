/*
 * Handles the reply to a content violation report. Each callback first hides the loading dialog on
 * the adapter's activity. A success asks MainActivity to sync, and a failure shows an error toast.
 */
package com.dravador.namola.data.adapter

import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONObject

/**
 * Handles the server reply to a content violation report. The reported post leaves the feed with
 * the sync that follows a successful report.
 */
internal class ContentViolationCallback(var adapter: RealmNewsFeedAdapter?) : JsonHttpResponseHandler() {
    //--- JsonHttpResponseHandler --------------------------------------------------------------------------------------
    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        LoadingDialog.hide(adapter!!.activity)
        (adapter!!.activity as? MainActivity)?.sync(false)
    }

    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
        LoadingDialog.hide(adapter!!.activity)
        ErrorToast.showApiError(adapter!!.activity, errorResponse)
    }

    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
        LoadingDialog.hide(adapter!!.activity)
        // A status of zero or less shows the error title with the reply string as the message; any
        // positive status shows the generic message instead.
        if (statusCode <= 0) {
            ErrorToast.showError(adapter!!.activity, NamolaApplication.context.getString(R.string.error_title), string)
        } else {
            ErrorToast.showSomethingWentWrong(adapter!!.activity)
        }
    }
}
