/*
 * Shows the paywall plan picker for the onboarding flow and takes the user from choosing a plan
 * through payment to the home screen. Plans arrive from the shared view model's subscriptionPlans
 * LiveData, are cached in subscriptionPlanData, and are pushed into the adapter per period by
 * setPlanPeriod and updatePlansForPeriod. Tapping a plan writes it back into the view model and
 * records its key and amount, which later feed purchase analytics. A DStv member is linked through
 * subscribeDstvPlan, while a store purchase reports back through the IAPListener callbacks and is
 * confirmed with the backend. Every successful path ends in goHome, and failures show an error
 * dialog and log a failed purchase.
 */
package com.dravador.namola.features.paywall

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.backbase.deferredresources.DeferredColor
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.vending.licensing.LicenseChecker
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.core.common.helpers.FormatterUtil
import com.dravador.namola.core.common.recyclerview.RecyclerViewItemClickListener
import com.dravador.namola.core.model.plans.SubscriptionPlanData
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.databinding.ScreenPaywallPlansBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.delegates.CustomChromeTabsDelegate
import com.dravador.namola.delegates.CustomCustomChromeTabsDelegateImpl
import com.dravador.namola.delegates.IAPDelegate
import com.dravador.namola.delegates.IAPDelegateImpl
import com.dravador.namola.delegates.SwipeRefreshDelegate
import com.dravador.namola.delegates.SwipeRefreshDelegateImpl
import com.dravador.namola.features.onboarding.OnboardingActivity
import com.dravador.namola.helper.analytics.AppsFlyerAnalyticsProvider
import com.dravador.namola.helper.analytics.FirebaseAnalyticsProvider
import com.dravador.namola.helper.analytics.LogEventData.LogEvent
import com.dravador.namola.helper.analytics.getCustomerType
import com.dravador.namola.service.IAPAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.SubscriptionSyncManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import unnamed.DialogButtonClickListener
import unnamed.DialogDismissListener
import unnamed.DstvCheckedListener
import unnamed.SegmentSelectListener

/**
 * Loading dialogs, swipe-to-refresh, external links and in-app billing come from delegated
 * implementations, so calls such as showLoadingDialog, onSwipeRefresh, openExternalWeblink and
 * registerIAP resolve to those delegates rather than to members of this class.
 */
