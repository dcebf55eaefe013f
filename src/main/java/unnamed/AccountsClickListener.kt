/*
 * Handles a tap on the accounts screen. It reads the selected account from the screen's view
 * model, then either shows a selection alert or calls chooseAccount directly. The branches are
 * checked in order, so an earlier match hides every later one, and the clicked view is never read.
 */
package unnamed

import android.view.View
import com.dravador.namola.R
import com.dravador.namola.core.model.accounts.CheckAccountsData
import com.dravador.namola.features.onboarding.accounts.AccountsScreen
import com.dravador.namola.features.subscription.SubscriptionStatus

class AccountsClickListener(private val screen: AccountsScreen) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A null account makes the click do nothing, while a non-null value of another type throws
        // ClassCastException at the cast.
        val account =
            screen.viewModel.account.value as CheckAccountsData? ?: return

        // Both flags are compared with true, so null counts as false. Because this runs before the
        // status checks, a cancelled account without a subscription gets the transfer alert when
        // containsPlus is true, not the cancelled alert.
        if (screen.viewModel.containsPlus.value == true
            && account.hasSubscription != true
        ) {
            screen.showSelectionAlert(
                message = screen.getString(R.string.screen_accounts_transfer_to_free_alert)
            )
        } else if (
            account.subscriptionStatus == SubscriptionStatus.CANCELLED.status
        ) {
            screen.showSelectionAlert(
                message = screen.getString(R.string.screen_accounts_selected_canceled_alert),
                positiveButtonText = screen.getString(R.string.action_continue)
            )
        } else if (account.hasSubscription == true) {
            // With hasSubscription true, a suspended status needs no alert; only the cancelled
            // branch above stops it.
            screen.chooseAccount()
        } else {
            // Reached only when hasSubscription is false or null. A suspended account whose
            // isDstvSubscriber is null gets no alert and falls through to chooseAccount.
            if (account.subscriptionStatus == SubscriptionStatus.SUSPENDED.status && account.isDstvSubscriber == true) {
                screen.showSelectionAlert(
                    message = screen.getString(R.string.screen_accounts_selected_suspended_dstv_alert),
                    positiveButtonText = screen.getString(R.string.action_continue)
                )
            } else if (account.subscriptionStatus == SubscriptionStatus.SUSPENDED.status && account.isDstvSubscriber == false) {
                screen.showSelectionAlert(
                    message = screen.getString(R.string.screen_accounts_selected_non_dstv_alert),
                    positiveButtonText = screen.getString(R.string.action_continue)
                )
            } else {
                screen.chooseAccount()
            }
        }
    }

}
