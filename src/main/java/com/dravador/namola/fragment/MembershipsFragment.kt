/*
 * Lists the user's organisation memberships fetched from the server and opens a chosen
 * membership's join page in a WebView that slides over the list. syncMemberships empties
 * allMemberships, requests the data through MembershipsAPI, and fills allMemberships section by
 * section with type codes 0 to 3. refreshList then copies allMemberships into membershipList,
 * which is the list the adapter holds. onPause and onDestroy drop the adapter, so the next
 * refreshList builds a new one. A membership passed to preLoadMembership is opened on the next
 * onResume instead of reloading the list.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.MembershipAdapter
import com.dravador.namola.data.model.Membership
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.API
import com.dravador.namola.service.MembershipsAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.streamaction.OrganisationmembershipupdatedStreamAction
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONArray
import org.json.JSONObject

class MembershipsFragment() : Fragment(), MembershipAdapter.RecyclerViewClickListener {

    private var membershipList: ArrayList<Membership>? = null
    private var allMemberships: ArrayList<Membership>? = null
    private var recyclerView: RecyclerView? = null
    private var emptyView: LinearLayout? = null
    private var webView: WebView? = null
    private var adapter: MembershipAdapter? = null
    private var pendingMembership: Membership? = null
    private var mainActivity: MainActivity? = null

    companion object {
        /**
         * Created lazily by getInstance and kept for the life of the process, while newInstance
         * returns a fresh fragment on every call.
         */
        private var instance: MembershipsFragment? = null

        fun newInstance():MembershipsFragment {
            return MembershipsFragment()
        }

        fun getInstance(): MembershipsFragment? {
            if ((instance != null)) {
                return instance
            }
            instance = newInstance()
            return instance
        }
    }

    open override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mainActivity = getActivity() as MainActivity?
    }

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    open override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.fragment_memberships, container, false)
        recyclerView = v.findViewById<View>(R.id.membership_list) as RecyclerView?
        emptyView = v.findViewById<View>(R.id.membership_empty_list) as LinearLayout?
        webView = v.findViewById<View>(R.id.membership_web_view) as WebView?
        return v
    }

    open override fun onDestroy() {
        super.onDestroy()
        if (recyclerView != null) {
            recyclerView!!.getRecycledViewPool().clear()
            recyclerView!!.swapAdapter(null, true)
        }
        adapter = null
    }

    open override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    /**
     * Events that arrive while the fragment is not added are ignored; otherwise the list reloads
     * without a loading dialog.
     */
    fun onOrganisationMembershipUpdated(event: OrganisationmembershipupdatedStreamAction?) {
        if ((isAdded() == false)) {
            return
        }
        syncMemberships(false)
    }

    /**
     * The adapter is detached and cleared so that refreshList, on the next resume, creates a new
     * adapter and sets the layout manager again.
     */
    open override fun onPause() {
        super.onPause()
        if (recyclerView != null) {
            recyclerView!!.getRecycledViewPool().clear()
            recyclerView!!.swapAdapter(null, true)
        }
        adapter = null
    }

    open override fun onResume() {
        super.onResume()
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(NamolaApplication.context)
        firebaseAnalytics.setCurrentScreen(mainActivity!!, "link_membership", "MembershipsFragment")
        // The preloaded membership is cleared after it is shown, so it opens only once, and no
        // sync takes place on that resume.
        if ((pendingMembership != null)) {
            showMembershipJoinPage(pendingMembership!!)
            pendingMembership = null
        } else {
            // The cached list is shown at once and is then refreshed again when the sync response
            // arrives.
            if ((membershipList != null)) {
                refreshList()
            }
            syncMemberships(true)
        }
        ErrorToast.dismissNow()
    }

    /**
     * Appends one entry per array element to allMemberships, tagged with the given type.
     * allMemberships is non-null here because syncMemberships creates it before the request is
     * sent.
     */
    private fun parseMembership(array: JSONArray, type: Int) {
        if (array.length() > 0) {
            val length: Int = array.length()
            for (i in 0 until length) {
                allMemberships!!.add(Membership(array.getJSONObject(i), type))
            }
        }
    }

    /**
     * Returns true when the back press was used to slide the web page out and the list back in. It
     * returns false when the web view is not visible or the fragment is not added, leaving the
     * caller to handle the press.
     */
    fun onBackPressed(): Boolean {
        if (!isAdded()) {
            return false
        }
        if (webView!!.getVisibility() == View.VISIBLE) {
            mainActivity!!.setTitle(getString(R.string.activity_title_memberships))
            val slideOut: Animation = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_out_right)
            webView!!.startAnimation(slideOut)
            val slideIn: Animation = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_in_left)
            recyclerView!!.startAnimation(slideIn)
            recyclerView!!.setVisibility(View.VISIBLE)
            slideOut.setAnimationListener(object : Animation.AnimationListener {
                open override fun onAnimationStart(animation: Animation) {}
                // The web view stays visible until its slide-out finishes, so the animation can
                // play.
                open override fun onAnimationEnd(animation: Animation) {
                    webView!!.setVisibility(View.GONE)
                }

                open override fun onAnimationRepeat(animation: Animation) {}
            })
            return true
        }
        return false
    }

    open override fun recyclerViewListClicked(v: View, membership: Membership) {
        showMembershipJoinPage(membership)
    }

    /**
     * membershipList is refilled in place because the adapter holds that same list. For example,
     * with 5 old entries and 3 in allMemberships, clear followed by addAll leaves 3 entries, and
     * notifyDataSetChanged shows them.
     */
    fun refreshList() {
        if ((membershipList != null)) {
            membershipList!!.clear()
            membershipList!!.addAll(allMemberships!!)
        } else {
            membershipList = ArrayList(allMemberships)
        }
        // The adapter is null on first display and after onPause or onDestroy.
        if ((adapter == null)) {
            adapter = MembershipAdapter(membershipList!!, this)
            recyclerView!!.setLayoutManager(LinearLayoutManager(mainActivity))
            recyclerView!!.setAdapter(adapter)
        } else {
            adapter!!.notifyDataSetChanged()
        }
        // An empty list swaps the RecyclerView for the empty view; a non-empty list swaps them
        // back.
        if (membershipList!!.size == 0) {
            recyclerView!!.setVisibility(View.GONE)
            emptyView!!.setVisibility(View.VISIBLE)
        } else {
            recyclerView!!.setVisibility(View.VISIBLE)
            emptyView!!.setVisibility(View.GONE)
        }
    }

    /**
     * Only stores the membership; it opens on the next onResume.
     */
    fun preLoadMembership(membership: Membership?) {
        pendingMembership = membership
    }

    /**
     * Sets the activity title to the membership name, then slides the web view in and the list
     * out. joinUrl is loaded with the headers from API.getAuthHeader. When joinUrl is null the web
     * view is still shown, but nothing is loaded into it.
     */
    fun showMembershipJoinPage(membership: Membership) {
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(NamolaApplication.context)
        firebaseAnalytics.setCurrentScreen(mainActivity!!, "membership_details", "MembershipsFragment")
        mainActivity!!.setTitle(membership.name)
        val slideIn: Animation = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_in_right)
        webView!!.startAnimation(slideIn)
        val joinUrl = membership.joinUrl
        if ((joinUrl != null)) {
            val authHeaders: HashMap<String, String>? = API.getAuthHeader()
            webView!!.loadUrl(joinUrl, authHeaders!!)
        }
        val slideOut: Animation = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_out_left)
        recyclerView!!.startAnimation(slideOut)
        webView!!.setVisibility(View.VISIBLE)
        slideOut.setAnimationListener(object : Animation.AnimationListener {
            open override fun onAnimationStart(animation: Animation) {}
            // The list is hidden only after its slide-out animation ends.
            open override fun onAnimationEnd(animation: Animation) {
                recyclerView!!.setVisibility(View.GONE)
            }

            open override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * allMemberships is reset before the request so that a response replaces the earlier contents
     * instead of adding to them. showProgress decides whether the loading dialog appears.
     */
    fun syncMemberships(showProgress: Boolean) {
        if ((allMemberships != null)) {
            allMemberships!!.clear()
        } else {
            allMemberships = ArrayList()
        }
        if (showProgress) {
            LoadingDialog.show(this.requireActivity())
        }
        // Captured before the request so the dialog is hidden on the same activity even if the
        // fragment has detached by the time the response arrives.
        val hostActivity = getActivity()
        MembershipsAPI.getMemberships(getActivity(), object : JsonHttpResponseHandler() {
            open override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                try {
                    // The order of the parse calls sets the list order: mine (type 0), pending
                    // (type 1), area (type 2), then other (type 3).
                    if (response.has("data") && response.isNull("data") == false) {
                        val data: JSONObject = response.getJSONObject("data")
                        // Becomes true when mine, pending or other has entries. If area then has
                        // none, a placeholder of type 2 is added so the area section still
                        // appears. Example: 2 mine, an empty area and 1 other give two type 0
                        // entries, the placeholder, and one type 3 entry.
                        var showArea = false
                        if (data.isNull("mine") == false) {
                            val groupJson: JSONArray = data.getJSONArray("mine")
                            if (groupJson.length() > 0) {
                                showArea = true
                                parseMembership(groupJson, 0)
                            }
                        }
                        if (data.isNull("pending") == false) {
                            val groupJson: JSONArray = data.getJSONArray("pending")
                            if (groupJson.length() > 0) {
                                showArea = true
                                parseMembership(groupJson, 1)
                            }
                        }
                        // Here "other" only affects showArea; its entries are parsed later so they
                        // come after the area section.
                        if (data.isNull("other") == false) {
                            val groupJson: JSONArray = data.getJSONArray("other")
                            if (groupJson.length() > 0) {
                                showArea = true
                            }
                        }
                        if ((data.isNull("area") == false) && data.getJSONArray("area").length() > 0) {
                            val groupJson: JSONArray = data.getJSONArray("area")
                            parseMembership(groupJson, 2)
                        } else if (showArea) {
                            // Placeholder entry for the empty area section
                            val empty: Membership = Membership()
                            empty.type = 2
                            empty.isEmpty = true
                            allMemberships!!.add(empty)
                        }
                        if (data.isNull("other") == false) {
                            val groupJson: JSONArray = data.getJSONArray("other")
                            parseMembership(groupJson, 3)
                        }
                    }
                } catch (e: Exception) {
                    // A parse error keeps any entries already added, and the list is still
                    // refreshed below.
                    SentryLogcatAdapter.d("TAG", "FAIL")
                }
                // The views are touched only while the fragment is added, but the dialog is hidden
                // in either case.
                if (isAdded) refreshList()
                hostActivity?.let { LoadingDialog.hide(it) }
            }

            open override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
                // On failure only the dialog is hidden. The displayed list keeps its previous
                // contents, although allMemberships has already been cleared.
                hostActivity?.let { LoadingDialog.hide(it) }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?,
                                   errorResponse: JSONObject?) {
                hostActivity?.let { LoadingDialog.hide(it) }
            }
        })
    }
}
