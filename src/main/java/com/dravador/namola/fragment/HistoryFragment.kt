/*
 * Fragment that lists incidents from Realm with status 5 that belong to the current user or have
 * no user id, and keeps them in sync. onCreateView inflates the views and opens Realm. onResume
 * queries Realm, binds an adapter if none is bound, shows a loading dialog and starts a sync whose
 * callbacks hide the dialog and switch between the list and the empty layout. onPause unbinds the
 * adapters and onStop also closes Realm, so the realm and adapter fields are rebuilt on each
 * return. onBackPressed closes the message-history and assist-item panels in turn with slide
 * animations.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.RealmIncidentHistoryAdapter
import com.dravador.namola.data.model.Incident
import com.dravador.namola.data.realm.RealmIncident
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.sync.IncidentSyncManager
import io.realm.Realm
import io.realm.Sort
import unnamed.HistoryItemClickListener

class HistoryFragment : Fragment(), IncidentSyncManager.IncidentHistorySyncListener {

    /**
     * Set in onCreateView and read with !! by HideHistoryListListener and updateEmptyState, so
     * those must not run before the view exists.
     */
    var historyList: ListView? = null

    /**
     * Opened when null or closed, then closed and nulled in onStop; the adapter and the sync
     * manager both receive this instance.
     */
    var realm: Realm? = null

    var messageHistoryLayout: RelativeLayout? = null

    var assistItemLayout: ScrollView? = null

    var messageList: RecyclerView? = null

    var frameLayout: FrameLayout? = null

    /**
     * Null means no list is bound; clearViews resets it, so the next onResume runs a fresh query
     * and builds a new adapter.
     */
    var adapter: RealmIncidentHistoryAdapter? = null

    /**
     * Set in onAttach and cleared in onDetach; onResume and onBackPressed dereference it with !!,
     * so they need the fragment attached.
     */
    var mainActivity: MainActivity? = null

    var noHistoryLayout: ConstraintLayout? = null

    // Only checks the Realm state; the incident is not used here.
    fun loadMessageHistory(incident: Incident) {
        if (realm != null) {
            realm!!.isClosed
        }
    }

    /**
     * Called from both onPause and onStop, so it must cope with views or an adapter that are
     * already null; the safe calls allow this.
     */
    fun clearViews() {
        messageList?.apply {
            recycledViewPool.clear()
            swapAdapter(null, true)
        }

        historyList?.adapter = null

        adapter = null
    }

    /**
     * Both views are dereferenced with !!, so onCreateView must have run; an unbound adapter
     * counts as empty.
     */
    fun updateEmptyState() {
        if (adapter == null || adapter!!.count == 0) {
            noHistoryLayout!!.visibility = ConstraintLayout.VISIBLE
            historyList!!.visibility = ListView.GONE
        } else {
            noHistoryLayout!!.visibility = ConstraintLayout.GONE
            historyList!!.visibility = ListView.VISIBLE
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mainActivity = getActivity() as MainActivity?
    }


    /**
     * Returns true only when a panel was closed. The message-history panel is checked first, so
     * with both open one press closes it alone and sets the assist-item title.
     */
    fun onBackPressed(): Boolean {
        if (!isAdded) {
            return false
        }
        if (messageHistoryLayout!!.visibility == View.VISIBLE) {
            mainActivity!!.title = getString(R.string.activity_title_history_assist_item)

            val slideOutBottom = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_out_bottom)
            messageHistoryLayout!!.startAnimation(slideOutBottom)
            // The panel stays visible while it slides out and only becomes GONE when the animation
            // ends.
            slideOutBottom.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    messageHistoryLayout!!.visibility = View.GONE
                }
            })
            return true
        } else if (assistItemLayout!!.visibility == View.VISIBLE) {
            mainActivity!!.title = getString(R.string.activity_title_history)

            val slideOutRight = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_out_right)
            assistItemLayout!!.startAnimation(slideOutRight)
            val slideInLeft = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_in_left)
            // The list slides in and is visible at once, while the assist item goes GONE only
            // after its slide-out ends.
            historyList!!.startAnimation(slideInLeft)
            historyList!!.visibility = View.VISIBLE
            slideOutRight.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    assistItemLayout!!.visibility = View.GONE
                }
            })
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.fragment_history, container, false)

        historyList = rootView.findViewById<View>(R.id.history_list) as ListView

        // Keeps an already open instance when the view is recreated; a new default instance is
        // opened only if none is held or onStop closed it.
        if (realm == null || realm!!.isClosed) {
            realm = Realm.getDefaultInstance()
        }

        messageHistoryLayout = rootView.findViewById<View>(R.id.layout_message_history) as RelativeLayout
        messageList = messageHistoryLayout!!.findViewById<View>(R.id.message_list) as RecyclerView

        // Item animations are turned off and the list is not treated as fixed size, because rows
        // may change with content.
        var linearLayoutManager = LinearLayoutManager(mainActivity)
        messageList!!.layoutManager = linearLayoutManager
        messageList!!.setHasFixedSize(false)
        messageList!!.itemAnimator = null

        assistItemLayout = rootView.findViewById(R.id.layout_history_assist_item)

        noHistoryLayout = rootView.findViewById(R.id.no_history_layout)

        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    /**
     * Any failure hides the dialog and refreshes the empty state; the no-connection toast appears
     * only for a status code of zero or less, so 0 shows it and 500 does not.
     */
    override fun onIncidentHistorySyncFailed(statusCode: Int) {
        if (!isAdded) return

        LoadingDialog.hide(requireActivity())
        updateEmptyState()
        if (statusCode > 0) return

        ErrorToast.showError(requireActivity(), getString(R.string.error_title), getString(R.string.error_no_connection))
    }

    /**
     * The isAdded guard matters because requireActivity throws when the fragment is not attached.
     */
    override fun onIncidentHistorySynced() {
        if (!isAdded) return

        updateEmptyState()
        LoadingDialog.hide(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        clearViews()
    }

    override fun onResume() {
        super.onResume()

        val firebaseAnalytics = FirebaseAnalytics.getInstance(NamolaApplication.context)
        firebaseAnalytics.setCurrentScreen(mainActivity!!, "history", "HistoryFragment")

        if (realm == null || realm!!.isClosed) {
            realm = Realm.getDefaultInstance()
        }

        // Finds status 5 incidents whose userUniqueId equals the current user's id, is empty or is
        // null, sorted by id with the newest first; Main.user must be non-null here.
        val items = realm!!.where(RealmIncident::class.java)
                .equalTo("status", 5)
                .beginGroup()
                .equalTo("userUniqueId", Main.user!!.userId)
                .or()
                .equalTo("userUniqueId", "")
                .or()
                .isNull("userUniqueId")
                .endGroup()
                .findAll().sort("id", Sort.DESCENDING)

        // onPause nulls the adapter, so it is rebuilt on each resume; the click listener is given
        // this fragment.
        if (adapter == null) {
            adapter = RealmIncidentHistoryAdapter(mainActivity!!, realm!!, items)
            historyList!!.adapter = adapter
            historyList!!.onItemClickListener = HistoryItemClickListener(this)
        }

        // The dialog is hidden in onIncidentHistorySynced or onIncidentHistorySyncFailed.
        LoadingDialog.show(requireActivity())
        IncidentSyncManager.syncIncidentHistory(mainActivity, realm, this)
    }

    /**
     * The adapters are cleared before Realm closes, so no bound list keeps the closed instance's
     * results; nulling realm makes the next onCreateView or onResume open a new one.
     */
    override fun onStop() {
        super.onStop()
        clearViews()

        if (realm != null && !realm!!.isClosed) {
            realm!!.close()
            realm = null
        }
    }

    companion object {

        private var instance: HistoryFragment? = null

        /**
         * Creates the fragment on the first call and caches it in the companion object, so every
         * later call returns that same fragment and never null.
         */
        fun getInstance(): HistoryFragment? {
            if (instance != null) {
                return instance
            }
            instance = newInstance()
            return instance
        }

        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }
}
