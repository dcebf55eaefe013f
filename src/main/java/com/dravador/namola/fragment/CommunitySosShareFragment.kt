/*
 * Shows a popup with a switch that mirrors `Main.settingsCommunityShareSos`. On each resume the
 * switch is set from the stored value while no listener is attached. A `CheckedChangeListener`
 * with code 1 is then attached, so only changes made by the user reach it. The cancel button uses
 * `FragmentClickListener` with code 23. One shared fragment is created lazily through `instance`.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import unnamed.CheckedChangeListener
import unnamed.FragmentClickListener
import unnamed.MiscHelpers

class CommunitySosShareFragment : Fragment() {

    var mainActivity: MainActivity? = null

    var sosSwitch: SwitchCompat? = null

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        mainActivity = activity as MainActivity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_community_sos_share, container, false)

        val cancelButton = MiscHelpers.setElevations(view, 12f,
                R.id.community_sos_share_popup_container, 13f, R.id.community_sos_share_popup_button_cancel) as Button
        cancelButton.setOnClickListener(FragmentClickListener(this, 23))

        // add the views here
        sosSwitch = view.findViewById(R.id.community_sos_share_switch)

        return view
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    override fun onResume() {
        super.onResume()

        // Without removing the listener first, the `setChecked` call below would fire a change
        // event for the stored value.
        sosSwitch!!.setOnCheckedChangeListener(null)
        sosSwitch!!.setChecked(Main.settingsCommunityShareSos)
        sosSwitch!!.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
    }

    companion object {

        /**
         * Created on first access and never set to null again, so every caller gets the same
         * fragment.
         */
        var instance: CommunitySosShareFragment? = null
            get() {
                if (field != null) {
                    return field
                }

                field = CommunitySosShareFragment()
                return field
            }
            private set
    }
}
