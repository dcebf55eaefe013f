/*
 * Parcelable bundle of a user's names, contact details, token, subscription, suspension, panic and
 * device-payment settings, so one instance can travel between Android components.
 */
package com.dravador.namola.core.model.otp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyOtpData(

    val firstName: String,

    val lastName: String,

    val emailAddress: String,

    val contactNumber: String,

    val maskedContactNumber: String,

    val maskedEmailAddress: String,

    val profileImageUrl: String?,

    val token: String,

    val uniqueId: String,

    val subscriptionStatus: Int,

    val hasSubscription: Boolean,

    val accountSuspended: Boolean,

    val hasDuplicates: Boolean,

    val panicCount: Int,

    val panicLimitsEnabled: Boolean,

    val paymentMethod: Int,

    val devicePurchaseUrl: String,

    val devicePaymentMethodUrl: String,

    val deviceDirectCheckoutUrl: String
) : Parcelable
