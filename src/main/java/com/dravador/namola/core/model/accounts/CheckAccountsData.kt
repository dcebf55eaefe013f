/*
 * Holds one account's profile, subscription and safety counts, as returned by an account check,
 * along with initials derived from the names.
 */
package com.dravador.namola.core.model.accounts

data class CheckAccountsData(
    val uniqueId: String,
    val firstName: String,
    val lastName: String,
    val maskedEmailAddress: String,
    val maskedContactNumber: String,
    val profileImageUrl: String?,
    val panicCount: Int,
    val hasPanicCounter: Boolean,
    val isDstvSubscriber: Boolean,
    val communities: Int,
    val emergencyContacts: Int,
    val subscriptionStatus: Int,
    val hasSubscription: Boolean,
    val accountSuspended: Boolean
) {
    /**
     * Takes the first character of each space-separated word of both names and skips empty words,
     * so "Jo" and "van Wyk" give "JvW".
     */
    val initials: String = ("$firstName $lastName")
        .split(' ')
        .mapNotNull { it.firstOrNull()?.toString() }
        .reduce { s1, s2 -> "$s1$s2" }
}
