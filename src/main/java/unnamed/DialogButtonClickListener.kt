/*
 * Click listener for dialog buttons that forwards any click to a stored callback.
 */
package unnamed

import android.content.DialogInterface

/**
 * Runs the callback when a button of a paywall dialog is clicked.
 */
class DialogButtonClickListener(private val kind: Int, private val dialogCallback: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Every branch, including the fallback, calls the same callback once, and neither the
        // dialog nor the pressed button affects the call.
        when (kind) {
            1 -> {
                dialogCallback.invoke()
            }
            2 -> dialogCallback.invoke()
            3 -> dialogCallback.invoke()
            0 -> {
                dialogCallback.invoke()
            }
            4 -> {
                dialogCallback.invoke()
            }
            else -> {
                dialogCallback.invoke()
            }
        }
    }
}
