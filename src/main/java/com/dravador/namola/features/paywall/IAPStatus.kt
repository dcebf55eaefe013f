package com.dravador.namola.features.paywall

/**
 * Why an in-app purchase did not go through, as IAPListener.onPurchaseFailed reports it.
 */
enum class IAPStatus {
    PURCHASE_CANCELED,
    PURCHASE_FAILED,
    SERVICE_DISCONNECTED
}
