package unnamed

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.dravador.namola.features.paywall.PaywallDstvOptinScreen

/**
 * The onboarding DStv opt-in's result dialogs: 0 (Done after the plan was taken) goes home as a
 * subscriber, 1 (Cancel after a failure) leaves the opt-in for the plans.
 */
class PaywallDialogListener(private val screen: PaywallDstvOptinScreen, private val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> screen.goHome()
            else -> {
                dialog.dismiss()
                screen.findNavController().navigateUp()
            }
        }
    }
}
