/*
 * Click handler for a contact's error dialog in FindFragment: code 0 turns location sharing on
 * through EmergencyContactAPI, any other code texts the contact, and every branch then dismisses
 * the dialog.
 */
package unnamed

import android.view.View
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.fragment.FindFragment
import com.dravador.namola.fragment.ShowContactErrorHandler
import com.dravador.namola.service.EmergencyContactAPI

class FindContactClickListener(private val fragment: FindFragment, private val contact: EmergencyContact, private val action: Int)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Errors from this request are routed to a ShowContactErrorHandler for this
                // fragment.
                EmergencyContactAPI.setShareLocation(fragment.mainActivity,contact.id,true,
                    ShowContactErrorHandler(fragment)
                )
                fragment.dismissErrorDialog()
            }
            1 -> {
                // Throws if the activity, the contact's user or the user's number is null.
                fragment.mainActivity!!.sendSms(contact.user?.contactNumber!!,contact.errorShareMessage)
                fragment.dismissErrorDialog()
            }
            else -> {
                fragment.mainActivity!!.sendSms(contact.user?.contactNumber!!,contact.errorShareMessage)
                fragment.dismissErrorDialog()
            }
        }
    }
}
