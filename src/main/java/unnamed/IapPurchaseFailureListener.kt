/*
 * Handles a failed in-app purchase task for the delegate. With kind 0 it inspects an
 * IapApiException's status. Code 60050 starts the status's resolution flow on the delegate's
 * activity when one exists, code 60054 reports a failed purchase, and other codes report nothing.
 * Exceptions of other types, and every other kind, report a failed purchase to the delegate's
 * listener.
 */
package unnamed

import android.content.IntentSender
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.support.api.client.Status
import com.dravador.namola.delegates.IAPDelegateImpl
import com.dravador.namola.features.paywall.IAPStatus

class IapPurchaseFailureListener(val delegate: IAPDelegateImpl, val kind: Int) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                if (e is IapApiException) {
                    val status: Status = e.status
                    if (status.statusCode == 60050) {
                        // Let the user resolve the error when the status offers a way to
                        if (status.hasResolution()) {
                            try {
                                // Request code 8 comes back in the activity's result callback; if
                                // sending fails the error is only logged and the listener is not
                                // called.
                                status.startResolutionForResult(delegate.iapActivity, 8);
                            } catch (exp: IntentSender.SendIntentException) {
                                e.printStackTrace();
                            }
                        }
                    } else if (status.statusCode == 60054) {
                        delegate.iapListener.onPurchaseFailed(IAPStatus.PURCHASE_FAILED)
                    }
                } else {
                    delegate.iapListener.onPurchaseFailed(IAPStatus.PURCHASE_FAILED)
                }
            }
            else -> {
                delegate.iapListener.onPurchaseFailed(IAPStatus.PURCHASE_FAILED)
            }
        }
    }
}
