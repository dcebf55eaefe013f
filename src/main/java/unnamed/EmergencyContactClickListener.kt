/*
 * Handles clicks on the add emergency contact screen: action 0 asks for the contacts read
 * permission, and any other action marks the step done, saves the settings and moves on.
 */
package unnamed

import android.view.View
import com.dravador.namola.Main
import com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactScreen

class EmergencyContactClickListener(
    private val screen: AddEmergencyContactScreen,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                screen.requestPermissionLauncher.launch("android.permission.READ_CONTACTS")
            }
            else -> {
                Main.settingsSetupEmergencyContact = true
                Main.writeSettings(false)
                screen.navigateAfterSetup()
            }
        }
    }
}
