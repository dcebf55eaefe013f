/*
 * Shows a popup list of suggested communities that is fetched again every time the fragment
 * resumes. onCreateView binds the list, the empty view and the cancel button, and onResume then
 * calls loadCommunities. That method shows a loading dialog, requests the suggestions and turns
 * the JSON into a flat list of Community items under group headings. It then shows either the list
 * or the empty view. Tapping join on a row opens a JoinCommunityFragment popup through the
 * attached MainActivity.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.CommunityListAdapter
import com.dravador.namola.data.model.Community
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import java.util.Locale
import org.json.JSONObject
import unnamed.FragmentClickListener
import unnamed.MiscHelpers

class CommunitySuggestionsFragment : Fragment() {

    /**
     * newInstance replaces the shared instance on every call, and onDestroy sets it back to null.
     */
    companion object {
        @JvmField
        var instance: CommunitySuggestionsFragment? = null

        fun newInstance(): CommunitySuggestionsFragment? {
            instance = CommunitySuggestionsFragment()
            return instance
        }
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached.
     */
    @JvmField
    var activity: MainActivity? = null
    @JvmField
    var listView: ListView? = null
    @JvmField
    var emptyView: View? = null
    @JvmField
    var adapter: CommunityListAdapter? = null

    /**
     * hideList and showList each make exactly one of the two views visible. Both need onCreateView
     * to have run first, because they dereference the views with !!.
     */
    private fun hideList() {
        emptyView!!.visibility = View.VISIBLE
        listView!!.visibility = View.GONE
    }

    private fun showList() {
        listView!!.visibility = View.VISIBLE
        emptyView!!.visibility = View.GONE
    }

    fun loadCommunities() {
        // The dialog is hidden on this captured host in every callback, so it is the same activity
        // it was shown on even if the activity field is cleared before the response arrives.
        val host = requireActivity()
        LoadingDialog.show(host)
        CommunityAPI.getSuggestedCommunities(activity, object : JsonHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                LoadingDialog.hide(host)
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                try {
                    val communityList = ArrayList<Community>()
                    // Expected shape: data is an array of groups, each with a title and a
                    // communities array. For example, [{title:"Games", communities:[a,b]}] yields
                    // two Community items, both tagged "GAMES".
                    val data = response.getJSONArray("data")
                    if (data.length() > 0) {
                        for (i in 0 until data.length()) {
                            val head = data.getJSONObject(i)
                            val title = head.getString("title")
                            val communities = head.getJSONArray("communities")
                            if (communities.length() > 0) {
                                for (j in 0 until communities.length()) {
                                    val json = communities.getJSONObject(j)
                                    val community = Community(json, title.uppercase(Locale.getDefault()))
                                    communityList.add(community)
                                }
                            }
                        }
                    }
                    // If all groups are empty, or data has no entries, the empty view is shown
                    // instead of the list.
                    if (communityList.isNotEmpty()) {
                        adapter = CommunityListAdapter(activity, communityList, object : CommunityListAdapter.JoinSelectedListener {
                            override fun onItemJoinClicked(position: Int, community: Community?) {
                                // The callback can fire after onDetach has nulled activity, so the
                                // popup is opened only while the fragment is still attached.
                                if (isAdded && activity != null) {
                                    val fragment: JoinCommunityFragment? = JoinCommunityFragment.getInstance(community)
                                    if (fragment != null) {
                                        activity!!.popUpFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                    }
                                }
                            }
                        })
                        listView!!.adapter = adapter
                        showList()
                    } else {
                        hideList()
                    }
                } catch (exception: Exception) {
                    // A missing key or a wrong JSON type in any entry discards the whole result
                    // and shows the empty view.
                    hideList()
                }
                // Runs after both the list and the empty branch, and both onFailure overloads also
                // hide the dialog, so every callback path closes it.
                LoadingDialog.hide(host)
            }

            override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
                LoadingDialog.hide(host)
            }
        })
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_community_suggestions, container, false)
        // The view returned here is cast to ListView, so the cast fails if it is not one.
        listView = MiscHelpers.setElevations(
            view,
            13F, R.id.community_suggest_popup_container,
            14F, R.id.community_suggest_list_view) as ListView
        val cancelButton = view.findViewById<Button>(R.id.community_suggest_popup_button_cancel)
        if (cancelButton != null) {
            cancelButton.setOnClickListener(FragmentClickListener(this, 24))
        }
        emptyView = view.findViewById(R.id.community_suggest_empty)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this fragment shows the dialog again and
        // replaces the adapter with fresh data.
        loadCommunities()
    }
}
