/*
 * Routes a web dialog's completion: kind 0 hands values and error to the fragment's own handler,
 * while any other kind ignores the error and finishes the fragment's activity with RESULT_OK and
 * the values as extras.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog

/**
 * Either forwards the web dialog result to the fragment, or finishes the
 * hosting activity with the result values.
 */
class DialogCompleteListener(
    val dialog: FacebookDialogFragment,
    val kind: Int
) :
    WebDialog.OnCompleteListener {
    override fun onComplete(values: Bundle?, error: FacebookException?) {
        when (kind) {
            0 -> {
                dialog.onCompleteWebDialog(values, error)
            }
            else -> {
                val activity: Activity? = dialog.activity
                // A detached fragment has no activity, so the result is dropped and nothing
                // finishes.
                if (activity != null) {
                    val intent = Intent()
                    // A null values bundle becomes an empty one, so the result intent is still
                    // set, just without extras.
                    intent.putExtras(values ?: Bundle())
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }

    }
}
