/*
 * Shows a popup with the rules text of one community. getInstance reuses or creates a single
 * shared fragment, stores the community and sets a pending flag. onResume then copies the
 * community's rules into the text view once and clears the flag. onCreateView has to run before
 * that resume, because it is what binds rulesText.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.Community
import unnamed.FragmentClickListener
import unnamed.MiscHelpers

class CommunityViewRulesFragment : Fragment() {
    @JvmField
    var activity: MainActivity? = null
    @JvmField
    var rulesText: TextView? = null
    /**
     * True when a new community has been handed over but its rules have not yet been shown;
     * onResume clears it after one update.
     */
    @JvmField
    var pendingUpdate = false
    @JvmField
    var community: Community? = null

    companion object {
        @JvmField
        var instance: CommunityViewRulesFragment? = null

        /**
         * Both branches set the community and mark the update pending. A repeat call therefore
         * refreshes the existing fragment on its next resume instead of creating a new one.
         */
        fun getInstance(community: Community?): CommunityViewRulesFragment? {
            return if (instance != null) {
                instance!!.pendingUpdate = true
                instance!!.community = community
                instance
            } else {
                instance = newInstance()
                instance!!.pendingUpdate = true
                instance!!.community = community
                instance
            }
        }

        fun newInstance(): CommunityViewRulesFragment {
            return CommunityViewRulesFragment()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = getActivity() as MainActivity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_community_view_rules, container, false)
        val closeButton = MiscHelpers.setElevations(view,
            12F, R.id.community_view_rules_popup_container,
            13F, R.id.community_view_rules_popup_button_cancel) as Button
        closeButton.setOnClickListener(FragmentClickListener(this, 25))
        rulesText = view.findViewById(R.id.community_view_rules_text)
        return view
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onResume() {
        super.onResume()
        // community must be non-null here, since a null community set through getInstance makes
        // the !! throw on resume.
        if (pendingUpdate) {
            rulesText!!.text = community!!.rules
            pendingUpdate = false
        }
    }
}
