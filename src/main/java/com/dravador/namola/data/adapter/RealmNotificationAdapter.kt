/*
 * Binds live Realm news feed items into a RecyclerView of notification rows that all use one
 * layout. The base adapter is created with auto-update on, so changes to the RealmResults refresh
 * the list. Each bind fills the summary and the relative time. It then walks the item's
 * componentsJson array and hands USER entries to addUserComponent and ACTION_BAR entries to
 * addActionBarItems. A follow tap calls NewsFeedAPI and passes the returned item to
 * NewsFeedSyncManager. A comment tap opens PostCommentFragment and clears the unread flag on the
 * stored RealmNewsFeedComment.
 */
package com.dravador.namola.data.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.NewsFeedItem
import com.dravador.namola.data.realm.RealmNewsFeedComment
import com.dravador.namola.data.realm.RealmNewsFeedItem
import com.dravador.namola.fragment.NewsFeedDetailFragment
import com.dravador.namola.fragment.PostCommentFragment
import com.dravador.namola.helper.DateTimeHelper
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.API
import com.dravador.namola.service.NewsFeedAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.NewsFeedSyncManager
import com.dravador.namola.view.FontIconView
import io.realm.Realm
import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmResults
import org.json.JSONArray
import org.json.JSONObject
import unnamed.MiscHelpers

/**
 * The true passed to the base class turns on auto-updates, so Realm writes to the queried items
 * redraw the affected rows without manual notify calls.
 */
