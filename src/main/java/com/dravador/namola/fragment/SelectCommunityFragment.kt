/*
 * Shows a pop-up list of communities the user can tick and returns the chosen set to a
 * CommunitiesSelector. getInstance stores its inputs as plain fields before the fragment is shown.
 * onResume builds the list from preloaded data or from Realm queries that skip ignored ids, and
 * marks pre-selected items. The selectedCommunities map, keyed by community id, records the
 * choices; the adapter's check callback and the select-all toggle update it, and the done button
 * reads it.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.CommunityAdapter
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.realm.RealmCommunity
import com.dravador.namola.data.realm.RealmCommunityMember
import java.util.ArrayList
import unnamed.MiscHelpers

class SelectCommunityFragment : Fragment() {
    private var mainActivity: MainActivity? = null
    private var communityList: ListView? = null
    private var adapter: CommunityAdapter? = null
    private var ignoreCommunities: ArrayList<Int>? = null
    private var preloadedCommunities: ArrayList<Community>? = null
    private var communitiesSelector: CommunitiesSelector? = null
    /**
     * Starts as an empty array, but getInstance can set it to null, which onResume treats the same
     * as empty.
     */
    private var preSelectedCommunities: Array<Community>? = arrayOf()

    /**
     * Keyed by id, so adding the same community twice keeps a single entry.
     */
    private val selectedCommunities = hashMapOf<Int, Community>()
    private var doneButton: Button? = null
    private var cancelButton: Button? = null
    private var selectAllText: TextView? = null
    /**
     * Guards the select-all handler against re-entry while it or enableDisableButtons is changing
     * button state.
     */
    private var isUpdatingButtons = false
    private var allSelected = false

    companion object {
        fun newInstance(): SelectCommunityFragment {
            return SelectCommunityFragment()
        }

        /**
         * Inputs are held in fields rather than the arguments Bundle; any may be null, and a null
         * preloadedCommunities makes onResume load from Realm.
         */
        fun getInstance(preSelectedCommunities: Array<Community>?, ignoreCommunities: ArrayList<Int>?, preloadedCommunities: ArrayList<Community>?, communitiesSelector: CommunitiesSelector?): SelectCommunityFragment {
            val frag = newInstance()
            frag.preSelectedCommunities = preSelectedCommunities
            frag.communitiesSelector = communitiesSelector
            frag.ignoreCommunities = ignoreCommunities
            frag.preloadedCommunities = preloadedCommunities

            return frag
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.mainActivity = this.activity as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_select_community, container, false)
        // The view returned by MiscHelpers.setElevations is cast to ListView; a result of any
        // other type makes the cast throw.
        this.communityList =
            MiscHelpers.setElevations(
                rootView,
                13.0f,
                R.id.select_community_popup_container,
                14.0f,
                R.id.select_community_list_view
            ) as ListView
        this.doneButton = rootView.findViewById(R.id.select_community_button_done)
        this.cancelButton = rootView.findViewById(R.id.select_community_button_cancel)

        this.selectAllText = rootView.findViewById(R.id.select_community_all)
        this.selectAllText?.setOnClickListener { view: View? ->
            if (this.isUpdatingButtons == false) {
                this.isUpdatingButtons = true
                if (this.adapter != null) {
                    // Each tap flips the mode: the first selects every listed community and adds
                    // each to the map, the next clears the flags and the map. With 5 listed, one
                    // tap gives map size 5 and done enabled; a second gives size 0 and done
                    // disabled.
                    this.allSelected =
                        this.allSelected == false
                    val communities = this.adapter?.communities
                    if (this.allSelected) {
                        communities?.forEach { community ->
                            community?.isSelected = true
                            this.selectedCommunities[community.id] = community
                        }
                        this.selectAllText?.text = ("Clear all")
                    } else {
                        communities?.forEach { community ->
                            community?.isSelected = false
                        }
                        this.selectedCommunities.clear()
                        this.selectAllText?.text = ("Select all")
                    }
                    this.adapter?.notifyDataSetChanged()
                }
                this.isUpdatingButtons = false
                // The done button follows the map, so select-all on an empty list leaves it
                // disabled.
                this.doneButton?.isEnabled = this.selectedCommunities.count() > 0
            }
        }

        this.cancelButton?.setOnClickListener {
            dismissPopUp()
        }

        this.doneButton?.setOnClickListener {
            val communities = this.selectedCommunities.values.toTypedArray()
            // Hand the selection back ordered by name
            communities.sortWith(object : Comparator<Community> {
                override fun compare(o1: Community, o2: Community): Int {
                    // Every selected community needs a non-null name; String.compareTo is
                    // case-sensitive, so "Zoo" sorts before "apple".
                    return o1.name!!.compareTo(o2.name!!)
                }
            })
            this.communitiesSelector?.onCommunitiesSelected(communities)
            dismissPopUp()
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        this.mainActivity = null
    }

    override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        if (this.ignoreCommunities == null) {
            this.ignoreCommunities = arrayListOf()
        }

        var communities: ArrayList<Community>? = this.preloadedCommunities
        if (communities == null) {
            // Without preloaded data, the ids of postable communities minus the ignored ids are
            // looked up, then resolved to Community objects.
            val communityIds =
                RealmCommunityMember.getAllCommunitiesCanPostIgnoring(this.ignoreCommunities!!.toTypedArray())
            communities = RealmCommunity.getAllCanPost(communityIds)
        }

        // Runs on every resume, so the selection is reset from preSelectedCommunities and ticks
        // made before a pause are replaced.
        this.selectedCommunities.clear()
        if (this.preSelectedCommunities != null && this.preSelectedCommunities?.isNotEmpty() == true) {
            this.preSelectedCommunities?.forEach { community ->
                this.selectedCommunities.put(community.id, community)
            }
            // Only items whose id is pre-selected get isSelected set; the others keep whatever
            // flag their objects already carry.
            communities?.forEach { community ->
                if (this.selectedCommunities.containsKey(community.id)) {
                    community.isSelected = true
                }
            }
        }
        // The check callback keeps the map in sync with the list and ignores a null community.
        this.adapter = CommunityAdapter(
            mainActivity,
            communities,
            object : CommunityAdapter.ItemCheckChangedListener {
                override fun onItemCheckedChanged(
                    position: Int,
                    community: Community?,
                    isChecked: Boolean
                ) {
                    community?.let {
                        if (isChecked == true) {
                            this@SelectCommunityFragment.selectedCommunities.put(
                                community.id,
                                community
                            )
                        } else {
                            this@SelectCommunityFragment.selectedCommunities.remove(community.id)
                        }
                        this@SelectCommunityFragment.enableDisableButtons()
                    }
                }
            })
        this.communityList!!.adapter = this.adapter
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    // Syncs the done button and the select-all label with the current selection
    private fun enableDisableButtons() {
        this.isUpdatingButtons = true
        if (this.selectedCommunities.count() > 0) {
            this.doneButton!!.isEnabled = true
            this.selectAllText!!.text = ("Clear all")
            // allSelected turns true whenever anything is selected, so the next select-all tap
            // clears rather than selects.
            this.allSelected = true
        } else {
            this.doneButton!!.isEnabled = false
            this.selectAllText!!.text = ("Select all")
            this.allSelected = false
        }
        this.isUpdatingButtons = false
    }

    fun dismissPopUp() {
        // The adapter and list are emptied before the activity hides the pop-up; mainActivity!!
        // means this must run while attached.
        this.adapter!!.clear()
        this.adapter = null
        this.communityList!!.adapter = null
        this.mainActivity!!.hidePopUpFragment(this@SelectCommunityFragment, true)
    }

    interface CommunitiesSelector {
        /**
         * Called only from the done button, with the selection sorted by name.
         */
        open fun onCommunitiesSelected(communities: Array<Community>?)
    }
}
