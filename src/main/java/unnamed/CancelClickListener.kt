package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.dravador.namola.features.contacts.EmergencyContactSettingsScreen
import com.dravador.namola.features.contacts.EmergencyContactsScreen

/**
 * Dialog buttons whose action depends on kind:
 * 4 closes the report dialog and its keyboard (target: the reason field);
 * 5 confirms removing the contact shown on the settings screen;
 * 6 cancels a swipe-to-remove, so the swiped row is drawn again;
 * 8 runs the given function.
 */
class CancelClickListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            4 -> {
                val reasonText = target as EditText
                val imm = reasonText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(reasonText.windowToken, 0)
                dialog.dismiss()
            }
            5 -> {
                dialog.dismiss()
                // The screen's own delete action sends the removal.
                (target as EmergencyContactSettingsScreen).viewBinding.actionDelete.callOnClick()
            }
            6 -> {
                dialog.dismiss()
                (target as EmergencyContactsScreen).onContactsSynced()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
        }
    }
}
