/*
 * Receives the answer from the mute-communities confirmation dialog and, on confirm, asks the
 * adapter to mute the selected communities. A null selection or a cancel does nothing.
 */
package com.dravador.namola.data.adapter

import com.dravador.namola.data.model.Community
import com.dravador.namola.handler.AlertInputResponseHandler

internal class MuteCommunitiesConfirmHandler(
    var adapter: RealmNewsFeedAdapter?,
    private val communities: Array<Community>?
) : AlertInputResponseHandler() {
    //--- AlertInputResponseHandler ------------------------------------------------------------------------------------------
    override fun success(text: String?) {
        if (communities != null) {
            adapter!!.muteCommunities(communities)
        }
    }

    override fun cancelled() {}
}
