/*
 * Holds account state as plain fields; only the string fields may be null, so readers must check
 * them.
 */
package com.dravador.namola.core.model.dstv

data class DstvAccountData(
    val awaitingPayment: Boolean,
    val customerNumber: String?,
    val disconnected: Boolean,
    val dstvMember: Boolean,
    val dstvMobileNumber: String?,
    val dstvPackage: String?,
    val mobileNumberMatch: Boolean,
    val syncTo: String?
)
