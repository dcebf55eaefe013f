package com.dravador.namola.data.adapter

import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.NewsFeedSyncManager
import io.realm.Realm
import org.json.JSONObject

/**
 * When a suggested location is selected, its lat long is sent to the server; this handles the
 * response and syncs the updated post
 */
internal class UpdateLocationResponseHandler : JsonHttpResponseHandler {
    var adapter: RealmNewsFeedAdapter? = null
    constructor(adapter: RealmNewsFeedAdapter?) {
        this.adapter = adapter
    }

    //--- JsonHttpResponseHandler --------------------------------------------------------------------------------------
    /**
     * Update the realm data with the response given from the server
     */
    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        // Parse and storage errors are swallowed, and the dialog is still hidden below.
        try {
            // An absent or JSON-null "data" leaves the stored post unchanged.
            if (response.has("data") && !response.isNull("data")) {
                val dataObj = response.getJSONObject("data")
                val realm = Realm.getDefaultInstance()
                NewsFeedSyncManager.parseNewsFeedItem(dataObj, realm)
                realm.close()
            }
        } catch (ignored: Exception) {
        }
        // The dialog is hidden on every path, so the one shown by SuggestedLocationHandler is
        // always dismissed.
        LoadingDialog.hide(adapter!!.activity)
    }

    /**
     * On a server error reply only the dialog is hidden. No message is shown and the stored post
     * stays as it was.
     */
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
