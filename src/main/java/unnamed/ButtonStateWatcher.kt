package unnamed

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher

/**
 * Kind 3: keeps the positive button of an Alert input dialog that needs text enabled only while
 * the field is not empty.
 */
class ButtonStateWatcher(private val dialog: AlertDialog, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = s.isNotEmpty()
    }
}
