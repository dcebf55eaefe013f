/*
 * Chains two Huawei IAP steps. The mode-3 instance builds a subscription purchase request and
 * registers a mode-4 instance for its success, carrying the same delegate and identifier. The
 * mode-4 instance launches the returned status's resolution, and each of its paths that cannot
 * launch it reports PURCHASE_FAILED to the delegate's listener.
 */
package unnamed

import android.content.IntentSender
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.IsEnvReadyResult
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.entity.PurchaseIntentResult
import com.dravador.namola.Main
import com.dravador.namola.delegates.IAPDelegateImpl
import com.dravador.namola.features.paywall.IAPStatus

/**
 * The Huawei purchase of one subscription product. Mode 3: the IAP environment is ready, so the
 * checkout for identifier is asked for; mode 4: the checkout came back and is opened for the
 * result on request code 8.
 */
class SettingsSuccessListener(
    private val mode: Int,
    private val delegate: IAPDelegateImpl,
    private val identifier: String
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // Any mode other than 3 is handled as the checkout step.
        when (mode) {
            3 -> {
                val request = PurchaseIntentReq().apply {
                    productId = identifier
                    priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
                    // The payload is the current user's id, or null when Main.user is null.
                    developerPayload = Main.user?.userId
                }
                Iap.getIapClient(delegate.iapActivity).createPurchaseIntent(request)
                    .addOnSuccessListener(SettingsSuccessListener(4, delegate, identifier))
                    .addOnFailureListener(IapPurchaseFailureListener(delegate, 0))
            }
            else -> {
                // A null result yields a null status and so falls to the failure report below.
                val status = (result as PurchaseIntentResult?)?.status
                if (status != null && status.hasResolution()) {
                    try {
                        // The resolution's result comes back to the delegate's activity under
                        // request code 8.
                        status.startResolutionForResult(delegate.iapActivity, 8)
                    } catch (e: IntentSender.SendIntentException) {
                        delegate.iapListener.onPurchaseFailed(IAPStatus.PURCHASE_FAILED)
                    }
                } else {
                    delegate.iapListener.onPurchaseFailed(IAPStatus.PURCHASE_FAILED)
                }
            }
        }
    }
}
