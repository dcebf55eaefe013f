/*
 * Paywall fragment in the onboarding flow that hides the host activity's toolbar, wires its three
 * buttons to PaywallClickListener2 and reports completed Google Play or Huawei purchases to the
 * server through IAPAPI. Both purchase paths show a shared loading dialog first. A server reply
 * goes to SubscriptionSyncManager with a PaywallScreenSyncListener and sets Main's Plus flag. A
 * failure ends in a non-cancelable error dialog whose title depends on whether the flow was a
 * purchase or a restore. onCreateView must run before any loading dialog call, since it gives the
 * delegate its context, and the host must be an OnboardingActivity.
 */
package com.dravador.namola.features.paywall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.databinding.ScreenPaywallBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.features.onboarding.OnboardingActivity
import com.dravador.namola.service.IAPAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.SubscriptionSyncManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import unnamed.PaywallClickListener2

@AndroidEntryPoint
class PaywallScreen : Hilt_PaywallScreen(), ContentLoadingDialogDelegate {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ScreenPaywallBinding

    /**
     * Injected by Hilt; PaywallScreenBillingStateListener uses it to query subscription purchases.
     */
    @Inject
    lateinit var billingClient: BillingClient

    /**
     * All ContentLoadingDialogDelegate methods of this screen forward to this instance.
     */
    private val loadingDialogDelegate = ContentLoadingDialogDelegateImpl()

    /**
     * Shows the loader, then reports only a purchase in PURCHASED state. It sends the first SKU
     * and the purchase token to the server.
     */
    fun googlePurchaseComplete(purchase: Purchase, isPurchaseFlow: Boolean) {
        showLoadingDialog()
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (purchase.skus.isNotEmpty()) {
                // A purchase listing several SKUs reports only skus[0].
                IAPAPI.completeGooglePurchase(
                    requireContext(),
                    purchase.skus[0],
                    purchase.purchaseToken,
                    object : JsonHttpResponseHandler() {
                        override fun onSuccess(
                            statusCode: Int,
                            headers: Array<Header>,
                            response: JSONObject
                        ) {
                            // The loader is hidden before the reply is synced; the listener is
                            // given this screen, the flow flag and code 0.
                            hideLoadingDialog()
                            SubscriptionSyncManager.processSubscriptionSyncResponse(
                                requireActivity(),
                                (requireActivity() as OnboardingActivity).realm,
                                PaywallScreenSyncListener(this@PaywallScreen, isPurchaseFlow, 0),
                                response
                            )

                            Main.settingsIsPlusSubscriber = true
                            Main.writeSettings(false)
                        }

                        override fun onFailure(
                            statusCode: Int,
                            headers: Array<Header>,
                            error: Throwable?,
                            response: JSONObject?
                        ) {
                            hideLoadingDialog()
                            showErrorDialog(
                                getString(
                                    if (isPurchaseFlow) R.string.screen_paywall_purchase_failure_title else R.string.screen_paywall_restore_purchases_failure_title
                                ),
                                getString(R.string.screen_paywall_purchases_failure_description),
                                {}
                            )
                        }

                        // This overload takes non-JSON failure replies and shows the same dialog
                        // as the JSON one.
                        override fun onFailure(
                            statusCode: Int,
                            headers: Array<Header>?,
                            responseString: String?,
                            error: Throwable?
                        ) {
                            hideLoadingDialog()
                            showErrorDialog(
                                getString(
                                    if (isPurchaseFlow) R.string.screen_paywall_purchase_failure_title else R.string.screen_paywall_restore_purchases_failure_title
                                ),
                                getString(R.string.screen_paywall_purchases_failure_description),
                                {}
                            )
                        }
                    }
                )
                // Returning here skips the dialog below, which is reached only for a PURCHASED
                // purchase with an empty SKU list.
                return
            }

            // For example, isPurchaseFlow true gives the purchase failure title, and false gives
            // the restore failure title.
            val resId: Int = if (isPurchaseFlow) {
                R.string.screen_paywall_purchase_failure_title
            } else {
                R.string.screen_paywall_restore_purchases_failure_title
            }
            val title = getString(resId)
            val message = getString(R.string.screen_paywall_purchases_failure_description)
            showErrorDialog(title, message, {})
        }
    }

    /**
     * Sends one owned Huawei purchase to the server; HuaweiPurchaseResponseHandler takes the reply.
     * Malformed purchase data, or data without purchaseToken or subscriptionId, throws
     * JSONException.
     */
    fun huaweiPurchaseComplete(inAppPurchaseData: String?, isPurchase: Boolean) {
        showLoadingDialog()
        // A null argument leaves purchaseData null, so subscriptionId and purchaseToken go out as
        // null and accountFlag as 0.
        val purchaseData = if (inAppPurchaseData != null) JSONObject(inAppPurchaseData) else null
        // Absent or JSON-null accountFlag becomes 0; data containing "accountFlag":1 sends 1.
        val accountFlag = if (purchaseData != null && purchaseData.has("accountFlag") && !purchaseData.isNull("accountFlag")) purchaseData.getInt("accountFlag") else 0
        IAPAPI.completeHuaweiPurchase(
            requireContext(),
            purchaseData?.getString("subscriptionId"),
            purchaseData?.getString("purchaseToken"),
            accountFlag,
            HuaweiPurchaseResponseHandler(this)
        )
    }

    /**
     * The dialog can't be dismissed by back or outside touch; only the close button ends it, and
     * that button runs onClickListener.
     */
    fun showMessageDialog(title: String, message: String, onClickListener: () -> Unit) {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.NamolaTheme_MaterialAlertDialog
        )
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.action_close)) { _, _ -> onClickListener.invoke() }
            .setCancelable(false)
            .show()
    }

    /**
     * Same as showMessageDialog but with the error dialog style and a warning icon resolved
     * against the current context.
     */
    fun showErrorDialog(title: String, message: String, onClickListener: () -> Unit) {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.NamolaTheme_MaterialAlertDialog_Error
        )
            .setTitle(title)
            .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext()))
            .setMessage(message)
            .setPositiveButton(getString(R.string.action_close)) { _, _ -> onClickListener.invoke() }
            .setCancelable(false)
            .show()
    }

    /**
     * The toolbar is hidden here and again on every resume, so it is hidden each time this screen
     * returns to the foreground.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireActivity() as OnboardingActivity).viewBinding.toolbar.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ScreenPaywallBinding.inflate(inflater, container, false)
        // The delegate needs this context before showLoadingDialog can be called from a click or
        // purchase callback.
        registerLoadingDialogContext(requireContext())

        // One listener class serves all three buttons, told apart by code: 0 for view plans, 1 for
        // restore, 2 for close.
        viewBinding.actionViewPlans.setOnClickListener(PaywallClickListener2(this, 0))
        viewBinding.actionRestorePurchase.setOnClickListener(PaywallClickListener2(this, 1))
        viewBinding.actionClose.setOnClickListener(PaywallClickListener2(this, 2))

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        (requireActivity() as OnboardingActivity).viewBinding.toolbar.visibility = View.GONE
    }

    override fun hideLoadingDialog() {
        loadingDialogDelegate.hideLoadingDialog()
    }

    override fun registerLoadingDialogContext(context: Context) {
        loadingDialogDelegate.registerLoadingDialogContext(context)
    }

    /**
     * messageRes may be null; the delegate decides what message that shows.
     */
    override fun showLoadingDialog(messageRes: Int?) {
        loadingDialogDelegate.showLoadingDialog(messageRes)
    }
}
