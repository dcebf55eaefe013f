package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.dravador.namola.delegates.IAPDelegateImpl
import com.dravador.namola.features.paywall.IAPStatus

/**
 * The Google purchase of one subscription product, once billing is connected (mode 7). What the
 * store says the user already owns comes first: a bought subscription for identifier is handed
 * on as the purchase. Otherwise the product's details are asked for and its purchase flow
 * started.
 */
class OwnedPurchasesClientListener(
    private val identifier: String,
    private val billingClient: BillingClient,
    private val mode: Int,
    private val delegate: IAPDelegateImpl
) : PurchasesResponseListener, SkuDetailsResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        val owned = purchases.firstOrNull {
            it.purchaseState == Purchase.PurchaseState.PURCHASED && it.skus.contains(identifier)
        }
        if (owned != null) {
            delegate.iapListener.onPurchaseSuccessful(owned)
            return
        }
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(identifier))
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient.querySkuDetailsAsync(params, this)
    }

    override fun onSkuDetailsResponse(billingResult: BillingResult, details: MutableList<SkuDetails>?) {
        val product = details?.firstOrNull { it.sku == identifier }
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && product != null) {
            delegate.purchaseWithGoogle(product)
        } else {
            delegate.iapListener.onPurchaseFailed(IAPStatus.PURCHASE_FAILED)
        }
    }
}