class RealmNotificationAdapter(private val activity: Activity, data: RealmResults<RealmNewsFeedItem>?) :
        RealmRecyclerViewAdapter<RealmNewsFeedItem, RecyclerView.ViewHolder>(data, true) {

    init {
        // Stable ids let RecyclerView match rows across Realm updates by getItemId instead of by
        // position.
        setHasStableIds(true)
    }

    override fun getItemId(index: Int): Long {
        // The Realm item's id is the stable id; getItem returns null when the index or the data is
        // not valid, and the !! then throws.
        return this.getItem(index)!!.id.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = this.getItem(position)
        val viewHolder = holder as ViewHolder
        var summary = item!!.summary
        // A null or empty stored summary is replaced by one generated on a NewsFeedItem wrapper;
        // the Realm object itself keeps its empty summary.
        if (TextUtils.isEmpty(summary)) {
            val newsFeedItem = NewsFeedItem(item)
            newsFeedItem.generateSummary()
            summary = newsFeedItem.summary
        }
        val markwon = NamolaApplication.markwon
        // When the application's Markwon instance is null, the summary view is left with whatever
        // text it already had.
        markwon?.setMarkdown(viewHolder.summary, summary!!)
        // Clearing the movement method removes any that markdown rendering installed, so the
        // summary does not take taps or scroll on its own.
        viewHolder.summary.movementMethod = null
        viewHolder.time.text = DateTimeHelper.getRelativeTime(item.modified, Main.getTimeMillis())
        // Both action containers start hidden and become visible only when an ACTION_BAR component
        // lists the matching action.
        viewHolder.followContainer.visibility = View.INVISIBLE
        viewHolder.commentContainer.visibility = View.INVISIBLE
        try {
            // The components JSON is parsed again on every bind. A parse error, a missing "type"
            // or an error thrown inside a handler stops the remaining components, is only logged,
            // and leaves the row partly filled.
            val componentArray = JSONArray(item.componentsJson)
            val count = componentArray.length()
            for (i in 0 until count) {
                val component = componentArray.getJSONObject(i)
                val componentType = component.getString("type")
                // Only the USER and ACTION_BAR types are handled; entries of any other type are
                // skipped.
                if (componentType == "USER") {
                    addUserComponent(viewHolder, item, component)
                } else if (componentType == "ACTION_BAR") {
                    addActionBarItems(position, viewHolder, item, component)
                }
            }
        } catch (ex: Exception) {
            MiscHelpers.logDebugException(ex, "TAG")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row inflates the same summary layout, matching the single view type below.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_news_feed_list_item_summary, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        // A constant 0 means all rows share one ViewHolder type.
        return 0
    }

    /**
     * Action kind 1 drives the follow star, kind 2 drives the comment button, and other kinds are
     * ignored. When "actions" is absent or null, both containers are collapsed instead.
     */
    private fun addActionBarItems(position: Int, holder: ViewHolder, item: RealmNewsFeedItem, actionBarJson: JSONObject) {
        if (actionBarJson.has("actions") && !actionBarJson.isNull("actions")) {
            val actions = actionBarJson.getJSONArray("actions")
            for (j in 0 until actions.length()) {
                val actionItem = actions.getJSONObject(j)
                val actionKind = actionItem.getInt("action")
                // params may be missing; kinds 1 and 2 then fail at their !! and the bind's catch
                // logs the exception.
                val actionParameters = if (actionItem.has("params") && !actionItem.isNull("params"))
                    actionItem.getJSONObject("params")
                else
                    null
                if (actionKind == 1) {
                    val followContainer = holder.followContainer
                    val followIcon = holder.followIcon
                    followContainer.visibility = View.VISIBLE
                    // isFollowing is captured at bind time and the click sends its negation; for
                    // example, a row bound with isFollowing true requests an unfollow.
                    val isFollowing = actionParameters!!.getBoolean("isFollowing")
                    if (isFollowing) {
                        followIcon.setFivName("star-filled")
                        followIcon.setTextColor(NamolaApplication.context.resources.getColor(R.color.rating_star_fully_selected))
                    } else {
                        followIcon.setFivName("star")
                        followIcon.setTextColor(NamolaApplication.context.resources.getColor(R.color.text_sub_primary))
                    }
                    followContainer.isFocusable = true
                    followContainer.isClickable = true
                    followContainer.visibility = View.VISIBLE
                    followContainer.setOnClickListener {
                        // The loading dialog is shown before the request and hidden on success and
                        // on both failure overloads, so every completion dismisses it.
                        LoadingDialog.show(activity)
                        NewsFeedAPI.followUnfollowPost(NamolaApplication.context, item.id, !isFollowing, object : JsonHttpResponseHandler() {

                            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                                try {
                                    if (response.has("data") && !response.isNull("data")) {
                                        // The returned data object goes to NewsFeedSyncManager
                                        // with a freshly opened default Realm that is closed right
                                        // after; the adapter's auto-update then picks up any write
                                        // it made.
                                        val realm = Realm.getDefaultInstance()
                                        NewsFeedSyncManager.parseNewsFeedItem(response.getJSONObject("data"), realm)
                                        realm.close()
                                    }
                                } catch (ex: Exception) {
                                    // A parse error here is only logged; the dialog is still
                                    // hidden below.
                                    Log.d("TAG", "ERR")
                                }

                                LoadingDialog.hide(activity)
                            }

                            override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
                                LoadingDialog.hide(activity)
                            }

                            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                                LoadingDialog.hide(activity)
                            }
                        })
                    }
                } else if (actionKind == 2) {
                    val commentContainer = holder.commentContainer
                    val commentIcon = holder.commentIcon
                    val commentCount = holder.commentCount
                    commentContainer.visibility = View.VISIBLE
                    // The locally stored comment record is looked up by item id and may be null,
                    // which selects the grey "0" branch further down.
                    val comment = RealmNewsFeedComment.getForNewsFeedItem(item.id)
                    if (comment != null) {
                        // The thread id from params is copied onto the record so the click
                        // listener below can open that thread.
                        comment.commentThreadId = actionParameters!!.getInt("commentThreadId")
                        commentCount.text = "" + comment.commentCount
                        // Highlighting needs both a positive count and an unread flag; for
                        // example, count 3 with hasUnread shows brand colours, while count 0 stays
                        // grey even if unread.
                        if (comment.commentCount > 0 && comment.hasUnread) {
                            commentIcon.setFivName("comment-alt-lines-filled")
                            commentContainer.background = NamolaApplication.context.resources?.getDrawable(R.drawable.rounded_button_brand_primary_selector)
                            commentIcon.setTextColor(NamolaApplication.context.resources?.getColor(R.color.brand_primary)!!)
                            commentCount.setTextColor(NamolaApplication.context.resources?.getColor(R.color.brand_primary)!!)
                        } else {
                            commentIcon.setFivName("comment-alt-lines")
                            commentContainer.background = NamolaApplication.context.resources?.getDrawable(R.drawable.rounded_button_grey)
                            commentIcon.setTextColor(NamolaApplication.context.resources?.getColor(R.color.text_grey)!!)
                            commentCount.setTextColor(NamolaApplication.context.resources?.getColor(R.color.text_grey)!!)
                        }
                        // When commenting is not allowed, only the icon is swapped; the colours
                        // chosen above stay as they are.
                        if (!comment.canComment) {
                            commentIcon.setFivName("comment-alt-slash")
                        }
                    } else {
                        // With no stored record, the button shows a grey zero count.
                        commentCount.text = "0"
                        commentIcon.setFivName("comment-alt-lines")
                        commentContainer.background = NamolaApplication.context.resources?.getDrawable(R.drawable.rounded_button_grey)
                        commentIcon.setTextColor(NamolaApplication.context.resources?.getColor(R.color.text_grey)!!)
                        commentCount.setTextColor(NamolaApplication.context.resources?.getColor(R.color.text_grey)!!)
                    }
                    commentContainer.visibility = View.VISIBLE
                    commentContainer.isFocusable = true
                    // A tap opens the thread sliding in from the bottom, then clears unread, saves
                    // the record and rebinds this row so the button turns grey.
                    commentContainer.setOnClickListener {
                        val fragment = PostCommentFragment.getInstance(comment!!.commentThreadId)
                        if (fragment != null) {
                            (NamolaApplication.context as MainActivity).popUpFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                        }
                        comment.hasUnread = false
                        comment.insertUpdate()
                        notifyItemChanged(position)
                    }
                }
            }
        } else {
            // GONE collapses the space, unlike the INVISIBLE set at the start of each bind.
            holder.followContainer.visibility = View.GONE
            holder.commentContainer.visibility = View.GONE
        }
    }

    /**
     * Holds the row's child views, looked up once when the holder is created.
     */
    inner class ViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        var parent: View = parent
        var userName: TextView = parent.findViewById<View>(R.id.notification_item_user_name) as TextView
        var profileImage: RoundedImageView = parent.findViewById<View>(R.id.notification_item_user_image) as RoundedImageView
        var profileIcon: MaterialLetterIcon = parent.findViewById<View>(R.id.notification_item_user_letter_icon) as MaterialLetterIcon
        var summary: TextView = parent.findViewById<View>(R.id.notification_item_summary) as TextView
        var time: TextView = parent.findViewById<View>(R.id.notification_item_time) as TextView
        var followContainer: LinearLayout = parent.findViewById<View>(R.id.notification_follow_container) as LinearLayout
        var commentContainer: LinearLayout = parent.findViewById<View>(R.id.notification_comment_container) as LinearLayout
        var followIcon: FontIconView = parent.findViewById<View>(R.id.notification_follow_icon) as FontIconView
        var commentIcon: FontIconView = parent.findViewById<View>(R.id.notification_comment_icon) as FontIconView
        var commentCount: TextView = parent.findViewById<View>(R.id.notification_comment_text) as TextView

        init {
            parent.isClickable = true
            parent.isFocusable = true
            // Holders are never recycled, so listeners and visibility set during a bind cannot
            // carry over to another item.
            setIsRecyclable(false)
        }
    }

    companion object {

        /**
         * Sets the user's name and avatar and makes a tap on the whole row open the item's detail
         * view.
         */
        private fun addUserComponent(holder: ViewHolder, item: RealmNewsFeedItem, userJson: JSONObject) {
            val userName = if (userJson.has("userName") && !userJson.isNull("userName"))
                userJson.getString("userName")
            else
                "Not available"
            holder.userName.text = userName
            val imageUrl = if (userJson.has("imageUrl") && !userJson.isNull("imageUrl")) userJson.getString("imageUrl") else null
            // The name is split on single spaces with trailing empty pieces dropped; for example,
            // "Ana Lee" passes "Ana" and "Lee", and "Ana" passes "Ana" and "".
            val nameSplit = userName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val initials = LetterIcon.getInitials(nameSplit[0], if (nameSplit.size > 1) nameSplit[1] else "")
            // A non-empty image URL shows the loaded picture; otherwise the letter icon is shown,
            // and one of the two views is always hidden.
            if (!TextUtils.isEmpty(imageUrl)) {
                // The size query is appended as is; for example, ".../a.png" becomes
                // ".../a.png?width=75&height=75".
                API.loadImageIntoView(holder.profileImage, imageUrl + "?width=75&height=75", R.drawable.profile_default_chat, R.drawable.profile_default_chat)
                holder.profileImage.visibility = View.VISIBLE
                holder.profileIcon.visibility = View.INVISIBLE
            } else {
                holder.profileIcon.setLetterColor(NamolaApplication.context.resources?.getColor(R.color.white)!!)
                holder.profileIcon.letter = initials
                // The background colour is derived from the initials by LetterIcon, so the same
                // initials always get the same colour.
                holder.profileIcon.shapeColor = LetterIcon.getIconBackgroundColor(initials)
                holder.profileIcon.visibility = View.VISIBLE
                holder.profileImage.visibility = View.INVISIBLE
            }
            // The row tap pushes the detail fragment for this item and sets the screen title to
            // the name shown in the row.
            holder.parent.setOnClickListener {
                val fragment = NewsFeedDetailFragment.getInstance(item.id)
                if (fragment != null) {
                    (NamolaApplication.context as MainActivity).pushFragment(fragment)
                }
                (NamolaApplication.context as MainActivity).setTitle(userName)
            }
        }

    }
}
