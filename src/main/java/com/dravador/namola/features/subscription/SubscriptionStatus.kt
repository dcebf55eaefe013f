package com.dravador.namola.features.subscription

/**
 * Only the INACTIVE and CANCELLED status codes show the paywall; every other value skips it.
 */
fun shouldSeePaywall(status: Int): Boolean =
    status == SubscriptionStatus.INACTIVE.status ||
    status == SubscriptionStatus.CANCELLED.status
