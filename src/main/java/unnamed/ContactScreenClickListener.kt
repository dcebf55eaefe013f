/*
 * Dialog button listener that tells the emergency contact screen to navigate on after setup,
 * whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

import com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactScreen

class ContactScreenClickListener(private val screen: AddEmergencyContactScreen) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        screen.navigateAfterSetup()
    }
}
