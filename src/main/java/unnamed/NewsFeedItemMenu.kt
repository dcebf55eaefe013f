/*
 * Builds and shows a pop-up menu of actions for one news feed item when its anchor is clicked.
 * Which rows appear depends on edit and report rights, the community state and the item's
 * communities. Each row added to the builder is matched, in the same order, by an action code in
 * options, and both go to NewsFeedMenuListener with the mute and leave lists. The built menu is
 * kept on the adapter.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.adapter.PowerMenuTextAdapter
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.PowerMenuTextItem
import com.dravador.namola.data.realm.RealmCommunity
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.data.realm.RealmNewsFeedItem
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation

class NewsFeedItemMenu(
    val canEdit: Boolean,
    val canReport: Boolean,
    val communityState: Int,
    val newsFeedItem: RealmNewsFeedItem?,
    val adapter: RealmNewsFeedAdapter,
    val anchorView: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Codes are 0 Edit, 1 Report, 2 Ongoing, 3 Closed, 5 View, 6 Mute, 7 Leave and 4 Delete.
        // For an editor who cannot report, with state 0 and one community that is both mutable and
        // leavable, options becomes 0, 2, 5, 6, 7, 4.
        val options = ArrayList<Int>()
        val menuAdapter = PowerMenuTextAdapter()
        val builder = CustomPowerMenu.Builder(NamolaApplication.context, menuAdapter)

        if (canEdit) {
            options.add(0)
            builder.addItem(PowerMenuTextItem("Edit", R.color.text_primary))
        }
        if (canReport) {
            options.add(1)
            builder.addItem(PowerMenuTextItem("Report Content Violation", R.color.text_primary))
        }
        if (canEdit) {
            // State 0 offers only Ongoing, 1 only Closed, and -1 offers both with Closed first;
            // any other value adds no state row.
            when (communityState) {
                0 -> {
                    options.add(2)
                    builder.addItem(PowerMenuTextItem("Set as \"Ongoing\"", R.color.text_primary))
                }
                1 -> {
                    options.add(3)
                    builder.addItem(PowerMenuTextItem("Set as \"Closed\"", R.color.text_primary))
                }
                -1 -> {
                    options.add(3)
                    builder.addItem(PowerMenuTextItem("Set as \"Closed\"", R.color.text_primary))
                    options.add(2)
                    builder.addItem(PowerMenuTextItem("Set as \"Ongoing\"", R.color.text_primary))
                }
            }
        }

        // The item must be non-null here; its community ids drive every remaining row.
        val item = newsFeedItem!!
        val communities = item.communityIds
        var muteList: ArrayList<Community>? = null
        var leaveList: ArrayList<Community>? = null
        // Each list stays null when its lookup is empty, which later suppresses the Mute or Leave
        // row.
        if (communities != null) {
            val notMuted =
                RealmCommunityMember.getCommunitiesAnyMemberNotMuted(communities)
            if (notMuted.size > 0) {
                muteList = RealmCommunity.getAllList(notMuted.toTypedArray())
            }
            val all = RealmCommunityMember.getCommunitiesAnyMember(communities)
            if (all.size > 0) {
                leaveList = RealmCommunity.getAllList(all.toTypedArray())
            }
        }

        if (communities != null) {
            options.add(5)
            // The label is singular for exactly one community and plural otherwise, including
            // zero.
            builder.addItem(PowerMenuTextItem(if (communities.size == 1) "View Community" else "View Communities", R.color.text_primary))
            if (muteList != null && muteList.size > 0) {
                options.add(6)
                builder.addItem(PowerMenuTextItem(if (muteList.size == 1) "Mute Community" else "Mute Communities", R.color.text_primary))
            }
            if (leaveList != null && leaveList.size > 0) {
                options.add(7)
                builder.addItem(PowerMenuTextItem(if (leaveList.size == 1) "Leave Community" else "Leave Communities", R.color.text_primary))
            }
        }

        // Delete is always the last row and the only one drawn in the cancel colour.
        if (canEdit) {
            options.add(4)
            builder.addItem(PowerMenuTextItem("Delete", R.color.cancel))
        }

        val listener = NewsFeedMenuListener(adapter, options, item, muteList, leaveList)
        builder.setOnMenuItemClickListener(listener)
                .setDivider(
                    ColorDrawable(ContextCompat.getColor(NamolaApplication.context, R.color.text_grey))
                )
                .setDividerHeight(1)
                .setAnimation(MenuAnimation.FADE)
                .setWidth(NamolaApplication.context.resources.getInteger(
                    R.integer.power_menu_width))
        val menu = builder.build()

        // The new menu replaces any menu the adapter held before, then shows to the right and
        // below the anchor without a background overlay.
        adapter.powerMenu = menu
        adapter.powerMenu?.setShowBackground(false)
        adapter.powerMenu?.showAsAnchorRightBottom(anchorView)
    }
}
