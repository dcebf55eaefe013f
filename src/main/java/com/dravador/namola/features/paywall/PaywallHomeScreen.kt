/*
 * A Hilt-injected fragment that shows the paywall home screen, wires its plan and restore buttons,
 * and turns a finished store purchase into a server call. googlePurchaseComplete and
 * huaweiPurchaseComplete both show the shared loading dialog and send the purchase token through
 * IAPAPI. On success they pass the server's JSON to SubscriptionSyncManager and set the Plus
 * subscriber flag in Main's settings. On failure they show an error dialog whose title depends on
 * isPurchase. The screen must be hosted by MainActivity, and onCreateView registers the loading
 * dialog's context and sets subscriptionAction, so both are only ready once the view exists.
 */
package com.dravador.namola.features.paywall

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.databinding.ScreenPaywallHomeBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.service.IAPAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.SubscriptionSyncManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import unnamed.PaywallClickListener

@AndroidEntryPoint
class PaywallHomeScreen : Hilt_PaywallHomeScreen(), ContentLoadingDialogDelegate {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ScreenPaywallHomeBinding

    /**
     * Each screen owns its own delegate, and the three ContentLoadingDialogDelegate overrides at
     * the bottom forward to it, so callers can treat the screen itself as the delegate.
     */
    private val loadingDialogDelegate = ContentLoadingDialogDelegateImpl()

    /**
     * Filled in by Hilt during super.onAttach; RestoreGooglePurchasesListener reads it to query
     * subscriptions once the billing connection is set up.
     */
    @Inject
    lateinit var billingClient: BillingClient

    /**
     * Set from the "action" argument in onCreateView, with LINK as the fallback; being lateinit,
     * it throws if read before the view is created.
     */
    lateinit var subscriptionAction: SubscriptionAction

    /**
     * Starts as HOME, but onCreateView replaces it with the "journey" argument, which is null when
     * there are no arguments; the back handler treats null the same as HOME.
     */
    private var journey: PaywallJourney? = PaywallJourney.HOME

