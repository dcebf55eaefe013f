/*
 * Done-button action for the DStv subscription dialog; it only calls goToSubscriptions.
 */
package com.dravador.namola.features.paywall

class SubscribeDstvPlanSuccessAction(private val screen: PaywallPlansHomeScreen) : () -> Unit {
    override fun invoke() = screen.goToSubscriptions()
}
