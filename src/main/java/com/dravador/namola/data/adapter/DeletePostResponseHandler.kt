/*
 * Handles the server reply to a post deletion. On success the post with postId is removed from the
 * local Realm store, and on failure an error toast is shown. The loading dialog is hidden on every
 * path, and each path force-unwraps the adapter, so it must still be set when the reply arrives.
 */
package com.dravador.namola.data.adapter

import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmNewsFeedItem
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONObject

internal class DeletePostResponseHandler : JsonHttpResponseHandler {
    var postId = 0
    var adapter: RealmNewsFeedAdapter? = null
    constructor(postId: Int, adapter: RealmNewsFeedAdapter?) {
        this.postId = postId
        this.adapter = adapter
    }

    //--- JsonHttpResponseHandler --------------------------------------------------------------------------------------
    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        // remove the post from realm
        RealmNewsFeedItem.deleteById(postId)

        // hide loading
        LoadingDialog.hide(adapter!!.activity)
    }

    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
        LoadingDialog.hide(adapter!!.activity)
        ErrorToast.showApiError(adapter!!.activity, errorResponse)
    }

    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
        LoadingDialog.hide(adapter!!.activity)
        // A status of zero or less shows the message string under the error title. Any positive
        // status, e.g. 500, shows the generic something-went-wrong toast instead.
        if (statusCode <= 0) {
            ErrorToast.showError(
                adapter!!.activity,
                NamolaApplication.Companion.context.getString(R.string.error_title),
                string
            )
        } else {
            ErrorToast.showSomethingWentWrong(adapter!!.activity)
        }
    }
}