    /**
     * isPurchase only picks the failure title: true gives the purchase failure title, false the
     * restore failure title. Only a purchase in the PURCHASED state goes any further.
     */
    fun googlePurchaseComplete(purchase: Purchase, isPurchase: Boolean) {
        showLoadingDialog()

        if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val skus: List<String> = purchase.skus

            // With no product id there is nothing to send, so the purchase is reported as a
            // failure without making a request.
            if (skus.isEmpty()) {
                val title = when (isPurchase) {
                    true -> getString(R.string.screen_paywall_purchase_failure_title)
                    else -> getString(R.string.screen_paywall_restore_purchases_failure_title)
                }
                val description = getString(R.string.screen_paywall_purchases_failure_description)

                showErrorDialog(title, description) { }
            } else {
                // Only the first product id is sent: for skus ["a", "b"] the request carries "a"
                // together with the purchase token.
                val sku = skus[0]
                val purchaseToken = purchase.purchaseToken
                IAPAPI.completeGooglePurchase(requireContext(), sku, purchaseToken, object : JsonHttpResponseHandler() {
                    // JsonHttpResponseHandler has two failure callbacks, one for a JSON error body
                    // and one for a plain-text body. Both end the same way: they hide the loader
                    // and show the same error dialog.
                    override fun onFailure(statusCode: Int, headers: Array<out Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                        hideLoadingDialog()

                        val title = when (isPurchase) {
                            true -> getString(R.string.screen_paywall_purchase_failure_title)
                            else -> getString(R.string.screen_paywall_restore_purchases_failure_title)
                        }
                        val description = getString(R.string.screen_paywall_purchases_failure_description)

                        showErrorDialog(title, description) { }
                    }

                    override fun onSuccess(statusCode: Int, headers: Array<out Header>, response: JSONObject) {
                        hideLoadingDialog()
                        // Hands the server's JSON and the activity's realm to
                        // SubscriptionSyncManager; the listener's last argument is 0 here and 1 in
                        // the Huawei path.
                        SubscriptionSyncManager.processSubscriptionSyncResponse(requireActivity(), (requireActivity() as MainActivity).realm, PaywallHomeSyncListener(this@PaywallHomeScreen, isPurchase, 0), response)
                        // The in-memory flag is set before writeSettings is called, so the write
                        // sees the new value.
                        Main.settingsIsPlusSubscriber = true
                        Main.writeSettings(false)
                    }

                    override fun onFailure(statusCode: Int, header: Array<Header?>?, responseString: String?, throwable: Throwable?) {
                        hideLoadingDialog()

                        val title = when (isPurchase) {
                            true -> getString(R.string.screen_paywall_purchase_failure_title)
                            else -> getString(R.string.screen_paywall_restore_purchases_failure_title)
                        }
                        val description = getString(R.string.screen_paywall_purchases_failure_description)

                        showErrorDialog(title, description) { }
                    }
                })
            }
        }
    }

    /**
     * inAppPurchaseData is parsed as a JSON object. A malformed string makes the JSONObject
     * constructor throw JSONException, and a missing purchaseToken or subscriptionId makes
     * getString throw it too, in both cases before any request is sent.
     */
    @Throws(JSONException::class)
    fun huaweiPurchaseComplete(inAppPurchaseData: String?, isPurchase: Boolean) {
        showLoadingDialog()

        // A null string is not parsed; the token and subscription id then stay null, and the
        // request is still made with them.
        val jsonInAppPurchaseData = if(null != inAppPurchaseData) JSONObject(inAppPurchaseData) else null
        val purchaseToken = jsonInAppPurchaseData?.getString("purchaseToken")
        val subscriptionId = jsonInAppPurchaseData?.getString("subscriptionId")
        // accountFlag is 0 when the data is null, has no accountFlag key, or holds JSON null
        // there; for {"accountFlag":1, ...} it is 1.
        val accountFlag = if(jsonInAppPurchaseData!= null && jsonInAppPurchaseData.has("accountFlag") && !jsonInAppPurchaseData.isNull("accountFlag")) { jsonInAppPurchaseData.getInt("accountFlag") } else { 0 }

        IAPAPI.completeHuaweiPurchase(requireContext(), subscriptionId, purchaseToken, accountFlag, object : JsonHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<out Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                hideLoadingDialog()

                val title = when (isPurchase) {
                    true -> getString(R.string.screen_paywall_purchase_failure_title)
                    else -> getString(R.string.screen_paywall_restore_purchases_failure_title)
                }
                val description = getString(R.string.screen_paywall_purchases_failure_description)

                showErrorDialog(title, description) { }
            }

            // Same success steps as the Google path, with 1 as the sync listener's last argument.
            override fun onSuccess(statusCode: Int, headers: Array<out Header>, response: JSONObject) {
                SubscriptionSyncManager.processSubscriptionSyncResponse(requireActivity(), (requireActivity() as MainActivity).realm, PaywallHomeSyncListener(this@PaywallHomeScreen, isPurchase, 1), response)
                Main.settingsIsPlusSubscriber = true
                Main.writeSettings(false)
            }

            override fun onFailure(statusCode: Int, header: Array<Header?>?, responseString: String?, throwable: Throwable?) {
                hideLoadingDialog()

                val title = when (isPurchase) {
                    true -> getString(R.string.screen_paywall_purchase_failure_title)
                    else -> getString(R.string.screen_paywall_restore_purchases_failure_title)
                }
                val description = getString(R.string.screen_paywall_purchases_failure_description)

                showErrorDialog(title, description) { }
            }
        })
    }

    /**
     * Back presses and outside taps cannot dismiss the dialog, so Close is the only way out, and
     * callback runs once, when Close is pressed.
     */
    fun showMessageDialog(title: String, message: String, callback: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.action_close)) { _, _ ->
                callback()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Same as showMessageDialog but with the error style and a warning icon; the callback runs only
     * on close.
     */
    fun showErrorDialog(title: String, message: String, callback: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
            .setTitle(title)
            .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext()))
            .setMessage(message)
            .setPositiveButton(getString(R.string.action_close)) { _, _ ->
                callback()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The back callback is registered with this fragment as its lifecycle owner, so it only
     * handles back while the screen is at least started and is removed when the screen is
     * destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this,
                object : OnBackPressedCallback(enabled = true) {
                    override fun handleOnBackPressed() {
                        // UPSELL closes the paywall pop-up and brings the app bar back. Any other
                        // journey, including null, moves the whole task to the background, so back
                        // leaves the app instead of leaving the paywall.
                        when(journey) {
                            PaywallJourney.UPSELL -> {
                                (requireActivity() as MainActivity).hidePopUpFragment(this@PaywallHomeScreen, true)
                                (requireActivity() as MainActivity).showAppBar()
                            }

                            else -> {
                                (requireActivity() as MainActivity).moveTaskToBack(true)
                            }
                        }
                    }
                }
            )
    }

    /**
     * The activity's toolbar is hidden as soon as the screen is created, before its view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireActivity() as MainActivity).viewBinding.toolbar.visibility = View.GONE
    }

    @Suppress("UNNECESSARY_SAFE_CALL")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = ScreenPaywallHomeBinding.inflate(inflater, container, false)

        // From Android 13 (TIRAMISU) the typed lookup is used; older versions read an untyped
        // parcelable and cast it, which yields null for a wrong type.
        journey = arguments?.let {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> BundleCompat.getParcelable(it, "journey", PaywallJourney::class.java)
                else -> it.getParcelable<Parcelable>("journey") as? PaywallJourney
            }
        }

        // Missing arguments or a missing "action" fall back to LINK.
        subscriptionAction = arguments?.let {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> BundleCompat.getParcelable(it, "action", SubscriptionAction::class.java)
                else -> it.getParcelable<Parcelable>("action") as? SubscriptionAction
            }
        } ?: SubscriptionAction.LINK

        // Registered here, before the buttons are wired, so the loading dialog has a context once
        // a click can start a flow.
        this.registerLoadingDialogContext(requireContext())

        // 0 opens the plans with this screen's action; 1 restores what the store says is owned.
        viewBinding.actionViewPlans.setOnClickListener(PaywallClickListener(this, 0))
        viewBinding.actionRestorePurchase.setOnClickListener(PaywallClickListener(this, 1))

        return viewBinding.root
    }

    override fun onResume() {
        // Hidden again on every resume, so the toolbar stays hidden when the screen comes back to
        // the foreground, whatever showed it in between.
        super.onResume()

        (requireActivity() as MainActivity).viewBinding.toolbar.visibility = View.GONE
    }

    /**
     * These overrides only forward to loadingDialogDelegate, so show and hide act on the dialog
     * tied to the context registered in onCreateView.
     */
    override fun hideLoadingDialog() {
        loadingDialogDelegate.hideLoadingDialog()
    }

    override fun registerLoadingDialogContext(context: Context) {
        loadingDialogDelegate.registerLoadingDialogContext(context)
    }

    override fun showLoadingDialog(messageRes: Int?) {
        loadingDialogDelegate.showLoadingDialog(messageRes)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
