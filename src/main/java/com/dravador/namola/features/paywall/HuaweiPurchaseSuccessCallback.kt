/*
 * An object usable as a no-argument function; calling invoke does nothing.
 */
package com.dravador.namola.features.paywall

internal object HuaweiPurchaseSuccessCallback : () -> Unit {
    override fun invoke() {
    }
}
