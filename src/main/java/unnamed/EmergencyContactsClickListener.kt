/*
 * Handles clicks on the emergency contacts screen, with behaviour chosen by an action code fixed
 * at construction.
 */
package unnamed

import android.view.View
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.features.contacts.EmergencyContactsScreen

class EmergencyContactsClickListener(
    private val screen: EmergencyContactsScreen,
    private val action: Int
) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (action) {
            // Code 0 needs the host activity to be MainActivity, or the cast throws; any other
            // code dismisses the screen.
            0 -> (screen.requireActivity() as MainActivity).addContact()
            else -> screen.dismiss()
        }
    }
}
