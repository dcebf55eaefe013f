package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.dravador.namola.delegates.IAPDelegateImpl
import com.dravador.namola.features.paywall.IAPStatus

/**
 * After the purchase flow: a subscription the store now lists as bought is the purchase; when
 * there is none, the purchase did not go through.
 */
class OwnedPurchasesListener(private val delegate: IAPDelegateImpl) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        val bought = purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (bought != null) {
            delegate.iapListener.onPurchaseSuccessful(bought)
        } else {
            delegate.iapListener.onPurchaseFailed(IAPStatus.PURCHASE_FAILED)
        }
    }
}
