/*
 * Callback contract for the outcome of a purchase: the Purchase on success, or an IAPStatus on
 * failure.
 */
package com.dravador.namola.features.paywall

import com.android.billingclient.api.Purchase

interface IAPListener {

    fun onPurchaseSuccessful(purchase: Purchase)
    fun onPurchaseFailed(status: IAPStatus)

}
