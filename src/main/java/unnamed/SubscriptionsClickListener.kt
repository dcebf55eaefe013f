/*
 * Handles clicks in the subscriptions fragment by action code. Codes 3 and 4 request subscriptions
 * with two different response handlers, and 0 opens the payment method link. Codes 1 and 2 ask for
 * confirmation in a dialog, and 5 and 8 show the assign sheet. Every other code opens the upsell
 * paywall; 6 and 7 also log the click and set Main.convertSub first.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.features.paywall.PaywallHomeScreen
import com.dravador.namola.features.paywall.PaywallJourney
import com.dravador.namola.fragment.SubscriptionsFragment
import com.dravador.namola.fragment.TestSubscriptionHandler
import com.dravador.namola.fragment.TestSubscriptionResponseHandler
import com.dravador.namola.service.SubscriptionsAPI
import io.sentry.android.core.SentryLogcatAdapter

class SubscriptionsClickListener(
    private val fragment: SubscriptionsFragment,
    private val action: Int
)  : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            3  -> SubscriptionsAPI.getSubscriptions(fragment.context, TestSubscriptionResponseHandler(fragment))
            4  -> SubscriptionsAPI.getSubscriptions(fragment.context, TestSubscriptionHandler(fragment))
            // The !! on mainActivity requires it to be set here and in each paywall branch,
            // otherwise the click throws.
            0  -> fragment.mainActivity!!.openExternalWeblink(fragment.requireContext(), Main.changePaymentMethodUrl)
            1  -> {
                // In the disconnect dialog, Yes passes code 1 to CancelPlanClickListener and
                // Cancel passes code 10 to DismissDialogClickListener.
                val builderX = AlertDialog.Builder(fragment.requireActivity())
                builderX.setTitle("Disconnect Namola From Account")
                builderX.setMessage("Are you sure you want to disconnect Namola from your account?")
                builderX.setPositiveButton("Yes", CancelPlanClickListener(fragment,1))
                builderX.setNegativeButton("Cancel", DismissDialogClickListener(10))
                builderX.create()
                builderX.show()
            }
            2 -> {
                // In the reconnect dialog, Yes passes code 0 to CancelPlanClickListener and Cancel
                // passes code 9 to DismissDialogClickListener.
                val builderX = AlertDialog.Builder(fragment.requireActivity())
                builderX.setTitle("Reconnect Namola To Account")
                builderX.setMessage("Would you like to reconnect Namola to your account?")
                builderX.setPositiveButton("Yes", CancelPlanClickListener(fragment,0))
                builderX.setNegativeButton("Cancel", DismissDialogClickListener(9))
                builderX.create()
                builderX.show()
            }
            7 -> {
                SentryLogcatAdapter.d("LOG:", "convert clicked")
                // The shared flag Main.convertSub is set to 1 before the paywall appears; the
                // fallback branch leaves it unchanged.
                Main.convertSub = 1
                val paywallScreen = PaywallHomeScreen()
                // The paywall reads its journey from the key journey as UPSELL, and it slides in
                // from the bottom and out to the bottom.
                val paywallArgs = bundleOf("journey" to PaywallJourney.UPSELL)
                paywallScreen.arguments = paywallArgs
                fragment.mainActivity!!.popUpFragment(paywallScreen, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            6 -> {
                SentryLogcatAdapter.d("LOG:", "convert clicked")
                Main.convertSub = 1
                val paywallScreen = PaywallHomeScreen()
                val paywallArgs = bundleOf("journey" to PaywallJourney.UPSELL)
                paywallScreen.arguments = paywallArgs
                fragment.mainActivity!!.popUpFragment(paywallScreen, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            8 -> fragment.showAssignSheet()
            5 -> fragment.showAssignSheet()
            else -> {
                // Any unlisted code, such as 9, opens the same paywall without logging and without
                // setting convertSub.
                val paywallScreen = PaywallHomeScreen()
                val paywallArgs = bundleOf("journey" to PaywallJourney.UPSELL)
                paywallScreen.arguments = paywallArgs
                fragment.mainActivity!!.popUpFragment(paywallScreen, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
        }
    }
}
