/*
 * Runs from the purchase-success dialog: logs successful analytics with the cached amount and key,
 * then navigates.
 */
package com.dravador.namola.features.paywall

class PurchaseSuccessAction(private val screen: PaywallPlansHomeScreen) : () -> Unit {
    override fun invoke() {
        screen.sendPurchaseAnalytics(screen.purchaseAmount, screen.selectedPlanKey, true)
        screen.goToSubscriptions()
    }
}
