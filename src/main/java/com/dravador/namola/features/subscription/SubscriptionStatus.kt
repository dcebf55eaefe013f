package com.dravador.namola.features.subscription

/**
 * Only the INACTIVE and CANCELLED status codes show the paywall; every other value skips it.
 */
fun shouldSeePaywall(status: Int): Boolean =
    status == SubscriptionStatus.INACTIVE.status ||
    status == SubscriptionStatus.CANCELLED.status

/**
 * The citizen's subscriptionStatus codes as the backend sends them.
 */
enum class SubscriptionStatus(val status: Int) {
    INACTIVE(0),
    ACTIVE(1),
    CANCELLED(2),
    SUSPENDED(3)
}
