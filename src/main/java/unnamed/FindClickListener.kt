/*
 * Handles clicks on the find screen's controls, with kind choosing the action. The actions are
 * clearing the selected contact, opening settings, toggling the map actions menu, showing
 * emergency contacts, loading places, raising a panic for the selected contact, or dismissing the
 * error dialog. mapActionsMenuOpen on the fragment is the shared toggle state that kind 2 flips
 * and the animation follows.
 */
package unnamed

import android.view.View
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.fragment.FindFragment

class FindClickListener constructor(val fragment: FindFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Kinds 0 to 5 map to distinct actions; every other value, including negatives, falls
        // through to dismissing the error dialog.
        when (kind) {
            0 -> {
                fragment.deselectContact()
                fragment.hideContactActions()
            }
            1 -> fragment.openContactSettings()
            2 -> {
                // The flag is set before animating, so a second click while the animation runs
                // reverses direction instead of repeating it.
                if (!fragment.mapActionsMenuOpen) {
                    fragment.mapActionsMenuOpen = true
                    fragment.animateMapActionsMenu(true)
                } else {
                    fragment.mapActionsMenuOpen = false
                    fragment.animateMapActionsMenu(false)
                }
            }
            3 -> {
                // Kinds 3 and 4 close the actions menu after starting their action, so it never
                // stays open behind the contacts screen or places load.
                fragment.contactsScreen.show(fragment.childFragmentManager, "EmergencyContactsScreen")
                fragment.closeMapActionsMenu()
            }
            4 -> {
                fragment.mainActivity!!.loadUserPlaces()
                fragment.closeMapActionsMenu()
            }
            // Only non-subscribers with panic limits enabled get the confirmation dialog; it
            // cannot be cancelled by tapping outside, and the positive button routes through
            // FindPositiveClickListener kind 0.
            5 -> if (!Main.settingsIsPlusSubscriber && Main.settingsPanicLimitsEnabled) {
                val builder = MaterialAlertDialogBuilder(fragment.requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                builder
                        .setTitle(fragment.getString(R.string.sos_panic_monthly_title))
                        .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(fragment.requireContext()))
                        .setMessage(fragment.getString(R.string.sos_panic_limits_emergency_contact_trigger_warning))
                        .setPositiveButton(fragment.getString(R.string.action_yes_continue),
                                FindPositiveClickListener(fragment, 0))
                        .setNegativeButton(fragment.getString(R.string.action_close),
                                DismissDialogClickListener(7))
                        .setCancelable(false).show()
            } else {
                // Requires a selected contact; its id is reported with the type "PANIC" only when
                // the activity is present.
                if (fragment.mainActivity != null)
                    fragment.mainActivity!!.reportIncident("PANIC", fragment.selectedContact!!.id)
            }
            else -> fragment.dismissErrorDialog()
        }
    }
}
