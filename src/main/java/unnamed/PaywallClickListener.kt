/*
 * Handles two paywall buttons, picked by mode: mode 0 opens the plans screen as a popup that
 * slides in from the bottom, and any other mode restores earlier purchases through the device's
 * billing service. Google Play is checked first, then Huawei. If neither is present, the click
 * does nothing.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.features.paywall.PaywallHomeScreen
import com.dravador.namola.features.paywall.PaywallPlansHomeScreen
import com.dravador.namola.features.paywall.PaywallPurchaseResponseListener
import com.dravador.namola.features.paywall.RestoreGooglePurchasesListener

class PaywallClickListener(val screen: PaywallHomeScreen, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val plansFragment = PaywallPlansHomeScreen()
                // The plans screen receives the current subscriptionAction under the "action" key
                // of its arguments.
                plansFragment.arguments = bundleOf("action" to screen.subscriptionAction)

                // This cast throws if the screen sits in any activity other than MainActivity.
                val mainActivity = screen.requireActivity() as MainActivity
                mainActivity.popUpFragment(plansFragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            else -> {
                if (NamolaApplication.usesGooglePlayServices()) {
                    screen.showLoadingDialog()
                    // The loading dialog is shown before connecting, so it covers the wait. The
                    // restore goes on in RestoreGooglePurchasesListener once the billing client
                    // finishes connecting.
                    screen.billingClient.startConnection(RestoreGooglePurchasesListener(screen))
                } else if (NamolaApplication.usesHuaweiServices()) {
                    screen.showLoadingDialog()
                    // Asks Huawei IAP only for owned subscription purchases. Success and failure
                    // each go to a listener made with mode 0.
                    Iap.getIapClient(screen.requireActivity()).obtainOwnedPurchases(OwnedPurchasesReq().apply {
                        priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
                    }).addOnSuccessListener(PaywallPurchaseResponseListener(screen, 0))
                        .addOnFailureListener(PaywallPurchasesFailureListener(screen, 0))
                }
            }
        }
    }
}
