/*
 * Shows a list of nearby watch squads and reloads it every time the fragment resumes. onAttach
 * caches the host MainActivity and onCreateView finds the RecyclerView. syncWatchSquads clears the
 * squads buffer and asks WatchAPI for squads near the current location. Each network callback then
 * calls refreshAdapter, which copies the buffer into displayedSquads and either builds or notifies
 * the adapter. onPause and onDestroy detach the adapter, so the next refreshAdapter builds a fresh
 * one against the same displayed list.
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

import com.google.firebase.analytics.FirebaseAnalytics
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.WatchAdapter
import com.dravador.namola.data.model.WatchSquad
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.service.WatchAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONArray
import org.json.JSONObject

class WatchFragment : Fragment() {
    private var mainActivity: MainActivity? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: WatchAdapter? = null

    /**
     * Fetch buffer that the network callbacks fill; syncWatchSquads clears it at the start of each
     * request.
     */
    private var squads: ArrayList<WatchSquad>? = null
    /**
     * The list the adapter actually holds; refreshAdapter changes it in place, so an existing
     * adapter's reference stays valid, and clearing squads does not empty what is on screen.
     */
    private var displayedSquads: ArrayList<WatchSquad>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_watch_responders, container, false)
        recyclerView = view.findViewById(R.id.watch_responder_list)

        return view
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws if the host is some other Activity type; later code relies on this field
        // through mainActivity!!, so it must run before onResume.
        mainActivity = getActivity() as MainActivity?
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(NamolaApplication.context).setCurrentScreen(mainActivity!!, "namola_watch", "WatchFragment")

        // displayedSquads is non-null only after an earlier refresh, which also means squads
        // exists; since onPause dropped the adapter, this rebuilds it with the previous data
        // before the new fetch returns.
        if (displayedSquads != null) refreshAdapter()
        syncWatchSquads(true)
        ErrorToast.dismissNow()
    }

    /**
     * Requires squads to be non-null (set by syncWatchSquads) and recyclerView to be set (by
     * onCreateView); otherwise the !! calls throw.
     */
    fun refreshAdapter() {
        displayedSquads?.let {
            it.clear()
            it.addAll(squads!!)
        } ?: run {
            displayedSquads = ArrayList(squads!!)
        }

        if (adapter == null) {
            adapter = WatchAdapter(displayedSquads!!)
            recyclerView!!.layoutManager = LinearLayoutManager(mainActivity)
            recyclerView!!.adapter = adapter
        } else {
            // Same list object, new contents, so a full change notification is enough.
            adapter!!.notifyDataSetChanged()
        }

        recyclerView!!.visibility = View.VISIBLE
    }

    fun syncWatchSquads(displayLoadingDialog: Boolean) {
        // When squads exists, clear() returns Unit (not null), so the run block only executes for
        // the first sync.
        squads?.clear() ?: run {
            squads = ArrayList()
        }
        if (displayLoadingDialog) LoadingDialog.show(requireActivity())
        // With no known location, the request falls back to 0.0, 0.0.
        var defLat: Double = 0.0
        var defLng: Double = 0.0
        LocationHandler.getCurrentLocation()?.let {
            defLat = it.latitude
            defLng = it.longitude
        }

        // Captured now because activity becomes null once the fragment detaches, and the loading
        // dialog still has to be hidden then.
        val hostActivity = activity
        WatchAPI.getNearbySquads(mainActivity, defLat, defLng, object : JsonHttpResponseHandler() {
            override fun onFailure(statusCode:Int, header: Array<Header>?, string: String?, error: Throwable?) {
                // isAdded guards refreshAdapter, which uses the views and mainActivity; all three
                // callbacks refresh, so a failure redisplays an empty list.
                if (isAdded) refreshAdapter()
                hostActivity?.let { LoadingDialog.hide(it) }
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                try {
                    // A missing or null "data" leaves squads empty. For example, an array of 3
                    // objects appends 3 WatchSquad entries in order.
                    if (response.has("data") && !response.isNull("data")) {
                        val data: JSONArray = response.getJSONArray("data")
                        for (x in 0 until data.length()) {
                            val squad : JSONObject = data.getJSONObject(x)
                            squads!!.add(WatchSquad(squad))
                        }
                    }
                }catch (e: java.lang.Exception){
                    // A parse error stops the loop; squads already added are kept and still shown
                    // by the refresh below.
                    SentryLogcatAdapter.d("TAG", "FAIL")
                }
                if (isAdded) refreshAdapter()
                hostActivity?.let { LoadingDialog.hide(it) }
            }

            override fun onFailure(statusCode:Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                if (isAdded) refreshAdapter()
                hostActivity?.let { LoadingDialog.hide(it) }
            }
        })

    }

    override fun onPause() {
        super.onPause()
        if (recyclerView != null) {
            // Emptying the view pool and swapping in a null adapter drops all bound item views;
            // setting adapter to null makes the next refreshAdapter create a new adapter and
            // layout manager.
            recyclerView!!.recycledViewPool.clear()
            recyclerView!!.swapAdapter(null, true)
        }
        adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (recyclerView != null) {
            recyclerView!!.recycledViewPool.clear()
            recyclerView!!.swapAdapter(null, true)
        }
        adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    companion object {
        private var instance: WatchFragment? = null

        /**
         * Returns a new instance of the [WatchFragment].
         *
         * @return new instance of the fragment.
         */
        fun newInstance() = WatchFragment()

        /**
         * Creates one fragment lazily and keeps it in the companion, so every later call returns
         * that same instance.
         */
        fun getInstance(): WatchFragment? {
            if (instance == null) {
                instance = newInstance()
            }

            return instance
        }
    }
}
