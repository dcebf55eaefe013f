/*
 * Reacts to the used-by toggle by showing or hiding the other user's detail fields.
 */
package com.dravador.namola.fragment

import android.view.View

import com.savvyapps.togglebuttonlayout.Toggle
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout
import com.dravador.namola.R

class UsedByToggleListener(private val fragment: DeviceSetupFragment): ToggleButtonLayout.OnToggledListener {

    override fun onToggled(toggle: Toggle, selected: Boolean) {
        // Choosing me hides and empties the name and number fields. It then preselects the
        // device's own contact option when it has a phone, and the user's option otherwise.
        if (toggle.id == R.id.toggle_me && selected) {
            fragment.userInfoLayout!!.visibility = View.GONE
            fragment.firstNameText!!.text = ""
            fragment.lastNameText!!.text = ""
            fragment.contactNumberText!!.text = ""
            fragment.updateFirstContactVisibility()
            if (fragment.hasPhone())
                fragment.selectFirstContact(R.id.device_first_contact_device_layout)
            else
                fragment.selectFirstContact(R.id.device_first_contact_me_layout)
        } else if (toggle.id == R.id.toggle_someone_else && selected) {
            fragment.userInfoLayout!!.visibility = View.VISIBLE
        }
        // Runs on every toggle event, including deselection, so the contact sections always follow
        // the current choice.
        fragment.updateContactsVisibility()
    }
}
