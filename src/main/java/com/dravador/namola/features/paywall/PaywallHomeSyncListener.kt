/*
 * Shows a success dialog on the paywall home screen once subscriptions have synced. The google
 * flag picks the wording: true gives the purchase-success title and text, false the
 * restore-success ones.
 */
package com.dravador.namola.features.paywall

import com.dravador.namola.R
import com.dravador.namola.service.sync.SubscriptionSyncManager

class PaywallHomeSyncListener(
    private val screen: PaywallHomeScreen,
    private val google: Boolean,
    private val type: Int
) : SubscriptionSyncManager.SubscriptionSyncListener {

    override fun onSubscriptionsSynced() {
        // Every type value builds the same dialog, so only google changes what is shown. The empty
        // trailing lambda means closing the dialog triggers nothing more.
        when(type) {
            0 -> screen.showMessageDialog(
                if (google) screen.getString(R.string.screen_paywall_purchase_success_title) else
                    screen.getString(R.string.screen_paywall_restore_purchases_success_title),
                if (google) screen.getString(R.string.screen_paywall_purchases_success_description) else
                    screen.getString(R.string.screen_paywall_restore_purchases_success_description)
            ) { }
            else -> screen.showMessageDialog(
                if (google) screen.getString(R.string.screen_paywall_purchase_success_title) else
                    screen.getString(R.string.screen_paywall_restore_purchases_success_title),
                if (google) screen.getString(R.string.screen_paywall_purchases_success_description) else
                    screen.getString(R.string.screen_paywall_restore_purchases_success_description)
            ) { }
        }
    }
}
