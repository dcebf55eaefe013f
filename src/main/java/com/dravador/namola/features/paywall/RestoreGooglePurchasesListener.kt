/*
 * Listens for the billing connection during a Google restore. When setup finishes it hides the
 * screen's loader and, on an OK result, queries owned subscriptions through the screen's injected
 * BillingClient.
 */
package com.dravador.namola.features.paywall

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class RestoreGooglePurchasesListener(val screen: PaywallHomeScreen) : BillingClientStateListener {
    /**
     * A dropped connection only hides the loader; nothing here retries.
     */
    override fun onBillingServiceDisconnected() { screen.hideLoadingDialog() }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // The billing library calls this on its own thread; the loader is hidden on the main one.
        screen.requireActivity().runOnUiThread { screen.hideLoadingDialog() }

        when(billingResult.responseCode) {
            // Only an OK result goes on. The purchases found are passed to
            // PaywallPurchaseResponseListener, along with the same screen and 0.
            BillingClient.BillingResponseCode.OK -> {
                val billingClient = screen.billingClient

                billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS, PaywallPurchaseResponseListener(screen, 0))
            }

            else -> { }
        }
    }
}
