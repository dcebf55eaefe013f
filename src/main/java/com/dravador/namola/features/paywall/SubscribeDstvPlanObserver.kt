/*
 * Handles each state of the DStv subscribe request observed in subscribeDstvPlan. Loading shows
 * the loading dialog. Error logs a failed DStv-member event with amount 0 and shows a
 * non-cancellable dialog with the server's message or a generic one. Success logs a DStv-member
 * success with the cached amount and plan key, hides the loader, and shows the done dialog that
 * leads to goToSubscriptions.
 */
package com.dravador.namola.features.paywall

import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.R
import com.dravador.namola.core.model.response.Resource

class SubscribeDstvPlanObserver(private val screen: PaywallPlansHomeScreen) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response) {
            is Resource.Loading -> screen.showLoadingDialog()
            is Resource.Error -> {
                screen.sendPurchaseAnalytics(0, screen.selectedPlanKey, false, true)

                screen.hideLoadingDialog()

                MaterialAlertDialogBuilder(screen.requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                    .setTitle("Error")
                    .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(screen.requireContext()))
                    .setMessage(response.error?.message ?: screen.getString(R.string.error_something_went_wrong))
                    .setPositiveButton(screen.getString(R.string.action_retry)) { dialog, _ -> dialog.dismiss() }
                    .setCancelable(false).show()
            }
            is Resource.Success -> {
                screen.sendPurchaseAnalytics(screen.purchaseAmount, screen.selectedPlanKey, true, true)

                screen.hideLoadingDialog()

                screen.showAlertDialog(
                    screen.getString(R.string.screen_paywall_subscription_successful),
                    screen.getString(R.string.action_done),
                    SubscribeDstvPlanSuccessAction(screen)
                )
            }
        }
    }
}
