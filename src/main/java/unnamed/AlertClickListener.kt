package unnamed

import android.content.DialogInterface
import com.dravador.namola.handler.AlertInputResponseHandler

/**
 * Buttons of Alert's dialogs without input: kind 1 (custom positive), 3 (message Ok) and 4 (Yes)
 * call success with no text; kind 2 (custom negative) and 0 (No) call cancelled. A null handler
 * makes the button only close the dialog.
 */
class AlertClickListener(private val handler: AlertInputResponseHandler?, private val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            1, 3, 4 -> handler?.success(null)
            else -> handler?.cancelled()
        }
    }
}
