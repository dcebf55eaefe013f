/*
 * Routes the paywall's button clicks by mode. Plans navigation is handled locally, while the
 * restore button only opens the store connection or query and leaves the outcome to
 * PaywallScreenBillingStateListener or PaywallPurchaseResponseListener, which get the screen. The
 * loading dialog shown here is not closed in this file. The skip path saves the completion
 * setting, then replaces the paywall's activity with MainActivity.
 */
package unnamed

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.features.paywall.PaywallPurchaseResponseListener
import com.dravador.namola.features.paywall.PaywallScreen
import com.dravador.namola.features.paywall.PaywallScreenBillingStateListener
import com.dravador.namola.features.paywall.PaywallScreenDirections

/**
 * The onboarding paywall's buttons: 0 shows the plans, 1 restores owned purchases from the
 * device's store, 2 closes the paywall without buying and goes on to the app.
 */
class PaywallClickListener2(private val screen: PaywallScreen, private val mode: Int) :
    android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (mode) {
            0 -> screen.findNavController().navigate(PaywallScreenDirections.actionPaywallScreenToPaywallPlansScreen())
            1 -> {
                // Google is checked first, so a device offering both services restores through
                // Google Play billing. With neither, the click does nothing and no dialog appears.
                if (NamolaApplication.usesGooglePlayServices()) {
                    screen.showLoadingDialog()
                    screen.billingClient.startConnection(PaywallScreenBillingStateListener(screen))
                } else if (NamolaApplication.usesHuaweiServices()) {
                    screen.showLoadingDialog()
                    Iap.getIapClient(screen.requireActivity()).obtainOwnedPurchases(OwnedPurchasesReq().apply {
                        priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
                    }).addOnSuccessListener(PaywallPurchaseResponseListener(screen, 1))
                }
            }
            else -> {
                Main.settingsOnboardingPaywallComplete = true
                Main.writeSettings(false)
                val intent = Intent(screen.requireContext(), MainActivity::class.java)
                // NEW_TASK with CLEAR_TOP, followed by finish(), keeps the paywall's activity out
                // of the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                screen.requireActivity().startActivity(intent)
                screen.requireActivity().finish()
            }
        }
    }
}
