/*
 * Shows news feed items in a list, filtered by the segmented control's setting that is kept in
 * Main.settingsNotificationFilter, and drives the toolbar's mark-read button. onResume opens the
 * Realm that applyFilter queries, and onStop closes it, detaches the adapter and clears the
 * companion instance. applyFilter saves the chosen filter, then either installs a fresh adapter
 * over the results or picks one of two empty views. Marking all comments read goes through a Realm
 * transaction whose OnSuccess callback refreshes the button, reapplies the filter and reloads
 * NewsFeedFragment.instance when one is set.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.RealmNotificationAdapter
import com.dravador.namola.data.realm.RealmNewsFeedComment
import com.dravador.namola.data.realm.RealmNewsFeedItem
import com.dravador.namola.handler.AlertInputResponseHandler

import io.realm.Realm
import io.realm.RealmResults

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl

import unnamed.MultiClickListener2
import unnamed.NotificationSegmentListener

class NotificationFragment : Fragment() {
    

    
    
    
    

    /**
     * Set in onAttach and cleared in onDetach; while null, the toolbar lookups do nothing and
     * reload returns early.
     */
    private var mainActivity : MainActivity? = null
    private var notificationList : RecyclerView? = null
    private var adapter : RealmNotificationAdapter? = null
    
    private var filterControl : SegmentedControl? = null
    private var feedEmptyView : View? = null
    private var emptyListView : View? = null

    
    /**
     * Opened in onResume and closed and nulled in onStop, so queries in applyFilter only get a
     * live instance between those two calls.
     */
    private var realm : Realm? = null
    
    /**
     * A new comment can change both the list and the unread count, so the filter and the button
     * are both refreshed.
     */
    fun onCommentAdded() {
        reload()
    }
    
    /**
     * Only the unread count changes here, so the list is left as it is.
     */
    fun onCommentsRead() {
        updateMarkReadButton()
    }

    // Confirms the "mark all read" prompt.
    class OnResumeInputHandler(private val fragment : NotificationFragment) : AlertInputResponseHandler() {
        /**
         * The prompt's text is ignored; any confirmation marks everything read.
         */
        override fun success(inputText: String?) {
          fragment.markAll(fragment)
        }

        override fun cancelled() {}
    }

    /**
     * The callback acts on the passed fragment rather than on the receiver, so both must be the
     * same live fragment for the refresh to land on the visible view.
     */
    private fun markAll(fragment : NotificationFragment) {

        RealmNewsFeedComment.markAll(object: Realm.Transaction.OnSuccess {
            override fun onSuccess() {
                fragment.updateMarkReadButton()
                fragment.applyFilter(Main.settingsNotificationFilter)
                // When no news feed fragment instance is held, only this fragment is refreshed.
                val feedFragment = NewsFeedFragment.instance
                feedFragment?.reload()

            }
        })

    }
    
    fun updateMarkReadButton() {
        
        // The button stays visible either way; onResume shows it and onStop hides it, and this
        // only toggles whether it can be pressed.
        if (RealmNewsFeedComment.getCountUnread() > 0) {
            val button = mainActivity?.findViewById<View>(R.id.mark_read_toolbar_button)
            button?.isEnabled = true

            
        } else {
            val button = mainActivity?.findViewById<View>(R.id.mark_read_toolbar_button)
            button?.isEnabled = false
            
        }
        
        
    }

    fun reload() {
        
        // Outside callers may reach a fragment that has been detached or is not yet added, so
        // nothing is touched then.
        if (mainActivity == null || !isAdded) {
            
            return
        }
        
        applyFilter(Main.settingsNotificationFilter)
        updateMarkReadButton()
        
        
    }
    
    fun applyFilter(filterSetting:Int) {

        // A filter value other than 0 or followingFilter leaves this null and falls through to the
        // empty branch.
        var allResults : RealmResults<RealmNewsFeedItem>? = null
        
        if (filterSetting == 0) {
            allResults = RealmNewsFeedItem.getAllOrderByModified(realm)
                
        } else if (filterSetting == followingFilter) {
            allResults = RealmNewsFeedItem.getAllFollowingOrderByModified(realm)
          
        } 
        
        
        // The setting is saved even when the filter yields nothing, so the chosen segment is
        // restored on the next resume.
        Main.settingsNotificationFilter = filterSetting
        Main.writeSettings(false)
        
        
        
        if (allResults != null && allResults.size > 0) {
            
            // A new adapter and layout manager are built on every call, and swapAdapter with true
            // recycles the old adapter's views.
            adapter = RealmNotificationAdapter(requireActivity(), allResults)
            notificationList?.layoutManager = LinearLayoutManager(context)
            
            notificationList?.setHasFixedSize(true)
            notificationList?.swapAdapter(adapter, true)
            notificationList?.visibility = View.VISIBLE
            emptyListView?.visibility = View.GONE
            
            feedEmptyView?.visibility = View.GONE

            

            
        } else {
            notificationList?.visibility = View.GONE
            val count = RealmNewsFeedItem.getCount(realm)
            
            // For example, the following filter with no matches while count is 5 shows
            // emptyListView, because the filter is what hides the items; filter 0, or a count of
            // 0, shows feedEmptyView instead.
            if (filterSetting == 0 || count == 0L) {
                feedEmptyView?.visibility = View.VISIBLE
                emptyListView?.visibility = View.GONE
                
            } else {
                emptyListView?.visibility = View.VISIBLE
                feedEmptyView?.visibility = View.GONE
            }
            
        }

        // Runs on both branches, so every filter change also refreshes the button.
        updateMarkReadButton()
        
    }
    
    
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        
        mainActivity = this.activity as MainActivity?
        
        
        
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                (requireActivity() as MainActivity).popFragment()
            }
        }
        // Passing this as the owner ties the callback to the fragment's lifecycle, so back presses
        // pop this fragment only while it is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        
        
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        
        
        
        
        // Inflate the layout for this fragment
        val fragmentView = inflater.inflate(R.layout.fragment_notification, container, false)
        ViewCompat.setElevation(fragmentView, 13.0f)
        
        
        notificationList = fragmentView.findViewById(R.id.notification_list)
        filterControl = fragmentView.findViewById(R.id.notification_filter)
        // The listener is handed this fragment, so segment selections are routed back to it.
        filterControl?.addOnSegmentSelectListener(NotificationSegmentListener(this))
        
        feedEmptyView = fragmentView.findViewById(R.id.notification_feed_empty)
        emptyListView = fragmentView.findViewById(R.id.notification_empty_list)
        
        
        
        
        return fragmentView

    }
    
    /**
     * Cleared so that reload and the toolbar updates stop once the activity is gone.
     */
    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }
    
    
    override fun onPause() {
        super.onPause()
        
    }
    
    /**
     * The toolbar is shared with other screens, so the other buttons and badges are hidden here
     * and the mark-read button is shown with its click listener.
     */
    override fun onResume() {
        super.onResume()
        
        // Opened on resume unless one is still held, and paired with the close in onStop.
        if (realm == null || realm!!.isClosed) realm = Realm.getDefaultInstance()
        
        
        val shareButton = mainActivity?.findViewById<View>(R.id.notification_toolbar_button)
        shareButton?.visibility = View.GONE
        
    
        val settingsButton = mainActivity?.findViewById<View>(R.id.settings_toolbar_button)
        settingsButton?.visibility = View.GONE
        
        
        val settingsBadgeButton = mainActivity?.findViewById<View>(R.id.settings_badge)
        settingsBadgeButton?.visibility = View.GONE
        
        val notificationBadgeButton = mainActivity?.findViewById<View>(R.id.notification_toolbar_badge)
        notificationBadgeButton?.visibility = View.GONE
        
        
        val markReadButton = mainActivity?.findViewById<View>(R.id.mark_read_toolbar_button)
        markReadButton?.visibility = View.VISIBLE
        markReadButton?.setOnClickListener(MultiClickListener2(this, 0))
        
        
        // Restores the saved filter as the selected segment each time the screen comes back.
        filterControl?.setSelectedSegment(Main.settingsNotificationFilter)
        
        
        updateMarkReadButton()
        
        
        
        
    }
    
    /**
     * Undoes onResume: the Realm is closed, the list drops its adapter and cached views, and the
     * mark-read button is hidden again.
     */
    override fun onStop() {
        super.onStop()
        
        if (realm != null && !realm!!.isClosed) {
            realm!!.close()
            realm = null
            
        }
        
        notificationList?.recycledViewPool?.clear()
        notificationList?.swapAdapter(null, true)
        
        val markReadButton = mainActivity?.findViewById<View>(R.id.mark_read_toolbar_button)
        markReadButton?.visibility = View.GONE
        
        adapter = null
        
        // Once stopped, code that reads instance gets null instead of this fragment.
        instance = null
        
    }
    
    
    companion object {

    /**
     * Value of the filter that selects followed items; 0 selects all items.
     */
    private const val followingFilter = 1

    var instance: NotificationFragment? = null

    /**
     * Each call builds a new fragment and replaces whatever instance held before.
     */
    fun getFragmentInstance() : NotificationFragment? {
        instance = newInstance()
        return instance
    }

        fun newInstance() : NotificationFragment {
            return NotificationFragment()
        }
        
    }

    
        
    
}
