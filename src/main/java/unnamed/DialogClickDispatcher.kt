/*
 * Runs one of two actions when clicked and then dismisses the dialog: kind 0 places a call with
 * the text of R.string.action_call_112_text, and any other kind opens the paywall plans screen
 * sliding in and out from the bottom.
 */
package unnamed

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.features.paywall.PaywallPlansHomeScreen

// Handles the dialog buttons of MainActivity and dismisses the dialog afterwards.
class DialogClickDispatcher(
    val activity: MainActivity,
    val dialog: AlertDialog,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.phoneCall(activity.getString(R.string.action_call_112_text))
                dialog.dismiss()
            }
            else -> {
                activity.popUpFragment(PaywallPlansHomeScreen(), R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                dialog.dismiss()
            }
        }
    }
}
