/*
 * Turns the results of store purchase queries, and of the subscription sync that follows a
 * purchase, into dialogs or per-purchase completion calls on the fragment it was built with. The
 * type code picks the screen class. For 0 that is PaywallPlansHomeScreen for sync and
 * PaywallHomeScreen for restores, and any other value picks the navigation-graph screens. One
 * instance implements all three callbacks. The fragment must be of the class each callback casts
 * to for its type, or a ClassCastException is thrown.
 */
package com.dravador.namola.features.paywall

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.dravador.namola.R
import com.dravador.namola.service.sync.SubscriptionSyncManager

class PaywallPurchaseResponseListener(
    private val fragment: Fragment,
    val type: Int
) : OnSuccessListener<Any?>, PurchasesResponseListener,
    SubscriptionSyncManager.SubscriptionSyncListener {

    /**
     * Runs once the new subscription has synced. Confirming the dialog leaves the plans screen:
     * type 0 pops the fragment back stack, and other types navigate up the graph.
     */
    override fun onSubscriptionsSynced() {
        when (type) {
            0 -> with(fragment as PaywallPlansHomeScreen) {
                showAlertDialog(
                    getString(R.string.screen_paywall_subscription_successful),
                    getString(R.string.action_done)
                ) { parentFragmentManager.popBackStack() }
            }
            else -> with(fragment as PaywallPlansScreen) {
                showAlertDialog(
                    getString(R.string.screen_paywall_subscription_successful),
                    getString(R.string.action_done)
                ) { findNavController().navigateUp() }
            }
        }
    }

    /**
     * Callback for the Huawei IAP owned-purchases query. The result comes in as Any and is cast to
     * OwnedPurchasesResult, so a non-null value of another type throws.
     */
    override fun onSuccess(result: Any?) {
        val purchasesResult = result as OwnedPurchasesResult?
        when (type) {
            0 -> with(fragment as PaywallHomeScreen) {
                // A null result or a null data list falls through with no call on the screen.
                if (purchasesResult != null && purchasesResult.inAppPurchaseDataList != null) {
                    val inAppPurchaseDataList = purchasesResult.inAppPurchaseDataList
                    // Each owned purchase string is handed to huaweiPurchaseComplete with false.
                    // An empty list instead closes the loading dialog and shows the
                    // restore-failure message.
                    if (inAppPurchaseDataList.isNotEmpty()) {
                        for (purchaseData in inAppPurchaseDataList) {
                            huaweiPurchaseComplete(purchaseData, false)
                        }
                    } else {
                        hideLoadingDialog()
                        showMessageDialog(
                            getString(R.string.screen_paywall_restore_purchases_failure_title),
                            getString(R.string.screen_paywall_restore_purchases_failure_description)
                        ) { }
                    }
                }
            }
            else -> with(fragment as PaywallScreen) {
                // Same handling as type 0, done on a PaywallScreen.
                if (purchasesResult != null && purchasesResult.inAppPurchaseDataList != null) {
                    val inAppPurchaseDataList = purchasesResult.inAppPurchaseDataList
                    if (inAppPurchaseDataList.isNotEmpty()) {
                        for (purchaseData in inAppPurchaseDataList) {
                            huaweiPurchaseComplete(purchaseData, false)
                        }
                    } else {
                        hideLoadingDialog()
                        showMessageDialog(
                            getString(R.string.screen_paywall_restore_purchases_failure_title),
                            getString(R.string.screen_paywall_restore_purchases_failure_description)
                        ) { }
                    }
                }
            }
        }
    }

    /**
     * Reply from the Play Billing purchases query. Each returned Purchase goes to
     * googlePurchaseComplete with false, and an empty list shows the restore-failure dialog.
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        list: MutableList<Purchase>
    ) = fragment.requireActivity().runOnUiThread {
        // The billing library answers on its own thread; the dialogs are shown on the main one.
        when (type) {
            0 -> with(fragment as PaywallHomeScreen) {
                if (list.isNotEmpty()) {
                    for (purchase in list) {
                        googlePurchaseComplete(purchase, false)
                    }
                } else {
                    showMessageDialog(
                        getString(R.string.screen_paywall_restore_purchases_failure_title),
                        getString(R.string.screen_paywall_restore_purchases_failure_description)
                    ) { }
                }
            }
            else -> with(fragment as PaywallScreen) {
                if (list.isNotEmpty()) {
                    for (purchase in list) {
                        googlePurchaseComplete(purchase, false)
                    }
                } else {
                    showMessageDialog(
                        getString(R.string.screen_paywall_restore_purchases_failure_title),
                        getString(R.string.screen_paywall_restore_purchases_failure_description)
                    ) { }
                }
            }
        }
    }

}
