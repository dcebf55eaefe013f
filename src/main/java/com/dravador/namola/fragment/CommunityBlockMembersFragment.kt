/*
 * Shows a community's blocked members in a paged list, with a separate paged search list, and lets
 * the user call, message or remove one of them through an action sheet. getInstance keeps one
 * shared fragment and flags it to reload; onResume then resets both paging states and the search
 * UI and calls loadMembers. Each page response appends to members or searchResults, advances the
 * matching offset by the number of rows received and rebuilds that list's adapter, whose loadMore
 * callback fetches the next page. Tapping any row except the current user's stores selectedMember
 * and opens the sheet; a confirmed removal calls the API, then drops that member from both lists
 * locally.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.baoyz.actionsheet.ActionSheet
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.CommunitySearchMembersAdapter
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.CommunityEditMember
import com.dravador.namola.handler.AlertInputResponseHandler
import com.dravador.namola.helper.Alert
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BlockMembersClickListener
import unnamed.EditorActionListener
import unnamed.FocusChangeListener
import unnamed.MiscHelpers
import unnamed.RealmProxyUtils

class CommunityBlockMembersFragment : Fragment(), ActionSheet.ActionSheetListener {

    companion object {
        /**
         * The single fragment returned by getInstance; it lives in the companion object, so it
         * outlives any one screen visit and keeps its fields between them.
         */
        private var instance: CommunityBlockMembersFragment? = null

        // Reuses the shared instance and flags it to reload for the given community
        fun getInstance(community: Community?): CommunityBlockMembersFragment? {
            if (instance != null) {
                instance!!.needsReload = true
                instance!!.community = community
                return instance
            }
            // The community is stored as given, even if null, but loadMembers and the removal
            // request dereference it with !!, so a real community must be passed before the
            // fragment resumes.
            instance = newInstance()
            instance!!.needsReload = true
            instance!!.community = community
            return instance
        }

        fun newInstance(): CommunityBlockMembersFragment {
            return CommunityBlockMembersFragment()
        }
    }

    /**
     * Assigned in onAttach and cleared in onDetach, so it is null whenever the fragment is
     * detached; the network callbacks reach it through activity?.let for that reason.
     */
    @JvmField
    var activity: MainActivity? = null
    private var community: Community? = null
    /**
     * Number of unfiltered blocked members fetched so far; it is sent as the paging offset and
     * advanced by the size of each page received.
     */
    private var offset = 0
    var searchOffset = 0
    /**
     * True while the last page reported remaining > 0; it is passed to the adapter with the list,
     * together with the adapter's loadMore callback.
     */
    private var hasMore = false
    private var searchHasMore = false
    /**
     * Both lists are replaced in onResume and appended to by the page callbacks; every show call
     * builds a new adapter over the current list.
     */
    private var members: ArrayList<CommunityEditMember> = ArrayList()
    var searchResults: ArrayList<CommunityEditMember> = ArrayList()
    private var membersAdapter: CommunitySearchMembersAdapter? = null
    private var searchAdapter: CommunitySearchMembersAdapter? = null
    private var membersList: RecyclerView? = null
    var searchList: RecyclerView? = null
    private var emptyView: View? = null
    private var searchContainer: ConstraintLayout? = null
    var searchText: EditText? = null
    private var searchCancelButton: Button? = null
    /**
     * A null query requests the unfiltered list; loadSearchMembers sends whatever value is here.
     */
    var searchQuery: String? = null
    /**
     * Set by a row tap and read by the action sheet handler and by removeMember, so it must stay
     * unchanged between showing the sheet and the removal response.
     */
    private var selectedMember: CommunityEditMember? = null
    /**
     * Set by getInstance and cleared at the end of the reload in onResume, so resuming without a
     * new getInstance call keeps the current lists.
     */
    private var needsReload = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Reads the host through getActivity() rather than the parameter; the cast requires the
        // host to be a MainActivity.
        this.activity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_community_block_members, container, false)

        (MiscHelpers.setElevations(view, 12f, R.id.community_block_members_popup_container, 13f, R.id.community_block_members_popup_button_cancel) as Button).setOnClickListener(
            BlockMembersClickListener(this, 0)
        )
        (view.findViewById(R.id.community_block_members_back_image) as AppCompatImageButton).setOnClickListener(
            BlockMembersClickListener(this, 1)
        )

        // These views are kept in fields because onResume, setSearchVisible and the show methods
        // dereference them with !!, which requires onCreateView to have run first.
        membersList = view.findViewById(R.id.community_block_members_list)
        searchList = view.findViewById(R.id.community_block_members_search_list)
        searchText = view.findViewById(R.id.community_block_members_search_text)
        searchContainer = view.findViewById(R.id.community_block_members_search_container)
        searchCancelButton = view.findViewById(R.id.community_block_members_search_cancel)
        emptyView = view.findViewById(R.id.community_blocked_empty)

        searchText?.onFocusChangeListener = FocusChangeListener(this, 3)
        searchText?.setOnEditorActionListener(EditorActionListener(this, 0))
        searchCancelButton?.setOnClickListener(BlockMembersClickListener(this, 2))

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        this.activity = null
    }

    override fun onResume() {
        super.onResume()
        // A reload hides and clears the search UI, zeroes both offsets and both more-flags, and
        // shows the empty view until the first page arrives. The loading dialog opened here is
        // hidden by the loadMembers callbacks.
        if (needsReload) {
            LoadingDialog.show(requireActivity())
            hasMore = false
            searchHasMore = false
            offset = 0
            searchOffset = 0
            members = ArrayList()
            searchResults = ArrayList()
            searchList!!.visibility = View.GONE
            searchCancelButton!!.visibility = View.GONE
            searchText!!.clearFocus()
            searchText!!.setText("")
            searchQuery = null
            emptyView!!.visibility = View.VISIBLE
            membersList!!.visibility = View.GONE
            loadMembers()
            needsReload = false
        }
    }

    override fun onDismiss(actionSheet: ActionSheet, isCanceled: Boolean) {
        Main.actionSheetVisible = false
    }

    /**
     * Button indexes follow the title order set in showShareSheet: 0 is Call, 1 is Message, 2 is
     * Remove.
     */
    override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
        Main.actionSheetVisible = false
        selectedMember ?: return
        when (index) {
            0 -> this.activity!!.phoneCall(selectedMember!!.contactNumber)
            1 -> {
                val contactNumber = selectedMember!!.contactNumber

                // A text message is only started when a number exists, and it opens with an empty
                // body.
                if (contactNumber != null) {
                    this.activity!!.sendSms(contactNumber, "")
                }
            }
            // The removal request is only sent when the confirm dialog reports success; cancelling
            // does nothing, and the text passed to success is not used.
            2 -> Alert.showCustom(requireActivity(), "Remove Member", RealmProxyUtils.concat("Are you sure you want to remove ", selectedMember!!.fullName), "Yes", "No", object : AlertInputResponseHandler() {
                override fun success(text: String?) {
                    LoadingDialog.show(requireActivity())
                    CommunityAPI.removeMember(this@CommunityBlockMembersFragment.activity, community!!.id, selectedMember!!.userId, object : JsonHttpResponseHandler() {
                        // This overload receives a JSON error body and shows it as an API error;
                        // the other onFailure overload handles responses that carry only a
                        // message.
                        override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                            activity?.let { LoadingDialog.hide(it) }

                            // requireActivity throws when the fragment is not attached, so a
                            // response that arrives after leaving the screen only hides the dialog
                            // and stops here.
                            if (!isAdded) {
                                return
                            }

                            ErrorToast.showApiError(requireActivity(), errorResponse)
                        }

                        override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                            // Local lists change only after the server confirms the removal, so a
                            // failed request leaves the displayed list as it was.
                            removeMember()
                            activity?.let { LoadingDialog.hide(it) }
                        }

                        override fun onFailure(statusCode: Int, headers: Array<Header>?, message: String?, throwable: Throwable?) {
                            activity?.let { LoadingDialog.hide(it) }
                            if (!isAdded) {
                                return
                            }
                            // A non-positive status code shows the handler's message under the
                            // error title; any positive status shows a generic error instead.
                            if (statusCode <= 0) {
                                ErrorToast.showError(requireActivity(), getString(R.string.error_title), message)
                            } else {
                                ErrorToast.showSomethingWentWrong(requireActivity())
                            }
                        }
                    })
                }

                override fun cancelled() {}
            })
        }
    }

    /**
     * Fetches the next unfiltered page of up to 20 blocked members from the current offset.
     * onResume calls it with offset 0, and the adapter's loadMore calls it again. Example: a first
     * page of 20 with remaining 5 sets offset to 20 and hasMore to true; the next call returns 5
     * with remaining 0, leaving offset 25 and hasMore false.
     */
    private fun loadMembers() {
        CommunityAPI.getBlockedMembers(activity, community!!.id, 20, offset, null, object : JsonHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                activity?.let { LoadingDialog.hide(it) }

                if (!this@CommunityBlockMembersFragment.isAdded) {
                    return
                }

                ErrorToast.showApiError(requireActivity(), errorResponse)
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                // Any parse exception is caught and logged, and showMembers still runs, so members
                // parsed before the failure stay on screen. If "data" is absent, the list and the
                // paging state are left unchanged.
                try {
                    if (response.has("data") && !response.isNull("data")) {
                        val data: JSONObject = response.getJSONObject("data")
                        // getInt throws when "remaining" is missing, which skips the rest of the
                        // parsing through the catch and leaves hasMore at its previous value.
                        hasMore = data.getInt("remaining") > 0
                        if (data.has("blockedMembers") && !data.isNull("blockedMembers")) {
                            val members: JSONArray = data.getJSONArray("blockedMembers")
                            for (i in 0 until members.length()) {
                                val json: JSONObject = members.getJSONObject(i)
                                val member = CommunityEditMember(json)
                                this@CommunityBlockMembersFragment.members.add(member)
                            }
                            // The offset advances by the number of rows actually returned rather
                            // than by the page size of 20, so a short page still leaves the next
                            // request at the right position.
                            offset += members.length()
                        }
                    }
                } catch (e: Exception) {
                    SentryLogcatAdapter.d("TAG", "FAIL")
                }
                showMembers()
                activity?.let { LoadingDialog.hide(it) }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, message: String?, throwable: Throwable?) {
                activity?.let { LoadingDialog.hide(it) }
                if (!this@CommunityBlockMembersFragment.isAdded) {
                    return
                }
                if (statusCode <= 0) {
                    ErrorToast.showError(requireActivity(), getString(R.string.error_title), message)
                } else {
                    ErrorToast.showSomethingWentWrong(requireActivity())
                }
            }
        })
    }

    /**
     * Sends the same request as loadMembers, but with searchQuery and the separate search paging
     * state. Unlike loadMembers, it opens its own loading dialog. searchOffset and searchResults
     * carry over from earlier calls, so each call appends the next page.
     */
    fun loadSearchMembers() {
        LoadingDialog.show(requireActivity())
        CommunityAPI.getBlockedMembers(activity, community!!.id, 20, searchOffset, searchQuery, object : JsonHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                activity?.let { LoadingDialog.hide(it) }

                if (!this@CommunityBlockMembersFragment.isAdded) {
                    return
                }

                ErrorToast.showApiError(requireActivity(), errorResponse)
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                try {
                    if (response.has("data") && !response.isNull("data")) {
                        val data: JSONObject = response.getJSONObject("data")
                        searchHasMore = data.getInt("remaining") > 0
                        if (data.has("blockedMembers") && !data.isNull("blockedMembers")) {
                            val members: JSONArray = data.getJSONArray("blockedMembers")
                            for (i in 0 until members.length()) {
                                val json: JSONObject = members.getJSONObject(i)
                                val member = CommunityEditMember(json)
                                searchResults.add(member)
                            }
                            searchOffset += members.length()
                        }
                    }
                } catch (e: Exception) {
                    SentryLogcatAdapter.d("TAG", "FAIL")
                }
                showSearchMembers()
                activity?.let { LoadingDialog.hide(it) }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, message: String?, throwable: Throwable?) {
                activity?.let { LoadingDialog.hide(it) }
                if (!this@CommunityBlockMembersFragment.isAdded) {
                    return
                }
                if (statusCode <= 0) {
                    ErrorToast.showError(requireActivity(), getString(R.string.error_title), message)
                } else {
                    ErrorToast.showSomethingWentWrong(requireActivity())
                }
            }
        })
    }

    /**
     * Builds a new adapter over the whole member list on every call. If the list already has an
     * adapter, swapAdapter replaces it and keeps the existing layout manager; the first call sets
     * up a vertical LinearLayoutManager. An empty list detaches the adapter and shows the empty
     * view instead.
     */
    fun showMembers() {
        if (members.size > 0) {
            membersAdapter = CommunitySearchMembersAdapter(members, hasMore, object : CommunitySearchMembersAdapter.RecyclerViewListener {
                override fun loadMore() {
                    this@CommunityBlockMembersFragment.loadMembers()
                }

                override fun onItemClicked(position: Int, member: CommunityEditMember?) {
                    // Taps on the current user's own row are ignored. Main.user must be non-null
                    // here because of the !!.
                    if (member != null && member.userId == Main.user!!.id) return
                    selectedMember = member
                    showShareSheet()
                }
            })
            if (membersList!!.adapter != null) {
                membersList!!.swapAdapter(membersAdapter, false)
            } else {
                membersList!!.layoutManager = LinearLayoutManager(activity)
                membersList!!.adapter = membersAdapter
            }
            membersList!!.visibility = View.VISIBLE
            emptyView!!.visibility = View.GONE
        } else {
            // Passing true removes and recycles the existing row views, so no stale rows remain
            // behind the empty view.
            membersList!!.swapAdapter(null, true)
            membersList!!.visibility = View.GONE
            emptyView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the search adapter the same way, but it never changes the search list's visibility
     * and has no empty-state branch.
     */
    fun showSearchMembers() {
        searchAdapter = CommunitySearchMembersAdapter(searchResults, searchHasMore, object : CommunitySearchMembersAdapter.RecyclerViewListener {
            override fun loadMore() {
                loadSearchMembers()
            }

            override fun onItemClicked(position: Int, member: CommunityEditMember?) {
                if (member != null && member.userId == Main.user!!.id) return
                selectedMember = member
                showShareSheet()
            }
        })
        if (searchList!!.adapter != null) {
            searchList!!.swapAdapter(searchAdapter, false)
        } else {
            searchList!!.layoutManager = LinearLayoutManager(activity)
            searchList!!.adapter = searchAdapter
        }
    }

    private fun showShareSheet() {
        // Returns without a sheet if no member is selected, so a null tap never opens actions.
        selectedMember ?: return

        val builder: ActionSheet.Builder = ActionSheet.createBuilder(context, activity!!.supportFragmentManager)
            .setCancelButtonTitle("Cancel")
            .setCancelableOnTouchOutside(true)
            .setListener(this)
        val arrayList = arrayOf("Call", "Message", "Remove")
        builder.setOtherButtonTitles(arrayList[0], arrayList[1], arrayList[2])
        // The three colours match the three titles in order, so the Remove button gets its own
        // colour.
        builder.setOtherButtonForegroundColors("#1677CB", "#1677CB", "#E4504F")
        // Set before show and cleared in both onDismiss and onOtherButtonClick, so the flag tracks
        // whether this sheet is open.
        Main.actionSheetVisible = true
        builder.show()
    }

    /**
     * Matches by userId and removes only the first match in each list. The break ends each loop
     * right after removeAt, so the loop never continues over indices that have shifted. Both
     * adapters are then rebuilt; the offsets and more-flags are left as they are.
     */
    private fun removeMember() {
        if (members.size > 0) {
            for (i in members.indices) {
                if (members[i].userId == selectedMember!!.userId) {
                    members.removeAt(i)
                    break
                }
            }
        }
        if (searchResults.size > 0) {
            for (i in searchResults.indices) {
                if (searchResults[i].userId == selectedMember!!.userId) {
                    searchResults.removeAt(i)
                    break
                }
            }
        }
        showMembers()
        showSearchMembers()
    }

    /**
     * Clones the container's current constraints, toggles only the cancel button's visibility and
     * shows or hides the keyboard. The change is then animated over 250 ms with a linear bounds
     * transition.
     */
    fun setSearchVisible(visible: Boolean) {
        val set = ConstraintSet()
        set.clone(searchContainer)

        if (visible) {
            set.setVisibility(R.id.community_block_members_search_cancel, View.VISIBLE)
            activity!!.showKeyboard(searchText)
        } else {
            set.setVisibility(R.id.community_block_members_search_cancel, View.GONE)
            activity!!.hideKeyboard(searchText!!)
        }

        val transition: Transition = ChangeBounds()
        transition.duration = 250
        transition.interpolator = LinearInterpolator()
        // beginDelayedTransition has to run before applyTo, so the transition records the layout
        // before the constraint change and animates from it.
        TransitionManager.beginDelayedTransition(searchContainer!!, transition)
        set.applyTo(searchContainer)
    }
}
