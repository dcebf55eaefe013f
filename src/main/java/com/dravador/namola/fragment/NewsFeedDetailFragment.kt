/*
 * Shows the feed items stored under one news feed id and offers a join button in the activity's
 * toolbar when the user belongs to none of their communities. The id travels in the fragment
 * arguments that getInstance sets. onResume opens a Realm, hides the settings controls and calls
 * reload, which queries the items for the id and either binds them to the list or pops the
 * fragment when none exist. onStop closes the Realm, hides the toolbar controls, detaches the
 * adapter and clears the static instance.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.data.realm.RealmNewsFeedItem
import io.realm.Realm
import unnamed.CommunityJoinListener

class NewsFeedDetailFragment : Fragment() {

    /**
     * Set in onAttach and cleared in onDetach; the lifecycle methods and reload dereference it
     * with !!, so they rely on running while the fragment is attached.
     */
    private var mainActivity: MainActivity? = null

    private var realm: Realm? = null

    /**
     * Replaced on each reload that finds items and dropped in onStop.
     */
    private var adapter: RealmNewsFeedAdapter? = null
    /**
     * Read from the arguments that getInstance writes, which the system keeps when it re-creates the
     * fragment. It stays 0 if the fragment is created any other way.
     */
    private var newsFeedId = 0
    /**
     * Found in onCreateView; reload uses it with !!, so reload needs the view to exist.
     */
    private var feedList: RecyclerView? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.mainActivity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newsFeedId = arguments?.getInt("id") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_news_feed_detail, container, false)
        feedList = view.findViewById(R.id.feed_list)
        return view
    }

    override fun onDetach() {
        super.onDetach()
        this.mainActivity = null
    }

    override fun onResume() {
        super.onResume()
        // A Realm is opened on resume unless one is still held, and closed in onStop, so reload only
        // works between the two.
        if (realm == null || realm!!.isClosed) this.realm = Realm.getDefaultInstance()
        mainActivity!!.findViewById<View>(R.id.settings_toolbar_button).visibility = View.GONE
        mainActivity!!.findViewById<View>(R.id.settings_badge).visibility = View.GONE
        reload()
    }

    override fun onStop() {
        super.onStop()
        if (realm != null && !realm!!.isClosed) {
            realm!!.close()
            realm = null
        }
        mainActivity!!.findViewById<View>(R.id.settings_toolbar_button).visibility = View.GONE
        mainActivity!!.findViewById<View>(R.id.settings_badge).visibility = View.GONE
        mainActivity!!.findViewById<View>(R.id.settings_badge).visibility = View.GONE
        mainActivity!!.findViewById<View>(R.id.toolbar_join_button).visibility = View.GONE
        if (feedList != null) {
            // Clearing the pool and swapping in a null adapter with removeAndRecycleExistingViews
            // set to true releases the item views the list holds while the fragment is stopped.
            feedList!!.recycledViewPool.clear()
            feedList!!.swapAdapter(null, true)
        }
        adapter = null
        // After this, the companion holds no fragment until getInstance is called again.
        instance = null
    }

    fun reload() {
        // Only the first item's communityIds decide the join button; if they are null the button
        // keeps whatever state it had.
        val mFeedList = RealmNewsFeedItem.getListForId(realm,newsFeedId)
        if (mFeedList.size > 0) {
            val firstItem = mFeedList[0]
            val communityIds = firstItem?.communityIds
            if (communityIds != null) {
                // When the user is a member of none of those communities the join button appears,
                // with a listener built from the same ids and 1.
                if (RealmCommunityMember.getCommunitiesAnyMember(communityIds).size == 0) {
                    mainActivity!!.findViewById<View>(R.id.toolbar_join_button).visibility = View.VISIBLE
                    mainActivity!!.findViewById<View>(R.id.toolbar_join_button)
                        .setOnClickListener(
                            CommunityJoinListener(
                                communityIds,
                                1
                            )
                        )
                } else {
                    mainActivity!!.findViewById<View>(R.id.toolbar_join_button).visibility = View.GONE
                }
            }
            adapter = RealmNewsFeedAdapter(requireActivity(), mFeedList)
            feedList!!.layoutManager = LinearLayoutManager(context)
            feedList!!.setHasFixedSize(true)
            feedList!!.adapter = adapter
            feedList!!.visibility = View.VISIBLE
        } else {
            // With no items for the id, the fragment removes itself through the activity.
            mainActivity!!.popFragment()
        }
    }

    companion object {
        var instance: NewsFeedDetailFragment? = null

        @JvmStatic
        fun getInstance(mNewsFeedId: Int): NewsFeedDetailFragment? {
            // Each call replaces the stored instance, so only the latest fragment is reachable
            // through the companion.
            instance = newInstance()
            instance!!.arguments = Bundle().apply { putInt("id", mNewsFeedId) }
            return instance
        }

        fun newInstance(): NewsFeedDetailFragment {
            return NewsFeedDetailFragment()
        }
    }
}
