/*
 * Does the same confirm step for an ArrayList selection. Confirming converts the list to an array
 * and passes it to the adapter's mute call; cancelling does nothing.
 */
package com.dravador.namola.data.adapter

import com.dravador.namola.data.model.Community
import com.dravador.namola.handler.AlertInputResponseHandler

import java.util.ArrayList

internal class MuteCommunitiesInputHandler : AlertInputResponseHandler {
    var adapter: RealmNewsFeedAdapter? = null
    var communityList: ArrayList<Community>? = null

    constructor(adapter: RealmNewsFeedAdapter?, communityList: ArrayList<Community>?) {
        this.adapter = adapter
        this.communityList = communityList
    }

    //--- AlertInputResponseHandler ------------------------------------------------------------------------------------------
    override fun success(text: String?) {
        // Both adapter and communityList are force-unwrapped, so they must be non-null when the
        // user confirms.
        adapter!!.muteCommunities(communityList!!.toTypedArray())
    }

    override fun cancelled() {}
}
