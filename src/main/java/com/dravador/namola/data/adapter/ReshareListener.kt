package com.dravador.namola.data.adapter

import com.dravador.namola.NamolaApplication
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.realm.RealmNewsFeedItem
import com.dravador.namola.fragment.SelectCommunityFragment
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI

/**
 * Reshares the post to the communities picked in the share menu. The updated card in the reply is
 * stored by ActionBarFollowResponseHandler, which also hides the loading dialog.
 */
internal class ReshareListener(var adapter: RealmNewsFeedAdapter, var item: RealmNewsFeedItem?) : SelectCommunityFragment.CommunitiesSelector {
    //--- CommunitiesSelector ------------------------------------------------------------------------------------------------
    override fun onCommunitiesSelected(communities: Array<Community>?) {
        if (item == null || communities == null || communities.size == 0) return

        LoadingDialog.show(adapter.activity)
        CommunityAPI.resharePost(NamolaApplication.context, item!!.id, communities, ActionBarFollowResponseHandler(adapter))
    }
}
