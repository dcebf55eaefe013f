/*
 * Sends a dialog button click to one of three actions, picked by mode. Each mode casts target and
 * argument to the types it needs, so a wrong type throws ClassCastException. The which argument is
 * never read.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.features.contacts.EmergencyContactsScreen
import com.dravador.namola.fragment.FindFragment

class DialogClickListener(val mode: Int, val target: Any?, val argument: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                (target as MainActivity).apply {
                    // The popup closes first, and then the upsell dialog opens for the View given
                    // as argument.
                    closePopUp()
                    showUpsellDialog(argument as View)
                }
            }
            1 -> {
                (target as EmergencyContactsScreen).apply {
                    deleteContact(argument as EmergencyContact)
                }
            }
            else -> {
                // Here the roles swap: argument is the FindFragment and target is the contact. A
                // null target skips the delete.
                if (target != null) {
                    (argument as FindFragment).apply {
                        deleteContact(target as EmergencyContact)
                    }
                }
            }
        }
    }
}
