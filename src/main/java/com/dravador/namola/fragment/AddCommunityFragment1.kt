/*
 * Runs the first step of adding a community as a popup. Picking a community type writes it to the
 * shared Main.addCommunityType, and the popup then moves on to AddCommunityFragment2 through
 * MainActivity.popUpFragment. Cancel closes the popup through hidePopupFragment. The activity
 * reference is set in onAttach and cleared in onDetach, so the click handlers rely on the fragment
 * being attached when they fire.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity

import unnamed.MiscHelpers

class AddCommunityFragment1 : Fragment() {
    
    private var activity: MainActivity? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_add_community_1, container, false)
        // setElevations takes the root view plus elevation and id pairs: 12 for the popup
        // container and 13 for the cancel button. Its result is cast straight to Button.
        val cancelButton: Button = MiscHelpers.setElevations(
            view,
            12.0f, R.id.add_community_1_popup_container,
            13.0f, R.id.add_community_1_popup_button_cancel
        ) as Button
        cancelButton.setOnClickListener(View.OnClickListener {
            activity!!.hidePopupFragment(-1, -1)
        })

        // Community types: 1 = neighbourhood watch, 2 = public broadcast, 3 = company broadcast
        view.findViewById<ConstraintLayout>(R.id.add_community_watch).setOnClickListener(View.OnClickListener {
            // The type is set before showSecondStep runs, so later steps find it in Main;
            // AddCommunityFragment3's type label is one of them.
            Main.addCommunityType = 1
            showSecondStep()
        })

        view.findViewById<ConstraintLayout>(R.id.add_community_public).setOnClickListener(View.OnClickListener {
            Main.addCommunityType = 2
            showSecondStep()
        })

        view.findViewById<ConstraintLayout>(R.id.add_community_company).setOnClickListener(View.OnClickListener {
            Main.addCommunityType = 3
            showSecondStep()
        })
        return view
    }
    
    private fun showSecondStep() {
        // getInstance returns a nullable fragment, so the popup changes only when one comes back.
        val fragment: AddCommunityFragment2? = AddCommunityFragment2.getInstance()
        if (fragment != null) activity!!.popUpFragment(fragment, -1, -1)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host is read through getActivity() rather than the parameter, and a host that is not
        // a MainActivity makes this cast throw.
        this.activity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Private and assigned only in the getter below, so every read after the first returns the
         * same fragment.
         */
        private var _instance: AddCommunityFragment1? = null
        val instance: AddCommunityFragment1?
            get() {
                val instance: AddCommunityFragment1? = _instance
                if (null != instance) {
                    return instance
                }
                _instance = newInstance()
                return _instance
            }
        
        fun newInstance(): AddCommunityFragment1 {
            return AddCommunityFragment1()
        }
    }
}
