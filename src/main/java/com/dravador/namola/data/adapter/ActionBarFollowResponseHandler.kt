/*
 * Handles the server reply to a request made from the news feed adapter. On success it reads the
 * item under "data" and writes it into the default Realm through NewsFeedSyncManager. Either
 * failure callback only hides the loading dialog. Every path ends by hiding that dialog, so the
 * caller should have shown it before sending the request.
 */
package com.dravador.namola.data.adapter

import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.NewsFeedSyncManager
import io.realm.Realm
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject

internal class ActionBarFollowResponseHandler : JsonHttpResponseHandler {
    var adapter: RealmNewsFeedAdapter? = null
    constructor(adapter: RealmNewsFeedAdapter) {
        this.adapter = adapter
    }

    //--- JsonHttpResponseHandler --------------------------------------------------------------------------------------

    /**
     * Update the record
     */
    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        // get the response data
        try {
            // A missing or JSON-null "data" key skips the Realm update, but control still reaches
            // the dialog hide below.
            if (response.has("data") && !response.isNull("data")) {
                val dataObj = response.getJSONObject("data")
                val realm = Realm.getDefaultInstance()
                NewsFeedSyncManager.parseNewsFeedItem(dataObj, realm)
                realm.close()
            }
        } catch (err: Exception) {
            SentryLogcatAdapter.d("TAG", "ERR")
        }
        // This runs after the try block whether parsing succeeded or threw, and the adapter must
        // be non-null here.
        LoadingDialog.hide(adapter!!.activity)
    }

    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
        LoadingDialog.hide(adapter!!.activity)
    }

    /**
     * Failure function called when cannot connect to server
     * @param statusCode The HTTP status code
     * @param error An error object
     */
    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
        LoadingDialog.hide(adapter!!.activity)
    }
}
