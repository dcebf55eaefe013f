/*
 * Handles clicks for several controls of EditPlaceScreen, choosing what to do from the action code
 * given at construction: 0 closes the screen, 1 asks to confirm removal, 2 opens arrival alerts
 * and every other value opens departure alerts.
 */
package unnamed

import android.view.View
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.R
import com.dravador.namola.features.places.EditPlaceScreen
import com.dravador.namola.features.places.PlaceAlertType

class EditPlaceClickListener(val screen: EditPlaceScreen, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                screen.closeScreen()
            }

            1 -> {
                // Back press and outside touches cannot dismiss this dialog, so it closes through
                // Remove (RemovePlaceListener) or Cancel; the message uses the place name, which
                // is null when screen.place is unset.
                MaterialAlertDialogBuilder(
                    screen.requireContext(),
                    R.style.NamolaTheme_MaterialAlertDialog_Error
                )
                    .setTitle("Remove Place")
                    .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(screen.requireContext()))
                    .setMessage(
                        screen.getString(
                            R.string.remove_warning_message,
                            screen.place?.name
                        )
                    )
                    .setPositiveButton(
                        screen.getString(R.string.action_remove),
                        RemovePlaceListener(screen)
                    )
                    .setNegativeButton(
                        screen.getString(R.string.action_cancel),
                        DismissDialogClickListener(6)
                    )
                    .setCancelable(false)
                    .show()
            }

            2 -> {
                screen.openPlaceAlerts(PlaceAlertType.ARRIVE, screen.place?.id)
            }

            else -> {
                // Codes such as 3 or -1 also reach this branch; the id is null when no place is
                // loaded.
                screen.openPlaceAlerts(PlaceAlertType.DEPARTURE, screen.place?.id)
            }
        }
    }
}
