/*
 * Runs the DSTV opt-in step of the paywall: the user enters an identity number, the account is
 * looked up through the shared PaywallViewModel, and on success the plan is linked with
 * SubscriptionAction.LINK. getDstvAccount hands the lookup result to GetDstvAccountCallback, which
 * calls back into subscribeDstvPlan, so the two observers run in sequence. Loading dialogs go
 * through ContentLoadingDialogDelegateImpl, which is given this screen's context in onCreateView
 * before either flow shows one. Both outcomes of the link are reported by sendPurchaseAnalytics
 * and end in a modal dialog.
 */
package com.dravador.namola.features.paywall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dravador.namola.Main
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.core.common.helpers.FormatterUtil
import com.dravador.namola.core.common.helpers.addAlphaNumericOnlyFilter
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.databinding.ScreenPaywallDstvOptinBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.helper.analytics.AppsFlyerAnalyticsProvider
import com.dravador.namola.helper.analytics.FirebaseAnalyticsProvider
import com.dravador.namola.helper.analytics.LogEventData.LogEvent
import com.dravador.namola.helper.analytics.getCustomerType
import com.dravador.namola.R
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.DialogDismissListener
import unnamed.PaywallDialogListener

@AndroidEntryPoint
class PaywallDstvOptinScreen : Hilt_PaywallDstvOptinScreen(), ContentLoadingDialogDelegate {


    /**
     * Assigned in onCreateView, and reading it before then throws because it is lateinit.
     */
    lateinit var viewBinding: ScreenPaywallDstvOptinBinding

    private val loadingDelegate = ContentLoadingDialogDelegateImpl()

    /**
     * Scoped to the activity, so its plan and lookup state are shared with any fragment of the
     * same activity that also uses activityViewModels.
     */
    private val viewModel: PaywallViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ScreenPaywallDstvOptinBinding.inflate(inflater, container, false)
        // Registered here so the delegate already holds this screen's context when either observer
        // asks for the loading dialog.
        registerLoadingDialogContext(requireContext())

        viewBinding.apply {
            user = Main.user
            viewModel = this@PaywallDstvOptinScreen.viewModel
            // Lets LiveData bound in the layout keep updating for as long as this view exists.
            lifecycleOwner = viewLifecycleOwner
            identityNumber.addAlphaNumericOnlyFilter()
            identityNumber.requestFocus()

            actionSusbcribe.setOnClickListener(PaywallClickListener(this@PaywallDstvOptinScreen, 1))
        }

        return viewBinding.root
    }

    /**
     * Checks the entered identity number against the server; GetDstvAccountCallback stores the
     * account and goes on to subscribeDstvPlan.
     */
    fun getDstvAccount() {
        // Observes with the view's lifecycle, so updates stop once the view is destroyed, and each
        // call adds a new observer to the LiveData the view model returns.
        viewModel.getDstvAccount().observe(viewLifecycleOwner, GetDstvAccountCallback(this))
    }

    /**
     * Marks onboarding as done and the user as a Plus subscriber, saves the settings, then starts
     * MainActivity with NEW_TASK and CLEAR_TOP and finishes the hosting activity.
     */
    internal fun goHome() {
        Main.settingsOnboardingPaywallComplete = true
        Main.settingsIsPlusSubscriber = true
        Main.writeSettings(false)
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        requireActivity().startActivity(intent)
        requireActivity().finish()
    }

    internal fun subscribeDstvPlan() {
        viewModel.subscribePlan(SubscriptionAction.LINK).observe(viewLifecycleOwner) { resource ->
                    if (resource is Resource.Loading) {
                        showLoadingDialog()
                    } else if (resource is Resource.Success) {
                        // Price and key come from the plan the view model holds right now, so with
                        // no plan the event is sent with a zero price and an empty content id.
                        val plan = viewModel.plan.value
                        val price = plan?.price ?: 0.0

                        val amount = FormatterUtil.getZARPrice(price)
                        val packageName = plan?.key ?: ""

                        sendPurchaseAnalytics(
                            this,
                            amount,
                            packageName,
                            true,
                        )

                        hideLoadingDialog()

                        MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog)
                                .setMessage(getString(R.string.screen_paywall_subscription_successful))
                                .setPositiveButton(
                                        getString(R.string.action_done),
                                        PaywallDialogListener(this, 0)
                                )
                                .setCancelable(false)
                                .show()

                    } else if (resource is Resource.Error) {
                        val plan = viewModel.plan.value
                        val packageName = plan?.key ?: ""

                        // A failed link is logged with amount 0 and success false, and it is still
                        // tagged with the plan key when a plan is set.
                        sendPurchaseAnalytics(
                            this,
                            0,
                            packageName,
                            false,
                        )

                        hideLoadingDialog()

                        MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                                .setTitle("Error")
                                .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext()))
                                .setMessage(resource.error?.message ?: getString(R.string.error_something_went_wrong))
                                .setPositiveButton(getString(R.string.action_retry), DialogDismissListener())
                                .setNegativeButton(getString(R.string.action_cancel), PaywallDialogListener(this, 1))
                                .setCancelable(false)
                                .show()
                    }
                }
    }

    /**
     * These three overrides forward to loadingDelegate, so the screen meets the
     * ContentLoadingDialogDelegate interface without keeping any dialog state of its own.
     */
    override fun registerLoadingDialogContext(context: Context) {
        loadingDelegate.registerLoadingDialogContext(context)
    }

    override fun showLoadingDialog(messageRes: Int?) {
        loadingDelegate.showLoadingDialog(messageRes)
    }

    override fun hideLoadingDialog() {
        loadingDelegate.hideLoadingDialog()
    }

    companion object {

        const val defaultCode = 0

        /**
         * Builds one parameter Bundle on the calling thread, then logs it on the IO dispatcher in
         * the screen's lifecycleScope, so a launch that has not yet run is cancelled when that
         * lifecycle is destroyed.
         */
        fun sendPurchaseAnalytics(
                screen: PaywallDstvOptinScreen,
                amount: Int,
                packageName: String,
                success: Boolean,
                canceled: Boolean = false
        ) {
            try {
                val params = Bundle()
                params.putBoolean(LogEvent.ATTR_SUCCESS.value, success)
                params.putString(LogEvent.CUSTOMER_TYPE.value, getCustomerType(true))
                params.putInt(LogEvent.PURCHASE_AMOUNT.value, amount)
                // The currency is fixed to ZAR, matching the getZARPrice conversion used for the
                // amount in subscribeDstvPlan.
                params.putString(LogEvent.PURCHASE_CURRENCY.value, "ZAR")
                params.putString(LogEvent.PURCHASE_CONTENT_ID.value, packageName)

                screen.lifecycleScope.launch(Dispatchers.IO) {
                    // AppsFlyer gets a separate event for canceled purchases; Firebase always gets the purchase event
                    if (canceled) {
                        AppsFlyerAnalyticsProvider.log(LogEvent.APPSFLYER_PURCHASE_CANCELED.value, params)
                    } else {
                        AppsFlyerAnalyticsProvider.log(LogEvent.APPSFLYER_PURCHASE.value, params)
                    }
                    FirebaseAnalyticsProvider.log(LogEvent.FIREBASE_PURCHASE.value, params)
                }
            } catch (e: Exception) {
                // Only failures while building the Bundle or launching the coroutine reach this
                // catch, and exceptions thrown inside the launched block do not.
                Timber.e(e)
            }
        }

    }

}
