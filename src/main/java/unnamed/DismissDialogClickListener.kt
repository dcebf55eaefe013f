package unnamed

import android.content.DialogInterface

/**
 * Closes the dialog whose button was clicked. The kind only tells the callers apart.
 */
class DismissDialogClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
