package com.dravador.namola.features.paywall

/**
 * Invoking this object does nothing; restore completion goes through the lambda.
 */
internal object RestoreHuaweiPurchasesCallback : () -> Unit {
    override fun invoke() {
    }
}
