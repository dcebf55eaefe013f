/*
 * Receives the place chosen from location suggestions for a feed item. When a place is given, it
 * shows the loading dialog and sends that place's latitude and longitude to the server for the
 * item, and UpdateLocationResponseHandler handles the reply. The raw JSON success and failure
 * callbacks are empty, so only the parsed onSuccess(place) overload does anything.
 */
package com.dravador.namola.data.adapter

import com.dravador.namola.NamolaApplication
import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.data.realm.RealmNewsFeedItem
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.NewsFeedAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.SuggestedPlaceResponseHandler
import org.json.JSONObject

internal class SuggestedLocationHandler : SuggestedPlaceResponseHandler {
    var adapter: RealmNewsFeedAdapter? = null
    var item: RealmNewsFeedItem? = null

    constructor(adapter: RealmNewsFeedAdapter?, item: RealmNewsFeedItem?) {
        this.adapter = adapter
        this.item = item
    }

    //--- SuggestedPlaceResponseHandler --------------------------------------------------------------------------------
    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {}
    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {}
    override fun onSuccess(place: SuggestedLocation?) {
        // A null place sends no request and shows no dialog. When a place is given, item must be
        // set, because its id names the post whose location is updated.
        if (place != null) {
            // show loading
            LoadingDialog.show(adapter!!.activity)

            // send server update
            NewsFeedAPI.updateLocation(
                NamolaApplication.context, item!!.id, place.latitude,
                place.longitude, UpdateLocationResponseHandler(adapter)
            )
        }
    }

    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {}
}
