/*
 * Shows a popup editor for a community's rules and sends the trimmed text to the server. The
 * companion getInstance keeps one reused fragment, stores the community and raises pendingLoad.
 * onResume then copies the stored rules into the field, focuses it, opens the keyboard and clears
 * the flag, so the field is filled once per getInstance call. Each text change recomputes whether
 * Save is enabled. Saving shows a loading dialog, hands the request to SaveResponseHandler, and
 * closes the popup without waiting for the reply.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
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
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI
import unnamed.MiscHelpers

class CommunityEditRulesFragment : Fragment() {
    private var community: Community? = null
    private var activity: MainActivity? = null
    private var pendingLoad = false
    private var saveButton: Button? = null
    private var rulesText: TextView? = null

    /**
     * Save is enabled only when the trimmed text differs from the stored rules. For rules "Be
     * kind", a field holding "Be kind  " trims to the same string and leaves Save disabled. This
     * needs community to be set, so it relies on getInstance having run first.
     */
    fun enableDisableSave() {
        val text = rulesText!!.text.toString().trim { it <= ' ' }
        saveButton!!.isEnabled = text != community!!.rules
    }

    /**
     * Hides the keyboard from the rules field before asking MainActivity to remove this popup.
     */
    fun close(){
        activity!!.hideKeyboard(rulesText!!)
        activity!!.hidePopUpFragment(this, false)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = getActivity() as MainActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_community_edit_rules, container, false)

        val cancelButton = MiscHelpers.setElevations(
            view,
            12f,
            R.id.community_edit_rules_popup_container,
            13f,
            R.id.community_edit_rules_popup_button_cancel
        ) as Button
        cancelButton.setOnClickListener {
            close()
        }

        val backButton = view.findViewById<AppCompatImageButton>(R.id.community_edit_rules_back_image)
        backButton.setOnClickListener {
            close()
        }

        saveButton = view.findViewById(R.id.community_edit_rules_popup_button_save)
        saveButton?.setOnClickListener {
            // As with the name and permissions, the popup closes as soon as the request is sent;
            // SaveResponseHandler hides the loading dialog.
            LoadingDialog.show(requireActivity())
            CommunityAPI.updateRules(activity, community!!.id, rulesText!!.text.toString().trim { it <= ' ' }, SaveResponseHandler(this))
            close()
        }

        rulesText = view.findViewById(R.id.community_edit_rules_text)
        // afterTextChanged also fires for setText calls made in code, so filling the field in
        // onResume goes through this check too.
        rulesText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                enableDisableSave()
            }
        })

        return view
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onResume() {
        super.onResume()

        // Without this flag, a later resume, such as returning from another screen, would
        // overwrite the user's unsaved edits with the stored rules.
        if (pendingLoad) {
            rulesText!!.setText(community!!.rules)
            rulesText!!.requestFocus()
            activity!!.showKeyboard(rulesText!!)
            enableDisableSave()
            pendingLoad = false
        }
    }

    companion object {
        var instance: CommunityEditRulesFragment? = null
        /**
         * Reuses the existing instance when there is one. Repeated calls return the same fragment
         * with the new community and a fresh pending load.
         */
        fun getInstance(community: Community?): CommunityEditRulesFragment? {
            instance?.let {
                it.pendingLoad = true
                it.community = community
            } ?: run {
                instance = newInstance()
                instance!!.pendingLoad = true
                instance!!.community = community
            }

            return instance
        }

        fun newInstance(): CommunityEditRulesFragment {
            return CommunityEditRulesFragment()
        }

    }
}
