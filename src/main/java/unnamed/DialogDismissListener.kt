package unnamed

import android.content.DialogInterface

/**
 * Closes the dialog whose button was clicked. The kind only tells the callers apart.
 */
class DialogDismissListener(private val kind: Int = 0) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
