package com.dravador.namola.features.paywall

/**
 * Invoking this object does nothing; it holds no state.
 */
internal object RestoreGooglePurchasesCallback : () -> Unit {
    override fun invoke() {
    }
}