@AndroidEntryPoint
class PaywallPlansScreen : Hilt_PaywallPlansScreen(), ContentLoadingDialogDelegate by
    ContentLoadingDialogDelegateImpl(),
    SwipeRefreshDelegate by SwipeRefreshDelegateImpl(),
    CustomChromeTabsDelegate by CustomCustomChromeTabsDelegateImpl(),
    IAPDelegate by IAPDelegateImpl(), IAPListener {

    companion object

    /**
     * Injected before the view is created and passed on to registerIAP together with
     * billingClient.
     */
    @Inject
    lateinit var licenseChecker: LicenseChecker

    @Inject
    lateinit var billingClient: BillingClient


    /**
     * Assigned in onCreateView, so setPlanPeriod and anything else that reads it must only run
     * once the view exists.
     */
    private lateinit var viewBinding: ScreenPaywallPlansBinding
    /**
     * Scoped to the host activity, so the selected plan and the plans LiveData are shared with any
     * other fragment of that activity that uses the same view model.
     */
    val viewModel: PaywallViewModel by activityViewModels()
    /**
     * Stays empty until a plan is tapped, so analytics sent before any selection carry an empty
     * plan id.
     */
    private var selectedPlanKey = ""
    /**
     * Stays 0 until a plan is tapped, and is used as the purchase amount in success analytics.
     */
    private var selectedAmount = 0
    /**
     * Null until the first successful plans load; while it is null, period changes leave the
     * adapter's list unchanged.
     */
    private var subscriptionPlanData: SubscriptionPlanData? = null

    /**
     * handles click events for each plan
     */
    internal val plansAdapter by lazy {
        // Built lazily on first access in onCreateView because it needs requireContext(), which is
        // unavailable before the fragment is attached. The DStv flag is read once at construction,
        // so later changes to it do not reach this adapter instance.
        PaywallPlansAdapter(
            Main.settingsIsDstvMember,
            requireContext(),
            object : RecyclerViewItemClickListener {
                override fun onItemClicked(item: Any?) {
                    val selectedPlan = item as SubscriptionPlanData.Plan
                    viewModel.planSelected.value = true
                    (viewModel.plan as MutableLiveData<SubscriptionPlanData.Plan>).value = item //set selected plan
                    // Key and amount are read back from the view model rather than from the item,
                    // so they match whatever plan value the view model now holds.
                    selectedPlanKey = viewModel.plan.value?.key ?: ""
                    // With no plan or no price, the price falls back to 0.0 before conversion.
                    selectedAmount = FormatterUtil.getZARPrice(viewModel.plan.value?.price ?: 0.0)
                }
            })
    }

    /**
     * update available plans depending on the selected period
     * type 0 is monthly(weekly)
     * type 1 is annually
     */
    internal fun updatePlansForPeriod(type: Int) {
        // Any type other than 0 or 1 changes no plans but still clears the selection below.
        when (type) {
            0 -> subscriptionPlanData?.monthly?.let { plansAdapter.updatePlans(it) }
            1 -> subscriptionPlanData?.annually?.let { plansAdapter.updatePlans(it) }
        }
        //make sure the user always reselects a plan before any payment method is clicked
        viewModel.planSelected.value = false
    }

    /**
     * prepare the period options that is either monthly/annual (weekly/monthly)
     * depending on if the user is dstv or not
     */
    internal fun setPlanPeriod(isDstvMember: Boolean) {
        // Both branches clear the existing segments first so repeated loads do not stack duplicate
        // period options.
        if (isDstvMember) {
            viewBinding.planPeriod.removeAllSegments()
            viewBinding.planPeriod.addSegments(resources.getStringArray(R.array.plus_array_dstv))
        } else {
            viewBinding.planPeriod.removeAllSegments()
            viewBinding.planPeriod.addSegments(resources.getStringArray(R.array.plus_array))
        }
        // Segment 0 is selected and period 0 is loaded together so the highlighted segment and the
        // listed plans always match after a rebuild.
        viewBinding.planPeriod.setSelectedSegment(0)
        /**
         * update the available plans for the expected type
         */
        updatePlansForPeriod(0)
    }

    /**
     * Logs a purchase event to AppsFlyer and Firebase.
     */
    private fun sendPurchaseAnalytics(
        price: Int,
        plan: String,
        success: Boolean = true,
        isDstvCustomer: Boolean = false,
        isCancelled: Boolean = false
    ) {
        // The bundle is built on the calling thread; only the provider calls below run on the IO
        // dispatcher.
        try {
            val eventBundle = Bundle().apply {
                putBoolean(
                    LogEvent.ATTR_SUCCESS.value,
                    success
                )
                putString(
                    LogEvent.CUSTOMER_TYPE.value,
                    getCustomerType(isDstvCustomer)
                )
                putInt(LogEvent.PURCHASE_AMOUNT.value, price)
                // The currency is always reported as ZAR, whatever plan was bought.
                putString(LogEvent.PURCHASE_CURRENCY.value, "ZAR")
                putString(LogEvent.PURCHASE_CONTENT_ID.value, plan)
            }

            /**
             * log on the IO dispatcher, off the main thread
             */
            lifecycleScope.launch(Dispatchers.IO) {
                // Only the AppsFlyer event name changes for a cancellation; Firebase gets the same
                // purchase event in every case, so there the outcome is told apart only by the
                // success flag in the bundle.
                if (isCancelled) {
                    AppsFlyerAnalyticsProvider.log(
                        LogEvent.APPSFLYER_PURCHASE_CANCELED.value,
                        eventBundle
                    )
                } else {
                    AppsFlyerAnalyticsProvider.log(LogEvent.APPSFLYER_PURCHASE.value, eventBundle)
                }
                FirebaseAnalyticsProvider.log(LogEvent.FIREBASE_PURCHASE.value, eventBundle)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * marks the paywall as complete and restarts the main activity
     */
    private fun goHome() {
        // Both flags are set before writeSettings so the persisted settings already mark the
        // paywall as done when MainActivity starts.
        Main.settingsOnboardingPaywallComplete = true
        Main.settingsIsPlusSubscriber = true
        Main.writeSettings(false)
        val intent = Intent(requireContext(), MainActivity::class.java)
        // Combined with finish() on the current activity, this opens MainActivity and leaves the
        // paywall activity off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        requireActivity().startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Not cancelable, so the dialog can only close through its button, and onPositive is handed to
     * that button's listener.
     */
    internal fun showAlertDialog(message: String?, positiveText: String, onPositive: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog)
            .setMessage(message)
            .setPositiveButton(positiveText, DialogButtonClickListener(3, onPositive))
            .setCancelable(false)
            .show()
    }

    /**
     * subscribes the dstv member to the selected plan
     */
    fun subscribeDstvPlan() {
        // Each call starts a new LINK subscription request and observes its LiveData for this
        // view's lifetime, moving from a loading dialog to either a success or an error dialog.
        viewModel.subscribePlan(SubscriptionAction.LINK).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    showLoadingDialog()
                }
                is Resource.Success -> {
                    // Success is logged with the recorded amount and plan key and the DStv
                    // customer type.
                    sendPurchaseAnalytics(selectedAmount, selectedPlanKey, true, true)
                    hideLoadingDialog()
                    showAlertDialog(
                        getString(R.string.screen_paywall_subscription_successful),
                        getString(R.string.action_done)
                    ) {
                        goHome()
                    }
                }
                is Resource.Error -> {
                    // A failed link is logged with amount 0 and still marks the customer as DStv.
                    sendPurchaseAnalytics(0, selectedPlanKey, false, true)
                    hideLoadingDialog()
                    MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.NamolaTheme_MaterialAlertDialog_Error
                    )
                        .setTitle("Error")
                        .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext()))
                        .setMessage(result.error?.message ?: getString(R.string.error_something_went_wrong))
                        .setPositiveButton(getString(R.string.action_retry), DialogDismissListener())
                        .setPositiveButton(getString(R.string.action_cancel), DialogDismissListener())
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    /**
     * The order here matters: the binding is created first, because the adapter, the span setup
     * and every listener below read viewBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate the layout for this screen
        viewBinding = ScreenPaywallPlansBinding.inflate(inflater, container, false).apply {
            // Binding variables hand the layout the view model and DStv flag; using
            // viewLifecycleOwner lets LiveData-bound views update and stop with the view.
            viewModel = this@PaywallPlansScreen.viewModel
            isDstvMember = Main.settingsIsDstvMember
            lifecycleOwner = viewLifecycleOwner
        }

        // Add shared element transitions
        TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
            .apply {
                // The same move transition is used when entering and when returning, so shared
                // elements animate the same way in both directions.
                sharedElementEnterTransition = this
                sharedElementReturnTransition = this
            }


        //initialize plan recyclerview
        viewBinding.plans.adapter = plansAdapter

        viewBinding.actionStartTrial.setOnClickListener(
            PaywallClickListener(
                this,
                3
            )
        )

        viewBinding.privacyAndTermsDeclaration.let { textView ->
            val spannableString = SpannableString(textView.text)
            // The span range is found by searching the displayed text for the terms label. For
            // example, if the label starts at index 20 and is 12 characters long, the range is 20
            // up to 32, end exclusive.
            val termsTouchRange = textView.text.indexOf(getString(R.string.action_terms_of_use))
            val termsTouchEnd = termsTouchRange + getString(R.string.action_terms_of_use).length
            // Exclusive-exclusive spans do not grow to cover text later inserted at either edge of
            // the range.
            spannableString.setSpan(
                ForegroundColorSpan(DeferredColor.Resource(R.color.color_primary).resolve(requireContext())),
                termsTouchRange,
                termsTouchEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                termsTouchRange,
                termsTouchEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The colour, bold and click spans share one range, so the clickable area is exactly
            // the highlighted words.
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openExternalWeblink(requireContext(), getString(R.string.terms_external_url))
                    }
                },
                termsTouchRange,
                termsTouchEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
            // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan,
            // and the terms link would do nothing.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        // Register in-app purchases
        registerIAP(
            requireActivity(),
            this@PaywallPlansScreen,
            licenseChecker,
            billingClient
        )

        // Register loading dialog context
        registerLoadingDialogContext(requireContext())

        // On every pull to refresh this block runs and adds an observer to subscriptionPlans,
        // whose Success branch rebuilds the period segments and the plans shown.
        onSwipeRefresh(viewBinding.swipeRefresh) {
            viewModel.subscriptionPlans.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Resource.Loading -> {
                        showLoadingDialog()
                    }
                    is Resource.Success -> {
                        hideLoadingDialog()
                        viewBinding.swipeRefresh.isRefreshing = false
                        // The payload is cast to NetworkResponse and then its data to
                        // SubscriptionPlanData; a null response or null data leaves
                        // subscriptionPlanData null.
                        subscriptionPlanData =
                            (result.data as NetworkResponse<*>?)?.data as SubscriptionPlanData?
                        /**
                         * rebuild the period options for the current dstv status
                         */
                        setPlanPeriod(Main.settingsIsDstvMember)
                    }
                    is Resource.Error -> {
                        hideLoadingDialog()
                        viewBinding.swipeRefresh.isRefreshing = false
                    }
                }
            }
        }

        // observe the subscription plans
        viewModel.subscriptionPlans.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    showLoadingDialog()
                }
                is Resource.Success -> {
                    // The refresh spinner is stopped here as well, so a load started by pull to
                    // refresh ends its spinner whichever observer receives the result.
                    hideLoadingDialog()
                    viewBinding.swipeRefresh.isRefreshing = false
                    // Replacing the cached plans and calling setPlanPeriod resets the view to
                    // period 0 and clears any earlier plan selection.
                    subscriptionPlanData =
                        (result.data as NetworkResponse<*>?)?.data as SubscriptionPlanData?
                    /**
                     * rebuild the period options for the current dstv status
                     */
                    setPlanPeriod(Main.settingsIsDstvMember)
                }
                is Resource.Error -> {
                    // On error the cached plans are kept, so the last loaded list stays on screen.
                    hideLoadingDialog()
                    viewBinding.swipeRefresh.isRefreshing = false
                }
            }
        }

        //set up click listeners on the UI

        viewBinding.planPeriod.addOnSegmentSelectListener(
            SegmentSelectListener(
                this@PaywallPlansScreen,
                1
            )
        )

        // The checkbox and the period segment control both pass this screen to their listeners,
        // which can call back into its internal methods.
        viewBinding.actionCheckDstv.setOnCheckedChangeListener(
            DstvCheckedListener(
                this@PaywallPlansScreen,
                1
            )
        )

        // The root is returned only after all observers and listeners are attached.
        return viewBinding.root //return the view
    }

    /**
     * A user cancellation is sent to analytics as a cancel event; every other status is logged as
     * a plain failed purchase, always with amount 0.
     */
    override fun onPurchaseFailed(status: IAPStatus) {
        if (status == IAPStatus.PURCHASE_CANCELED){
            sendPurchaseAnalytics(
                price = 0,
                plan = selectedPlanKey,
                success = false,
                isCancelled = true
            )
        } else {
            sendPurchaseAnalytics(
                price = 0,
                plan = selectedPlanKey,
                success = false
            )
        }

        // UI work is posted to the main dispatcher so the dialog is shown on the UI thread,
        // whichever thread reports the failure.
        lifecycleScope.launch(Dispatchers.Main) {
            hideLoadingDialog()
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.NamolaTheme_MaterialAlertDialog_Error
            )
                .setTitle(getString(R.string.screen_paywall_purchase_failure_title))
                .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext()))
                .setMessage(getString(R.string.screen_paywall_purchases_failure_description))
                .setPositiveButton(getString(R.string.action_close), DialogDismissListener(6))
                .setCancelable(false)
                .show()
        }
    }

    /**
     * The store purchase is confirmed with the backend before the user is treated as subscribed;
     * the outcome arrives in the handler callbacks below.
     */
    override fun onPurchaseSuccessful(purchase: Purchase) {
        // Only the first product id is sent, together with the purchase token.
        val product = purchase.skus[0]
        val token = purchase.purchaseToken

        IAPAPI.completeGooglePurchase(
            requireContext(),
            product,
            token,
            object : JsonHttpResponseHandler() { //handles the api response for completing the purchase

                /**
                 * Called when completing the purchase fails with an error response from the API
                 */
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    throwable: Throwable?,
                    errorResponse: JSONObject?
                ) {
                    // A failed confirmation is logged as a failed, non-DStv purchase with amount
                    // 0, even though the store payment itself went through.
                    sendPurchaseAnalytics(
                        price = 0,
                        plan = selectedPlanKey,
                        success = false,
                        isDstvCustomer = false
                    )
                    MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.NamolaTheme_MaterialAlertDialog_Error
                    )
                        .setTitle(getString(R.string.screen_paywall_purchase_failure_title))
                        .setIcon(
                            DeferredDrawable.Resource(R.drawable.ic_warning)
                                .resolve(requireContext())
                        )
                        .setMessage(getString(R.string.screen_paywall_purchases_failure_description))
                        .setPositiveButton(getString(R.string.action_close), DialogDismissListener())
                        .setCancelable(false)
                        .show()
                }

                /**
                 * Called when the purchase was completed; syncs the subscription from the response
                 */
                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>,
                    response: JSONObject
                ) {
                    // The host activity must be an OnboardingActivity, because its realm is read
                    // through a cast; the callback passed here shows the success dialog.
                    SubscriptionSyncManager.processSubscriptionSyncResponse(
                        requireActivity(),
                        (requireActivity() as OnboardingActivity).realm,
                        {
                            showAlertDialog(
                                getString(R.string.screen_paywall_subscription_successful),
                                getString(R.string.action_done)
                            ) {
                                // Success analytics are sent only when the user presses the done
                                // button, just before goHome, so closing the app while the dialog
                                // is up sends no success event.
                                sendPurchaseAnalytics(selectedAmount, selectedPlanKey, true, false)
                                goHome()
                            }
                        },
                        response
                    )
                }

                /**
                 * Called when completing the purchase fails with a plain text response
                 */
                override fun onFailure(
                    statusCode: Int,
                    header: Array<out Header>?,
                    string: String?,
                    error: Throwable?
                ) {
                    // This failure path logs and shows the same failed purchase dialog as the JSON
                    // error path above.
                    sendPurchaseAnalytics(
                        price = 0,
                        plan = selectedPlanKey,
                        success = false,
                        isDstvCustomer = false
                    )
                    MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.NamolaTheme_MaterialAlertDialog_Error
                    )
                        .setTitle(getString(R.string.screen_paywall_purchase_failure_title))
                        .setIcon(
                            DeferredDrawable.Resource(R.drawable.ic_warning)
                                .resolve(requireContext())
                        )
                        .setMessage(getString(R.string.screen_paywall_purchases_failure_description))
                        .setPositiveButton(getString(R.string.action_close), DialogDismissListener())
                        .setCancelable(false)
                        .show()
                }
            })
    }
}//ends fragment
