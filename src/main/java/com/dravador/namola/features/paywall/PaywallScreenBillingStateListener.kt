/*
 * Billing connection callback for PaywallScreen. When setup finishes it hides the loader and, on
 * an OK result, queries the user's subscription purchases. It hands them to
 * PaywallPurchaseResponseListener with code 1. A lost connection only hides the loader.
 */
package com.dravador.namola.features.paywall

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class PaywallScreenBillingStateListener(private val billingScreen: PaywallScreen) :
    BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // The billing library calls this on its own thread; the loader is hidden on the main one.
        billingScreen.requireActivity().runOnUiThread { billingScreen.hideLoadingDialog() }
        // Any non-OK response code ends here with the loader hidden and no purchase query.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billingScreen.billingClient.queryPurchasesAsync(
                BillingClient.SkuType.SUBS,
                PaywallPurchaseResponseListener(billingScreen, 1)
            )
        }
    }

    override fun onBillingServiceDisconnected() {
        // No reconnect is attempted, and unlike setup this call is not posted to the UI thread.
        billingScreen.hideLoadingDialog()
    }
}
