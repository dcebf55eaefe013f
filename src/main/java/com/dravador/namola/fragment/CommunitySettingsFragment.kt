/*
 * Shows a popup that lists the user's communities and gives actions to edit one, create one or
 * open SOS sharing. Each `onResume` makes sure a Realm is open and calls `reload`. `reload` joins
 * the stored community members and communities by id and builds a fresh adapter. `onStop` closes
 * the Realm and sets it to null, so the next resume opens a new one. A single shared fragment is
 * created on first access.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.CommunitySettingsAdapter
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.realm.RealmCommunity
import com.dravador.namola.data.realm.RealmCommunityMember
import io.realm.Realm
import unnamed.FragmentClickListener
import unnamed.MiscHelpers

class CommunitySettingsFragment : Fragment() {

    var mainActivity: MainActivity? = null

    var realm: Realm? = null

    var recyclerView: RecyclerView? = null
    var adapter: CommunitySettingsAdapter? = null

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        mainActivity = activity as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_community_settings, container, false)

        val cancelButton = MiscHelpers.setElevations(view, 12f,
                R.id.community_settings_popup_container, 13f, R.id.community_settings_popup_button_cancel) as Button
        cancelButton.setOnClickListener(FragmentClickListener(this, 22))

        // add the views here

        recyclerView = view.findViewById(R.id.community_settings_list)

        return view
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    override fun onResume() {
        super.onResume()

        // realm
        if (realm == null || realm!!.isClosed) realm = Realm.getDefaultInstance()

        reload()
    }

    override fun onStop() {
        super.onStop()
        if (realm != null) {
            realm!!.close()
            realm = null
        }
    }

    fun reload() {
        // Returns early when the fragment is not added or has no `MainActivity`, since the adapter
        // callbacks depend on `mainActivity`.
        if (!isAdded || mainActivity == null) {
            return
        }

        // first get the realm data
        val communityMembers = RealmCommunityMember.getAll()

        // Communities are fetched only for ids that have a member record, so the list holds only
        // communities the user belongs to.
        val communities = RealmCommunity.getAll(communityMembers.keys.toTypedArray())

        // parse the real array list
        val list = ArrayList<Community>()

        for (id in communities.keys) {
            // Assumes every key in the returned map has a non-null value; a null value would throw
            // here.
            val community = communities[id]!!
            // Each community carries its own member record, and list order follows the map's key
            // order.
            community.member = communityMembers[id]
            list.add(community)
        }

        // adapter
        adapter = CommunitySettingsAdapter(list, object : CommunitySettingsAdapter.RecyclerViewClickListener {
            override fun communityItemClicked(view: View?, position: Int, community: Community?) {
                mainActivity!!.popUpFragment(CommunityEditFragment.getInstance(community)!!, -1, -1)
            }

            override fun createCommunityClicked() {
                // This popup is hidden before the add flow is shown.
                mainActivity!!.hidePopUpFragment(this@CommunitySettingsFragment, true)

                mainActivity!!.showCommunityAdd()
            }

            override fun sosShareClicked() {
                val fragment = CommunitySosShareFragment.instance
                // The `instance` getter never returns null, so this `let` always opens the popup.
                fragment?.let { mainActivity!!.popUpFragment(it, R.anim.slide_in_right, R.anim.slide_out_right) }
            }
        })
        // Each reload replaces both the layout manager and the adapter instead of updating the old
        // list.
        recyclerView!!.layoutManager = LinearLayoutManager(mainActivity)
        recyclerView!!.adapter = adapter
    }

    companion object {

        /**
         * The getter creates the fragment on first access, and `private set` means it is assigned
         * only there and never cleared.
         */
        @JvmStatic
        var instance: CommunitySettingsFragment? = null
            get() {
                if (field != null) {
                    return field
                }

                field = newInstance()
                return field
            }
            private set

        fun newInstance(): CommunitySettingsFragment {
            return CommunitySettingsFragment()
        }
    }
}
