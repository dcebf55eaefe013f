/*
 * Starts a subscription purchase through either Google Play billing or Huawei IAP, chosen by the
 * application's service checks. registerIAP stores the activity, listener, license checker and
 * billing client, and every purchase path reads them, so it must run first. On Google, a license
 * check runs first. The billing client is then connected and owned subscriptions are queried
 * through listener objects that receive this delegate. On Huawei, an environment-readiness check
 * hands off to its own listeners. Failures are reported as IAPStatus values through the
 * IAPListener.
 */
package com.dravador.namola.delegates

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.google.android.vending.licensing.LicenseChecker
import com.google.android.vending.licensing.LicenseCheckerCallback
import com.huawei.hms.iap.Iap
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.core.model.plans.SubscriptionPlanData
import com.dravador.namola.features.paywall.IAPListener
import com.dravador.namola.features.paywall.IAPStatus
import unnamed.IapPurchaseFailureListener
import unnamed.OwnedPurchasesClientListener
import unnamed.OwnedPurchasesListener
import unnamed.SettingsSuccessListener

class IAPDelegateImpl : IAPDelegate {

    /**
     * These two fields are public so that code holding this delegate can reach them. Reading
     * either one before registerIAP throws.
     */
    lateinit var iapActivity: Activity
    lateinit var iapListener: IAPListener
    private lateinit var iapLicenseChecker: LicenseChecker
    private lateinit var iapBillingClient: BillingClient

    override fun registerIAP(
        activity: Activity,
        listener: IAPListener,
        licenseChecker: LicenseChecker,
        billingClient: BillingClient
    ) {
        iapActivity = activity
        iapListener = listener
        iapLicenseChecker = licenseChecker
        iapBillingClient = billingClient
    }

    override fun initiateIAP(plan: SubscriptionPlanData.Plan) {

        // The Google path takes precedence. If neither service is available, nothing happens and
        // the listener is not called.
        if (NamolaApplication.usesGooglePlayServices()) {

            // The member setting picks the DSTV identifier over the regular one on both platforms.
            if (Main.settingsIsDstvMember) {
                // A null identifier for the chosen platform and membership skips the purchase with
                // no listener callback.
                plan.googleIAPDstvIdentifier?.let { identifier ->
                    val billingClient = iapBillingClient
                    // Both allow and dontAllow go on to the purchase, so the license result does
                    // not block it. Only applicationError reports SERVICE_DISCONNECTED.
                    iapLicenseChecker.checkAccess(object : LicenseCheckerCallback {
                        override fun allow(p0: Int) {
                            startGoogleIAP(identifier, billingClient)
                        }

                        override fun dontAllow(p0: Int) {
                            startGoogleIAP(identifier, billingClient)
                        }

                        override fun applicationError(p0: Int) {
                            iapListener.onPurchaseFailed(IAPStatus.SERVICE_DISCONNECTED)
                        }

                    })
                }
            } else {
                // Same flow as the DSTV branch, using the regular Google identifier.
                plan.googleIAPIdentifier?.let { identifier ->
                    val billingClient = iapBillingClient
                    iapLicenseChecker.checkAccess(object : LicenseCheckerCallback {
                        override fun allow(p0: Int) {
                            startGoogleIAP(identifier, billingClient)
                        }

                        override fun dontAllow(p0: Int) {
                            startGoogleIAP(identifier, billingClient)
                        }

                        override fun applicationError(p0: Int) {
                            iapListener.onPurchaseFailed(IAPStatus.SERVICE_DISCONNECTED)
                        }

                    })
                }
            }

        } else if (NamolaApplication.usesHuaweiServices()) {

            // Huawei needs no license check; the identifier goes straight to the readiness check.
            if (Main.settingsIsDstvMember) {
                plan.huaweiIAPDstvIdentifier?.let { identifier ->
                    startHuaweiIAP(identifier)
                }
            } else {
                plan.huaweiIAPIdentifier?.let { identifier ->
                    startHuaweiIAP(identifier)
                }
            }

        }

    }

    /**
     * A fresh connection is started on every purchase. Its callback decides whether the
     * owned-subscription query runs.
     */
    private fun startGoogleIAP(identifier: String, billingClient: BillingClient) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val billingResponseCode: Int = billingResult.responseCode
                if (billingResponseCode == BillingClient.BillingResponseCode.OK) {

                    // Owned subscriptions are queried with OwnedPurchasesClientListener, which
                    // gets the identifier, the client, the value 7 and this delegate.
                    billingClient.queryPurchasesAsync(
                        BillingClient.SkuType.SUBS,
                        OwnedPurchasesClientListener(
                            identifier,
                            billingClient,
                            7,
                            this@IAPDelegateImpl,
                        )
                    )
                } else {
                    // Any setup response other than OK is reported as PURCHASE_FAILED.
                    iapListener.onPurchaseFailed(IAPStatus.PURCHASE_FAILED)
                }
            }

            override fun onBillingServiceDisconnected() {
                // Losing the service connection is reported as SERVICE_DISCONNECTED.
                iapListener.onPurchaseFailed(IAPStatus.SERVICE_DISCONNECTED)
            }
        })
    }

    private fun startHuaweiIAP(identifier: String) {
        // On success, SettingsSuccessListener gets 3, this delegate and the identifier. On
        // failure, IapPurchaseFailureListener gets this delegate and 0.
        Iap.getIapClient(iapActivity).isEnvReady
            .addOnSuccessListener(
                SettingsSuccessListener(3, this, identifier)
            ).addOnFailureListener(IapPurchaseFailureListener(this, 0))
    }

    fun purchaseWithGoogle(details: SkuDetails) {
        val flowParamsBuilder: BillingFlowParams.Builder =
            BillingFlowParams.newBuilder()
        flowParamsBuilder.setSkuDetails(details)
        // Requires Main.user to be set; a null user throws NullPointerException here.
        flowParamsBuilder.setObfuscatedAccountId(Main.user!!.userId)
        val responseCode: Int = iapBillingClient.launchBillingFlow(
            iapActivity,
            flowParamsBuilder.build()
        ).responseCode
        // OK from launchBillingFlow means the flow was launched. Owned subscriptions are then
        // queried through OwnedPurchasesListener.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            iapBillingClient.queryPurchasesAsync(
                BillingClient.SkuType.SUBS,
                OwnedPurchasesListener(this)
            )
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A user cancel maps to PURCHASE_CANCELED, and every other code maps to
            // PURCHASE_FAILED.
            iapListener.onPurchaseFailed(IAPStatus.PURCHASE_CANCELED)
        } else {
            iapListener.onPurchaseFailed(IAPStatus.PURCHASE_FAILED)
        }
    }

}
