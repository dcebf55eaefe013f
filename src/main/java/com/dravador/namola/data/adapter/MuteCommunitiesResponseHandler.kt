/*
 * Handles the server reply to muting communities. On success, the membership record for each
 * selected community is fetched from Realm, flagged as muted and written back. Failures change
 * nothing locally, and the loading dialog is hidden on every path.
 */
package com.dravador.namola.data.adapter

import com.dravador.namola.data.model.Community
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONObject

/**
 * Response to when the communities are attempted to be muted
 */
internal class MuteCommunitiesResponseHandler : JsonHttpResponseHandler {
    var communities: Array<Community>? = null
    var adapter: RealmNewsFeedAdapter? = null
    constructor(communities: Array<Community>?, adapter: RealmNewsFeedAdapter?) {
        this.communities = communities
        this.adapter = adapter
    }

    //--- JsonHttpResponseHandler --------------------------------------------------------------------------------------------
    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        // mark all communities as muted
        for (c in communities!!) {
            // The record comes from getForCommunity for this community's id, one lookup per
            // community. Setting isMuted alone is not enough: the change reaches storage only
            // through the insertUpdate call that follows, so that call must come after the
            // assignment.
            val mem = RealmCommunityMember.getForCommunity(c!!.id)
            mem.isMuted = true
            mem.insertUpdate()
        }

        // hide loading
        LoadingDialog.hide(adapter!!.activity)
    }

    /**
     * On an error reply the mute flags stay as they were.
     */
    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
        LoadingDialog.hide(adapter!!.activity)
    }

    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
        LoadingDialog.hide(adapter!!.activity)
    }
}
