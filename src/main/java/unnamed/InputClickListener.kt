package unnamed

import android.content.DialogInterface
import android.widget.EditText
import com.dravador.namola.handler.AlertInputResponseHandler

/**
 * Buttons of Alert's input dialogs: kinds 0 and 2 (positive) pass the field's text to success,
 * kinds 1 and 3 (negative) call cancelled. A null handler makes the button only close the dialog.
 */
class InputClickListener(
    private val input: EditText,
    private val handler: AlertInputResponseHandler?,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0, 2 -> handler?.success(input.text.toString())
            else -> handler?.cancelled()
        }
    }
}
