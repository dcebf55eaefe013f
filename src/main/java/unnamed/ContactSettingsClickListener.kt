/*
 * Routes a click on the emergency contact settings screen to one action chosen by the mode given
 * at construction: calling or texting the contact, opening arrive or departure alert places,
 * asking before removal, or closing the screen. Each action reads the contact from the screen at
 * click time, so the listener keeps no contact of its own.
 */
package unnamed

import android.view.View
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.features.contacts.EmergencyContactSettingsScreen
import com.dravador.namola.features.places.PlaceAlertType
import java.util.Locale

/**
 * [mode] picks the action: 0 call, 1 SMS, 2 confirm removal, 3 arrive alert,
 * 4 departure alert, anything else closes the screen.
 */
class ContactSettingsClickListener (private val screen: EmergencyContactSettingsScreen, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // The number is passed on even when the contact or its number is null.
            0 -> {
                (screen.requireActivity() as MainActivity).phoneCall(screen.contact?.user?.contactNumber)
            }
            1 -> {
                // Unlike calling, texting is skipped entirely when no number is known, and the
                // message body starts empty.
                screen.contact?.user?.contactNumber?.let {
                    (screen.requireActivity() as MainActivity).sendSms(it, "")
                }
            }
            3 -> {
                screen.openAlertPlaces(PlaceAlertType.ARRIVE)
            }
            4 -> {
                screen.openAlertPlaces(PlaceAlertType.DEPARTURE)
            }
            2 -> {
                // Not cancelable, so back or an outside touch cannot dismiss it; the first name is
                // shown with its first letter title-cased.
                MaterialAlertDialogBuilder(screen.requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                    .setTitle("Remove Contact")
                    .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(screen.requireContext()))
                    .setMessage(screen.getString(R.string.remove_warning_message, screen.contact?.user?.firstName?.let { it.replaceFirstChar { c -> if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString() } }))
                    .setPositiveButton(screen.getString(R.string.action_remove), CancelClickListener(screen, 5))
                    .setNegativeButton(screen.getString(R.string.action_cancel), DialogButtonListener(3))
                    .setCancelable(false)
                    .show()
            }
            else -> {
                screen.close()
            }
        }
    }
}
