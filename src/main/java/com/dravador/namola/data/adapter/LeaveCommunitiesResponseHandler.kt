/*
 * Handles the server reply to leaving communities. On success, RealmCommunityMember.deleteAll is
 * called with each selected community's id, while failures leave local Realm data untouched. The
 * loading dialog is hidden on every path, whatever the outcome.
 */
package com.dravador.namola.data.adapter

import com.dravador.namola.data.model.Community
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONObject

/**
 * Response to when the communities are attempted to be left
 */
internal class LeaveCommunitiesResponseHandler : JsonHttpResponseHandler {
    var communities: Array<Community>? = null
    var adapter: RealmNewsFeedAdapter? = null
    constructor(communities: Array<Community>?, adapter: RealmNewsFeedAdapter?) {
        this.communities = communities
        this.adapter = adapter
    }

    //--- JsonHttpResponseHandler --------------------------------------------------------------------------------------------
    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        // remove all community memberships
        for (c in communities!!) {
            // This runs once per selected community, and communities must be set because it is
            // force-unwrapped.
            RealmCommunityMember.deleteAll(c!!.id)
        }

        // hide loading
        LoadingDialog.hide(adapter!!.activity)
    }

    /**
     * On an error reply no membership records are deleted, so local state is left as it was before
     * the request.
     */
    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
        LoadingDialog.hide(adapter!!.activity)
    }

    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
        LoadingDialog.hide(adapter!!.activity)
    }
}
