/*
 * Reacts to the delete-post confirmation dialog. Confirming shows the loading dialog and sends the
 * delete request for postId, and DeletePostResponseHandler takes over the reply. Cancelling does
 * nothing.
 */
package com.dravador.namola.data.adapter

import com.dravador.namola.NamolaApplication
import com.dravador.namola.handler.AlertInputResponseHandler
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI

/**
 * The text passed to success is ignored; only the confirm action matters.
 */
internal class DeletePostInputHandler(var adapter: RealmNewsFeedAdapter?, var postId: Int) : AlertInputResponseHandler() {
    //--- AlertInputResponseHandler ------------------------------------------------------------------------------------------
    override fun success(text: String?) {
        // show loading
        LoadingDialog.show(adapter!!.activity)

        // send delete request to server
        adapter?.let { CommunityAPI.deletePost(NamolaApplication.Companion.context, postId, DeletePostResponseHandler(postId, it)) }
    }

    override fun cancelled() {}
}
