/*
 * Lets the user rename a community in a popup. getInstance prepares one shared fragment by storing
 * the community and flagging a refresh. onResume then copies the current name into the text field,
 * focuses it and shows the keyboard. Every edit runs enableDisableSave, which trims the input and
 * enables save only for a non-empty name that differs from the stored one. closePopUp hides the
 * keyboard and then asks MainActivity to remove the popup.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment

import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.Community

import unnamed.CommunityEditNameClickListener
import unnamed.MiscHelpers
import unnamed.StringTrimmer

class CommunityEditNameFragment : Fragment() {

    var mainActivity: MainActivity? = null

    /**
     * Set by getInstance on every call and cleared by onResume once the field has been refilled,
     * so a reused instance reloads the name once per getInstance call.
     */
    var needsRefresh = false

    var community: Community? = null

    var saveButton: Button? = null
    var nameText: TextView? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host must be a MainActivity, because any other activity type makes this cast throw.
        // The reference is cleared again in onDetach.
        mainActivity = getActivity() as MainActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val v = inflater.inflate(
            R.layout.fragment_community_edit_name, container,
            false
        )

        val cancelButton = MiscHelpers.setElevations(v, 12f, R.id.community_edit_name_popup_container, 13f, R.id.community_edit_name_popup_button_cancel) as Button

        // Each listener gets this fragment plus a distinct code: 0 for cancel, 1 for back and 2
        // for save.
        cancelButton.setOnClickListener(CommunityEditNameClickListener(this, 0))

        val backButton = v.findViewById<AppCompatImageButton>(R.id.community_edit_name_back_image)

        backButton.setOnClickListener(CommunityEditNameClickListener(this, 1))

        saveButton = v.findViewById<Button>(R.id.community_edit_name_popup_button_save)
        saveButton?.setOnClickListener(CommunityEditNameClickListener(this, 2))

        nameText = v.findViewById<TextView>(R.id.community_edit_name_text)
        nameText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                enableDisableSave()
            }
        })

        return v
    }

    fun enableDisableSave() {
        val text = nameText!!.text.toString()

        // Find the bounds of the name without leading and trailing whitespace
        var foundChar = false
        // Characters with a code at or below the space character, including control characters,
        // count as whitespace. For "  ab " the scan moves begin from 0 to 2 and stops at 'a', then
        // moves end from 4 down to 3 and breaks at 'b'. An empty text skips the loop with begin 0
        // and end -1. An all-whitespace text ends with begin past end.
        var begin = 0
        var end = text.length - 1
        while (begin <= end) {
            val ch = text[if (!foundChar) begin else end]
            val chIsWhitespace = ch.code <= ' '.code
            if (!foundChar) {
                if (!chIsWhitespace) {
                    foundChar = true
                } else {
                    begin++
                }
            } else {
                if (!chIsWhitespace) {
                    break
                }
                end--
            }
        }

        // The bounds found above are passed to StringTrimmer.trimRange together with the full
        // text.
        val s = StringTrimmer.trimRange(end, 1, text, begin)

        // Save stays off for an unchanged name and for input that is empty after trimming.
        // community must already be set whenever this runs.
        if (s == community!!.name || TextUtils.isEmpty(s)) {
            saveButton!!.isEnabled = false
        } else {
            saveButton!!.isEnabled = true
        }
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The companion keeps this instance after its view is gone, so drop the view references.
        saveButton = null
        nameText = null
    }

    override fun onResume() {
        super.onResume()

        // With no community to edit, the popup closes at once. closePopUp needs nameText and
        // mainActivity, and both are set by the time onResume runs.
        if (community == null) {
            closePopUp()
            return
        }
        if (needsRefresh) {
            nameText!!.text = community!!.name
            nameText!!.requestFocus()
            mainActivity!!.showKeyboard(nameText!!)

            needsRefresh = false
            // Re-evaluates save for the freshly loaded text, so an unchanged name keeps it
            // disabled.
            enableDisableSave()
        }
    }

    fun closePopUp() {
        mainActivity!!.hideKeyboard(nameText!!)
        mainActivity!!.hidePopUpFragment(this, false)
    }

    companion object {
        private var instance: CommunityEditNameFragment? = null

        fun newInstance(): CommunityEditNameFragment = CommunityEditNameFragment()

        /**
         * Keeps one fragment for the process: the first call creates it and later calls reuse it.
         * Every call replaces community and sets needsRefresh so the next onResume reloads. A null
         * community is accepted and makes onResume close the popup. newInstance on its own creates
         * a fragment outside this cache.
         */
        fun getInstance(community: Community?): CommunityEditNameFragment? {
            if (instance != null) {
                instance!!.needsRefresh = true
                instance!!.community = community
            } else {
                instance = newInstance()
                instance!!.needsRefresh = true
                instance!!.community = community
            }
            return instance
        }
    }
}
