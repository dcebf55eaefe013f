/*
 * Main news feed screen that lists every stored feed item, asks the server for more as the user
 * scrolls, and drives the activity's toolbar buttons and badges for notifications and community
 * settings. onResume opens a Realm, sets scrollPosition to -1, calls reload and asks the activity
 * to sync. onStop closes the Realm, hides the toolbar controls and detaches the adapter. It
 * implements the sync manager's listener, so synced pages arrive through onFeedSynced, while
 * response handlers write its public fields, such as the suggestions row. Most toolbar work
 * dereferences mainActivity with !!, so it needs the fragment attached.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter
import com.dravador.namola.data.adapter.SuggestedCommunityAdapter
import com.dravador.namola.data.model.NewsFeedComment
import com.dravador.namola.data.realm.RealmCommunity
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.data.realm.RealmNewsFeedItem
import com.dravador.namola.listener.EndlessRecyclerViewScrollListener
import com.dravador.namola.service.sync.NewsFeedSyncManager
import io.realm.Realm
import unnamed.DelayedFeedRunnable
import unnamed.NewsFeedClickListener

class NewsFeedFragment : Fragment(), NewsFeedSyncManager.NewsFeedSyncListener {

    /**
     * Set in onAttach and cleared in onDetach.
     */
    var mainActivity: MainActivity? = null

    private var realm: Realm? = null

    private var adapter: RealmNewsFeedAdapter? = null
    /**
     * Assigned by CommunitiesResponseHandler when suggestions arrive; it stays null until then.
     */
    var suggestedAdapter: SuggestedCommunityAdapter? = null
    internal var feedList: RecyclerView? = null
    var suggestedList: RecyclerView? = null
    /**
     * Holds the suggestions row; null until onCreateView runs.
     */
    var suggestedContainer: ConstraintLayout? = null
    private var emptyView: View? = null
    private var communityPostView: View? = null
    /**
     * Set to -1 on each resume; ScrollToPositionResponseHandler sets it to 0 after it stores the
     * card it fetched.
     */
    var scrollPosition = 0

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mainActivity = getActivity() as MainActivity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_news_feed, container, false)
        feedList = view.findViewById(R.id.feed_list)
        suggestedList = view.findViewById(R.id.suggested_communities_list_horizontal)
        suggestedContainer = view.findViewById(R.id.suggested_community_feed)
        emptyView = view.findViewById(R.id.feed_empty)
        communityPostView = view.findViewById(R.id.feed_community_post)
        // The post entry is shown only while the user may post; it opens the post pop-up.
        communityPostView?.setOnClickListener {
            CommunityPostFragment.instance?.let { mainActivity?.popUpFragment(it, R.anim.slide_in_bottom, R.anim.slide_out_bottom) }
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    override fun onResume() {
        super.onResume()
        // Opened before reload because updateFeedList queries this Realm, unless one is still held.
        // It is closed again in onStop.
        if (realm == null || realm!!.isClosed) realm = Realm.getDefaultInstance()
        scrollPosition = -1
        reload()
        if (mainActivity != null) {
            // sync(false) is called after reload, so the list is first filled from stored items.
            mainActivity!!.sync(false)
        }
    }

    override fun onStop() {
        super.onStop()
        if (realm != null && !realm!!.isClosed) {
            realm!!.close()
            realm = null
        }
        mainActivity!!.findViewById<View>(R.id.settings_toolbar_button).visibility = View.GONE
        mainActivity!!.findViewById<View>(R.id.settings_badge).visibility = View.GONE
        mainActivity!!.findViewById<View>(R.id.notification_toolbar_button).visibility = View.GONE
        mainActivity!!.findViewById<View>(R.id.notification_toolbar_badge).visibility = View.GONE
        // Releases the list's views and adapter while stopped; updateFeedList builds a new adapter
        // on the next resume.
        if (feedList != null) {
            feedList!!.recycledViewPool.clear()
            feedList!!.swapAdapter(null, true)
        }
        adapter = null
    }

    fun updateFeedList() {
        // getAll reads the Realm opened in onResume, so this must run between onResume and onStop.
        val mFeedList = RealmNewsFeedItem.getAll(realm)
        if (mFeedList.size > 0) {
            adapter = RealmNewsFeedAdapter(requireActivity(), mFeedList)
            val layoutManager = LinearLayoutManager(context)
            feedList?.layoutManager = layoutManager
            // Scrolling near the end asks the server for the items after the last one synced.
            feedList?.clearOnScrollListeners()
            feedList?.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?): Boolean {
                    // Every page passes the last synced id from Main's settings, so page and
                    // totalItemsCount are ignored; results come back through onFeedSynced.
                    NewsFeedSyncManager.syncNewsfeed(mainActivity, realm, Main.settingNewsFeedLastIdSynced, this@NewsFeedFragment)
                    return true
                }
            })
            feedList?.setHasFixedSize(true)
            feedList?.adapter = adapter
            feedList?.visibility = View.VISIBLE
            // Handler() binds to the looper of the calling thread.
            val handler = Handler()
            handler.postDelayed(DelayedFeedRunnable(this, 1), 200)
            mainActivity!!.findViewById<View>(R.id.notification_toolbar_button).visibility = View.VISIBLE
            mainActivity!!.findViewById<View>(R.id.notification_toolbar_button)
                .setOnClickListener(NewsFeedClickListener(this, 0))
            mainActivity!!.badgeNewsFeedNotifications()
        } else {
            mainActivity!!.findViewById<View>(R.id.notification_toolbar_button).visibility = View.GONE
            mainActivity!!.findViewById<View>(R.id.notification_toolbar_badge).visibility = View.GONE
        }
        // After a resume with no stored items the adapter is still null, so the empty view shows
        // instead of the list.
        if (adapter != null && adapter!!.itemCount > 0) {
            emptyView?.visibility = View.GONE
            feedList?.visibility = View.VISIBLE
        } else {
            feedList?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
        }
    }

    fun onCommentAdded(comment: NewsFeedComment?) {
        // Ignored before the first list is built or when the comment is null.
        if (adapter != null && comment != null) {
            adapter!!.onCommentAdded(comment)
        }
    }

    fun onCommentsRead() {
        if (mainActivity != null && isAdded) {
            showHideCommunityOptions()
            mainActivity!!.badgeNewsFeedNotifications()
        }
    }

    fun onCommunityListSynced() {
        // realm != null limits this to the span between onResume and onStop.
        if (isAdded && realm != null) {
            showHideCommunityOptions()
        }
    }

    override fun onFeedSynced(hasMore: Boolean) {
        // hasMore is not used; every synced page takes the same path.
        onNewsFeedSynced()
    }

    override fun onFeedSyncFailed() {
        onNewsFeedSyncFailed()
    }

    fun onNewsFeedSyncFailed() {
        if (!isAdded) {

        } else {

        }
    }

    fun onNewsFeedSynced() {
        if (isAdded && realm != null) {
            // Builds the list only when none exists yet; otherwise the current adapter is kept as
            // it is.
            if (adapter == null) {
                updateFeedList()
            }
            val handler = Handler()
            handler.postDelayed(DelayedFeedRunnable(this, 1), 200)
            showHideCommunityOptions()
        }
    }

    fun reload() {
        // Skipped when not added, since updateFeedList calls requireActivity and uses the
        // activity's views.
        if (!isAdded) {
            return
        }
        updateFeedList()
        val handler = Handler()
        // Posted with 0 after 100 ms, so on the same looper it runs before the runnable posted
        // with 1 after 200 ms inside updateFeedList.
        handler.postDelayed(DelayedFeedRunnable(this, 0), 100)
    }

    fun showHideCommunityOptions() {
        if (isAdded && mainActivity != null) {
            // The post entry shows only when the user can post in at least one community.
            if (RealmCommunityMember.getAllCommunitiesCanPost().size == 0) {
                communityPostView!!.visibility = View.GONE
            } else {
                communityPostView!!.visibility = View.VISIBLE
            }
            // With no stored communities at all, the settings button and badge are hidden.
            if (RealmCommunity.getCount() > 0) {
                // Counts requests across the communities where the user is admin; above 9 the
                // badge reads "9+", so 12 shows "9+" and 4 shows "4".
                val suggestedFeedItemCount = RealmCommunity.getRequestCount(
                    RealmCommunityMember.getAllCommunitiesIsAdmin()
                )
                if (suggestedFeedItemCount > 0) {
                    val countString: String = if (suggestedFeedItemCount > 9) "9+" else "" + suggestedFeedItemCount
                    val badge = mainActivity!!.findViewById<TextView>(R.id.settings_badge)
                    badge.text = countString
                    mainActivity!!.findViewById<View>(R.id.settings_badge).visibility = View.VISIBLE
                } else {
                    mainActivity!!.findViewById<View>(R.id.settings_badge).visibility = View.GONE
                }
                mainActivity!!.findViewById<View>(R.id.settings_toolbar_button).visibility = View.VISIBLE
                mainActivity!!.findViewById<View>(R.id.settings_toolbar_button)
                    .setOnClickListener(NewsFeedClickListener(this, 1))
            } else {
                mainActivity!!.findViewById<View>(R.id.settings_toolbar_button).visibility = View.GONE
                mainActivity!!.findViewById<View>(R.id.settings_badge).visibility = View.GONE
            }
        }
    }

    companion object {

        var instance: NewsFeedFragment? = null

        @JvmStatic
        fun getFeedInstance(): NewsFeedFragment? {
            // Each call makes a new fragment and replaces the stored one.
            instance = newInstance()
            // only asserts that the new instance is set
            instance!!.javaClass
            return instance
        }

        fun newInstance(): NewsFeedFragment {
            return NewsFeedFragment()
        }
    }
}
