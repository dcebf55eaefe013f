/*
 * Shows a popup list of the communities whose ids were passed to getInstance and lets the user
 * open the join popup for any of them. getInstance always builds a new fragment and stores it in
 * the static instance, which onDestroy clears. On each resume, reload reads the communities for
 * mCommunityIds from Realm. It then installs a new adapter whose join callback opens
 * JoinCommunityFragment through MainActivity.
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
import com.dravador.namola.data.realm.RealmCommunity
import unnamed.ClickDispatcher
import unnamed.MiscHelpers

class CommunityListFragment : Fragment() {
    /**
     * Must be assigned before onResume runs, because reload reads it; getInstance sets it right
     * after creating the fragment.
     */
    lateinit var mCommunityIds: Array<Int>
    @JvmField
    var activity: MainActivity? = null
    private var listView: ListView? = null
    private var adapter: CommunityListAdapter? = null
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater
            .inflate(R.layout.fragment_list_community, container, false)
        listView = MiscHelpers.setElevations(
            view,
            13f,
            R.id.list_community_popup_container,
            14f,
            R.id.list_community_list_view
        ) as ListView?
        val cancelButton = view.findViewById<Button>(R.id.list_community_popup_button_cancel)
        if (cancelButton != null) {
            // Cancel presses are routed through ClickDispatcher with this fragment and the code
            // 21.
            cancelButton.setOnClickListener(ClickDispatcher(this, 21))
        }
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
        reload()
    }

    /**
     * Builds a fresh adapter on every call instead of updating the old one, so the list matches
     * the current Realm data after each resume.
     */
    fun reload() {
        val communities = RealmCommunity.getAllList(mCommunityIds)

        adapter = CommunityListAdapter(activity, communities!!, object: CommunityListAdapter.JoinSelectedListener {
            override fun onItemJoinClicked(position: Int, community: Community?) {
                // The click can arrive after the fragment has left its activity, so both checks
                // keep it from opening a popup with no host.
                if (!isAdded) return
                if (activity == null) return
                val fragment: JoinCommunityFragment? = JoinCommunityFragment.getInstance(community)
                fragment?.run {
                    this@CommunityListFragment.activity!!.popUpFragment(this, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                }
            }
        })
        listView!!.adapter = adapter
    }

    companion object {
        @JvmField
        var instance: CommunityListFragment? = null

        @JvmStatic
        fun getInstance(communityIds: Array<Int>): CommunityListFragment? {
            instance = newInstance()
            instance!!.mCommunityIds = communityIds
            return instance
        }

        fun newInstance(): CommunityListFragment {
            return CommunityListFragment()
        }

    }
}
