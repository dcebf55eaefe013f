/*
 * Responds to taps in a news feed item's pop-up menu, which its two constructors build in either
 * post-options or share-options mode. Every tap first dismisses the adapter's power menu. In post
 * mode, the tapped position is mapped through options to an action code. That code opens the edit
 * screen, a delete confirmation, the violation report dialog, a community list or the mute and
 * leave flows, or sets the item's sync status. In share mode, the position itself picks either a
 * system share of the body and image link or a community picker for resharing. Fields a mode does
 * not use are null.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.ContentViolationWatcher
import com.dravador.namola.data.adapter.DeletePostInputHandler
import com.dravador.namola.data.adapter.LeaveCommunitiesInputHandler
import com.dravador.namola.data.adapter.LeaveCommunitiesSelector
import com.dravador.namola.data.adapter.MuteCommunitiesInputHandler
import com.dravador.namola.data.adapter.MuteCommunitiesSelector
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter
import com.dravador.namola.data.adapter.ReshareListener
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.NewsFeedItem
import com.dravador.namola.data.model.PowerMenuTextItem
import com.dravador.namola.data.realm.RealmNewsFeedItem
import com.dravador.namola.fragment.CommunityListFragment
import com.dravador.namola.fragment.CommunityPostEditFragment
import com.dravador.namola.fragment.SelectCommunityFragment
import com.dravador.namola.helper.Alert
import com.dravador.namola.service.sync.NewsFeedSyncManager
import com.skydoves.powermenu.OnMenuItemClickListener

class NewsFeedMenuListener : OnMenuItemClickListener<PowerMenuTextItem?> {

    /**
     * Fixed by the constructor used, and selects which click handler runs.
     */
    val type: Int
    val adapter: RealmNewsFeedAdapter
    val item: RealmNewsFeedItem?
    // Post menu: action code per menu position; share menu: community ids for resharing
    val options: ArrayList<Int>
    /**
     * Used only by action code 6. It is null in share mode, and in post mode when the caller
     * passes null.
     */
    val adminCommunities: ArrayList<Community>?
    val unMutedCommunities: ArrayList<Community>?
    val body: String?
    val imageUri: String?

    constructor(adapter: RealmNewsFeedAdapter, options: ArrayList<Int>, item: RealmNewsFeedItem, adminCommunities: ArrayList<Community>?, unMutedCommunities: ArrayList<Community>?) {
        // Post mode needs a non-null item, since its branches dereference it with !!.
        this.type = Type.POST_OPTIONS
        this.adapter = adapter
        this.options = options
        this.item = item
        this.adminCommunities = adminCommunities
        this.unMutedCommunities = unMutedCommunities
        this.body = null
        this.imageUri = null
    }

    /**
     * In share mode item may be null; it is only handed on to ReshareListener.
     */
    constructor(adapter: RealmNewsFeedAdapter, body: String, imageUri: String, item: RealmNewsFeedItem?, options: ArrayList<Int>) {
        this.type = Type.SHARE_OPTIONS
        this.adapter = adapter
        this.item = item
        this.body = body
        this.imageUri = imageUri
        this.options = options
        this.adminCommunities = null
        this.unMutedCommunities = null
    }

    /**
     * The menu's own item argument is ignored; only the position is used.
     */
    override fun onItemClick(position: Int, item: PowerMenuTextItem?) {
        when (type) {
            Type.POST_OPTIONS -> onPostOptionsClicked(position)
            Type.SHARE_OPTIONS -> onShareOptionsClicked(position)
        }
    }

    private fun onPostOptionsClicked(position: Int) {
        // Dismissing first means the menu closes even for action codes with no branch.
        adapter.powerMenu!!.dismiss()
        // The position indexes options rather than a fixed menu layout. For example, options [0,
        // 5, 4] makes a tap at position 2 run code 4, the delete confirmation. A position outside
        // options throws.
        val i = options[position]
        val mainActivity = adapter.activity
        // The codes below are not in numeric order. A code with no branch does nothing beyond the
        // dismiss.
        when (i) {
            0 -> {
                // getInstance may return null, in which case nothing is shown.
                val fragment = CommunityPostEditFragment.getInstance(NewsFeedItem(item!!))
                if (fragment != null) {
                    (NamolaApplication.context as MainActivity).popUpFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                }
            }
            4 -> {
                // The id given to DeletePostInputHandler is the post's own id.
                val communityId = item!!.id
                Alert.showYesNo(mainActivity, "Delete Post", "Are you sure you want to delete this post?",
                        DeletePostInputHandler(adapter, communityId))
            }
            1 -> {
                val postId = item!!.id
                val dialogBuilder = AlertDialog.Builder(mainActivity)
                val inflater = (NamolaApplication.context as MainActivity).layoutInflater
                val dialogView = inflater.inflate(R.layout.layout_content_violation, null)
                val spinner = dialogView.findViewById<View>(R.id.report_violation_type) as Spinner
                val reasonText = dialogView.findViewById<View>(R.id.report_violation_reason) as EditText
                val count = dialogView.findViewById<View>(R.id.report_violation_count) as TextView
                val spinnerItems = ArrayList<String>()
                // Spinner positions follow this list order, from 0 for False Alarm to 3 for Other.
                spinnerItems.add("False Alarm")
                spinnerItems.add("Irrelevant Content")
                spinnerItems.add("Prohibited Content")
                spinnerItems.add("Other")
                spinner.adapter = ArrayAdapter(NamolaApplication.context!!, R.layout.spinner_dropdown_item, spinnerItems)
                reasonText.addTextChangedListener(ContentViolationWatcher(count, reasonText))
                dialogBuilder.setTitle("Report Content Violation").setView(dialogView)
                // The submit listener receives the reason field, spinner, adapter and post id.
                // Cancel receives only the reason field.
                dialogBuilder.setPositiveButton("Submit",
                        ReportViolationListener(reasonText, spinner, adapter, postId))
                dialogBuilder.setNegativeButton("Cancel", CancelClickListener(reasonText, 4))
                val alertDialog = dialogBuilder.create()
                alertDialog.show()
            }
            // Codes 2 and 3 set the item's status through the sync manager, to 1 and 0
            // respectively.
            2 -> NewsFeedSyncManager.setItemStatus(item, 1)
            3 -> NewsFeedSyncManager.setItemStatus(item, 0)
            5 -> {
                val communityIds = item!!.communityIds
                // A post with no community ids, or a context that is not MainActivity, shows
                // nothing.
                if (communityIds != null && NamolaApplication.context is MainActivity) {
                    val fragment = CommunityListFragment.getInstance(communityIds)
                    if (fragment != null) {
                        (NamolaApplication.context as MainActivity).popUpFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                    }
                }
            }
            6 -> {
                // A null list ends the click silently.
                if (adminCommunities == null) {
                    return
                }
                // Exactly one community gets a direct confirmation that names it. Two or more, or
                // an empty list, go to a picker fragment, which is shown only when the context is
                // MainActivity.
                if (adminCommunities.size == 1) {
                    Alert.showCustom(mainActivity, "Mute Community", "Are you sure you want to mute " + adminCommunities[0].name + "?", "Mute",
                            "Cancel", MuteCommunitiesInputHandler(adapter, adminCommunities))
                } else if (NamolaApplication.context is MainActivity) {
                    val fragment = SelectCommunityFragment.getInstance(null, null, adminCommunities, MuteCommunitiesSelector(adapter))
                    (NamolaApplication.context as MainActivity).popUpFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                }
            }
            7 -> {
                if (unMutedCommunities == null) {
                    return
                }
                // Same one-versus-many split as code 6, applied to unMutedCommunities with the
                // leave handlers.
                if (unMutedCommunities.size == 1) {
                    Alert.showCustom(mainActivity, "Leave Community", "Are you sure you want to leave " + unMutedCommunities[0].name + "?", "Leave",
                            "Cancel", LeaveCommunitiesInputHandler(adapter, unMutedCommunities))
                } else if (NamolaApplication.context is MainActivity) {
                    val fragment = SelectCommunityFragment.getInstance(null, null, unMutedCommunities, LeaveCommunitiesSelector(adapter))
                    (NamolaApplication.context as MainActivity).popUpFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                }
            }
        }
    }

    private fun onShareOptionsClicked(position: Int) {
        adapter.powerMenu!!.dismiss()
        when (position) {
            // The shared text is the body, a newline, then the image URI.
            0 -> (NamolaApplication.context as MainActivity).share("Share", body + "\n" + imageUri)
            // The community ids in options go to the picker as its second argument, and
            // ReshareListener handles the choice. Positions other than 0 and 1 do nothing.
            1 -> (NamolaApplication.context as MainActivity).popUpFragment(
                    SelectCommunityFragment.getInstance(null, options, null, ReshareListener(adapter, item)),
                    R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }
    }

    /**
     * Each value is set only by the matching constructor.
     */
    object Type {
        const val POST_OPTIONS = 0
        const val SHARE_OPTIONS = 1
    }
}
