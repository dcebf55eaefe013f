/*
 * Contract for in-app subscription purchases. The activity, result listener, license checker and
 * billing client are registered first. initiateIAP then starts buying a plan.
 */
package com.dravador.namola.delegates

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.google.android.vending.licensing.LicenseChecker
import com.dravador.namola.core.model.plans.SubscriptionPlanData
import com.dravador.namola.features.paywall.IAPListener

interface IAPDelegate {
    fun registerIAP(
        activity: Activity, listener: IAPListener,
        licenseChecker: LicenseChecker, billingClient: BillingClient
    )

    fun initiateIAP(plan: SubscriptionPlanData.Plan)
}
