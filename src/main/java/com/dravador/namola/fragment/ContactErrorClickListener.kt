/*
 * Handles a tap in a contact's error dialog: it texts the contact's number with the contact's
 * error share message, then dismisses the dialog, and does nothing without a main activity.
 */
package com.dravador.namola.fragment

import android.view.View
import com.dravador.namola.data.model.EmergencyContact

class ContactErrorClickListener(private val fragment: FindFragment, private val contact: EmergencyContact) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.mainActivity == null) {
            return
        }
        fragment.mainActivity!!
                .sendSms(contact.user?.contactNumber!!, contact.errorShareMessage)
        fragment.dismissErrorDialog()
    }
}
