/*
 * Takes the communities picked in SelectCommunityFragment and asks the user to confirm leaving
 * them, with the dialog title and message built from how many were picked.
 * LeaveCommunitiesConfirmHandler, attached to the dialog, performs the leave once the user
 * confirms.
 */
package com.dravador.namola.data.adapter

import com.dravador.namola.data.model.Community
import com.dravador.namola.fragment.SelectCommunityFragment
import com.dravador.namola.helper.Alert

import unnamed.MiscHelpers

internal class LeaveCommunitiesSelector(var adapter: RealmNewsFeedAdapter?) : SelectCommunityFragment.CommunitiesSelector {
    //--- CommunitiesSelector ------------------------------------------------------------------------------------------------
    override fun onCommunitiesSelected(communities: Array<Community>?) {
        // check valid
        if (communities != null && communities.size == 0) return

        // ensure user wants to leave
        val title: String = if (communities != null && communities.size == 1) {
            "Leave Community"
        } else {
            "Leave Communities"
        }
        // For exactly one community the message uses its name. Otherwise it uses the count, e.g.
        // three picks give "Are you sure you want to leave 3 communities?". An empty array has
        // already returned above.
        val msg = MiscHelpers.concatThree(
            "Are you sure you want to leave ", if (communities != null && communities.size == 1) {
                communities[0]!!.name
            } else {
                communities?.size.toString() + " communities"
            }, "?"
        )

        // show confirm dialog
        Alert.showCustom(
            adapter!!.activity, title, msg, "Leave", "Cancel",
            LeaveCommunitiesConfirmHandler(adapter, communities)
        )
    }
}
