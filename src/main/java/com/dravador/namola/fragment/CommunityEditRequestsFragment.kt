package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.CommunityRequestsAdapter
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.CommunityMembershipRequest
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.handler.AlertInputResponseHandler
import com.dravador.namola.helper.Alert
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject
import unnamed.MiscHelpers

class CommunityEditRequestsFragment : Fragment() {

    private var mainActivity: MainActivity? = null
    private var reloadPending = false

    private var community: Community? = null
    private var requestCursor = 0
    private var hasMoreRequests = false
    private val requests = ArrayList<CommunityMembershipRequest>()
    private var adapter: CommunityRequestsAdapter? = null

    private var recyclerView: RecyclerView? = null
    private var emptyView: View? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mainActivity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_community_edit_requests, container, false)

        // The cancel button is returned by setElevations. Cancel and back both close the popup.
        var button = MiscHelpers.setElevations(v, 12f, R.id.community_edit_requests_popup_container, 13f, R.id.community_edit_requests_popup_button_cancel) as Button
        button.setOnClickListener { mainActivity!!.hidePopUpFragment(this, false) }

        val imageButton = v.findViewById<AppCompatImageButton>(R.id.community_edit_requests_back_image)
        imageButton.setOnClickListener { mainActivity!!.hidePopUpFragment(this, false) }

        recyclerView = v.findViewById(R.id.community_edit_requests_list)
        emptyView = v.findViewById(R.id.community_edit_empty)

        return v
    }

    fun onCommunityUpdated(community: Community) {
        // Updates are ignored unless the fragment is attached and showing this same community. The
        // member record is then re-read from Realm for the new object.
        if (!isAdded || this.community == null || community.id != this.community!!.id) return

        this.community = community
        this.community!!.member = RealmCommunityMember.getForCommunity(this.community!!.id)

        reload()
    }

    override fun onResume() {
        super.onResume()

        // The loading dialog opened here is hidden by whichever callback of the reload request
        // runs. The flag is cleared so a later resume does not fetch again.
        if (reloadPending) {
            LoadingDialog.show(requireActivity())
            reload()
            reloadPending = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    /* METHODS */

    fun reload() {
        // Without a community there is nothing to list, so the popup is closed instead of loading.
        if (community == null) {
            mainActivity!!.hidePopUpFragment(this, false)
            return
        }

        hasMoreRequests = false
        requestCursor = 0
        requests.clear()

        // Fetches the first page of 20 requests. The cursor is reset to 0 just above, so this
        // always starts from the beginning.
        CommunityAPI.getMembershipRequests(mainActivity, community!!.id, 20, requestCursor, object : JsonHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                try {
                    if (response.has("data") && !response.isNull("data")) {
                        val data = response.getJSONObject("data")

                        val remaining = data.getInt("remaining")
                        // Passed to the adapter by showRequests. A remaining count of 0 or less
                        // means no further page is offered.
                        hasMoreRequests = remaining > 0

                        if (data.has("requests") && !data.isNull("requests")) {
                            val requests = data.getJSONArray("requests")
                            for (ind in 0 until requests.length()) {
                                val json = requests.getJSONObject(ind)
                                val req = CommunityMembershipRequest(json)
                                // The cursor ends on the id of the last request in the page.
                                // loadRequests passes it back so the next page continues after it,
                                // and appends to the existing list rather than replacing it.
                                requestCursor = req.id
                                this@CommunityEditRequestsFragment.requests.add(req)
                            }
                        }

                        // The server total replaces the stored count, so the badges elsewhere
                        // match the first page's response.
                        reloadBadge(data.getInt("total"))
                    }
                } catch (ex: Exception) {
                    // A malformed response is only logged. showRequests still runs below, so any
                    // requests parsed before the error are shown and the loading dialog is still
                    // hidden.
                    SentryLogcatAdapter.d("TAG", "FAIL")
                }

                showRequests()

                mainActivity?.let { LoadingDialog.hide(it) }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                // The dialog is hidden before the isAdded check, so it is dismissed even if the
                // fragment was detached while the call was in flight.
                activity?.let { LoadingDialog.hide(it) }
                if (!isAdded) return

                ErrorToast.showApiError(requireActivity(), errorResponse)
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, throwable: Throwable?) {
                activity?.let { LoadingDialog.hide(it) }
                if (!isAdded) return

                // A status of zero or below means no HTTP status was received, so the raw response
                // text is shown. Any real HTTP status gets the generic message.
                if (statusCode <= 0)
                    ErrorToast.showError(requireActivity(), getString(R.string.error_title), response)
                else
                    ErrorToast.showSomethingWentWrong(requireActivity())
            }
        })
    }

    /**
     * Loads the next page after requestCursor and appends to requests. It never clears the list;
     * only reload does.
     */
    private fun loadRequests() {
        CommunityAPI.getMembershipRequests(mainActivity, community!!.id, 20, requestCursor, object : JsonHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                try {
                    if (response.has("data") && !response.isNull("data")) {
                        val data = response.getJSONObject("data")

                        val remaining = data.getInt("remaining")
                        hasMoreRequests = remaining > 0

                        if (data.has("requests") && !data.isNull("requests")) {
                            val requests = data.getJSONArray("requests")
                            for (ind in 0 until requests.length()) {
                                val json = requests.getJSONObject(ind)
                                val req = CommunityMembershipRequest(json)
                                requestCursor = req.id
                                this@CommunityEditRequestsFragment.requests.add(req)
                            }
                        }

                        reloadBadge(data.getInt("total"))
                    }
                } catch (ex: Exception) {
                    SentryLogcatAdapter.d("TAG", "FAIL")
                }

                showRequests()

                mainActivity?.let { LoadingDialog.hide(it) }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                activity?.let { LoadingDialog.hide(it) }
                if (!isAdded) return

                ErrorToast.showApiError(requireActivity(), errorResponse)
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, throwable: Throwable?) {
                activity?.let { LoadingDialog.hide(it) }
                if (!isAdded) return

                if (statusCode <= 0)
                    ErrorToast.showError(requireActivity(), getString(R.string.error_title), response)
                else
                    ErrorToast.showSomethingWentWrong(requireActivity())
            }
        })
    }

    private fun acceptRequest(request: CommunityMembershipRequest) {
        LoadingDialog.show(requireActivity())

        CommunityAPI.acceptMembershipRequest(mainActivity, community!!.id, request.userId, object : JsonHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                requests.remove(request)
                community!!.numMembers++
                reloadBadge(Math.max(0, community!!.numRequests - 1))
                showRequests()
                mainActivity?.let { LoadingDialog.hide(it) }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                activity?.let { LoadingDialog.hide(it) }
                if (!isAdded) return

                ErrorToast.showApiError(requireActivity(), errorResponse)
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, throwable: Throwable?) {
                activity?.let { LoadingDialog.hide(it) }
                if (!isAdded) return

                if (statusCode <= 0)
                    ErrorToast.showError(requireActivity(), getString(R.string.error_title), response)
                else
                    ErrorToast.showSomethingWentWrong(requireActivity())
            }
        })
    }

    private fun rejectRequest(request: CommunityMembershipRequest, reason: String) {
        LoadingDialog.show(requireActivity())

        CommunityAPI.rejectMembershipRequest(mainActivity, community!!.id, request.userId, reason, object : JsonHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                requests.remove(request)
                showRequests()
                reloadBadge(Math.max(0, community!!.numRequests - 1))

                mainActivity?.let { LoadingDialog.hide(it) }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                activity?.let { LoadingDialog.hide(it) }
                if (!isAdded) return

                ErrorToast.showApiError(requireActivity(), errorResponse)
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, throwable: Throwable?) {
                activity?.let { LoadingDialog.hide(it) }
                if (!isAdded) return

                if (statusCode <= 0)
                    ErrorToast.showError(requireActivity(), getString(R.string.error_title), response)
                else
                    ErrorToast.showSomethingWentWrong(requireActivity())
            }
        })
    }

    private fun blockRequest(request: CommunityMembershipRequest, reason: String) {
        LoadingDialog.show(requireActivity())

        CommunityAPI.blockMembershipRequest(mainActivity, community!!.id, request.userId, reason, object : JsonHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                requests.remove(request)
                reloadBadge(Math.max(0, community!!.numRequests - 1))
                showRequests()

                mainActivity?.let { LoadingDialog.hide(it) }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                activity?.let { LoadingDialog.hide(it) }
                if (!isAdded) return

                ErrorToast.showApiError(requireActivity(), errorResponse)
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, throwable: Throwable?) {
                activity?.let { LoadingDialog.hide(it) }
                if (!isAdded) return

                if (statusCode <= 0)
                    ErrorToast.showError(requireActivity(), getString(R.string.error_title), response)
                else
                    ErrorToast.showSomethingWentWrong(requireActivity())
            }
        })
    }

    /**
     * Persists the new request count and refreshes every screen that shows it, so their badges
     * stay in step with this list.
     */
    private fun reloadBadge(numRequests: Int) {
        community!!.numRequests = numRequests
        community!!.insertUpdate()

        NewsFeedFragment.getFeedInstance()?.showHideCommunityOptions()
        CommunitySettingsFragment.instance?.reload()
        if (CommunityEditFragment.instance != null)
            CommunityEditFragment.instance?.showHideBadge()
    }

    /**
     * Builds a new adapter on each call, so the whole list is rebound from requests after every
     * change.
     */
    private fun showRequests() {
        if (requests.size > 0) {
            adapter = CommunityRequestsAdapter(requests, hasMoreRequests, object : CommunityRequestsAdapter.RecyclerViewListener {
                override fun accepted(position: Int, request: CommunityMembershipRequest?) {
                    // The row is removed when the server accepts, so the list redraw in the success
                    // callback no longer includes it; a failure leaves the list as shown.
                    acceptRequest(request!!)
                }

                override fun rejected(position: Int, request: CommunityMembershipRequest?) {
                    // The request is sent only after the input dialog is confirmed, and removed when the
                    // server accepts. Cancel leaves the list unchanged. A null reason is sent as an
                    // empty string.
                    Alert.showInput(requireActivity(), "Decline Request", "You can specify an optional reason for your decision.", "Confirm", "Cancel", true, object : AlertInputResponseHandler() {
                        override fun success(text: String?) {
                            rejectRequest(request!!, text ?: "")
                        }

                        override fun cancelled() {

                        }
                    })
                }

                override fun blocked(position: Int, request: CommunityMembershipRequest?) {
                    Alert.showInput(requireActivity(), "Decline Request", "You can specify an optional reason for your decision.", "Confirm", "Cancel", true, object : AlertInputResponseHandler() {
                        override fun success(text: String?) {
                            blockRequest(request!!, text ?: "")
                        }

                        override fun cancelled() {

                        }
                    })
                }

                override fun loadMore() {
                    loadRequests()
                }
            })

            val existingAdapter = recyclerView!!.adapter
            // The layout manager is set only the first time. Later calls swap the adapter and keep
            // the existing one.
            if (existingAdapter != null)
                recyclerView!!.swapAdapter(adapter, false)
            else {
                recyclerView!!.layoutManager = LinearLayoutManager(mainActivity)
                recyclerView!!.adapter = adapter
            }

            emptyView!!.visibility = View.GONE
            recyclerView!!.visibility = View.VISIBLE
        } else {
            // With no requests the adapter is dropped and the empty view replaces the list.
            recyclerView!!.swapAdapter(null, true)
            emptyView!!.visibility = View.VISIBLE
            recyclerView!!.visibility = View.GONE
        }
    }

    /* STATIC METHODS */

    companion object {

        private var instance: CommunityEditRequestsFragment? = null

        /**
         * Returns the single shared instance, creating it on first use. Each call sets
         * reloadPending and swaps in the given community, so the next onResume fetches requests
         * for that community even when the fragment is reused.
         */
        fun getInstance(community: Community?): CommunityEditRequestsFragment? {
            if (instance != null) {
                instance!!.reloadPending = true
                instance!!.community = community
                return instance
            }

            instance = newInstance()
            instance!!.reloadPending = true
            instance!!.community = community
            return instance
        }

        fun newInstance(): CommunityEditRequestsFragment {
            return CommunityEditRequestsFragment()
        }
    }
}
