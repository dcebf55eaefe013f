/*
 * Shows the subscription plans held by the activity-scoped PaywallViewModel, lets the user pick a
 * billing period and a plan, and reports purchase outcomes. onCreateView reads the action
 * argument, binds the layout, styles the terms link, registers in-app billing and the loading
 * dialog, then observes subscriptionPlans. Each Success stores planData and rebuilds the period
 * segments, which fill the adapter with monthly or annual plans. Tapping a plan writes
 * viewModel.plan and caches selectedPlanKey and purchaseAmount, which the analytics calls read
 * later. Google purchases come back through the IAPListener callbacks, while DStv members
 * subscribe through subscribeDstvPlan; both paths end in a result dialog.
 */
package com.dravador.namola.features.paywall

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.backbase.deferredresources.DeferredColor
import com.backbase.deferredresources.DeferredDimension
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.vending.licensing.LicenseChecker
import com.dravador.namola.Main
import com.dravador.namola.Main.settingsIsDstvMember
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.core.common.helpers.FormatterUtil
import com.dravador.namola.core.common.recyclerview.RecyclerViewItemClickListener
import com.dravador.namola.core.model.plans.SubscriptionPlanData
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.databinding.ScreenPaywallPlansBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.delegates.CustomCustomChromeTabsDelegateImpl
import com.dravador.namola.delegates.IAPDelegateImpl
import com.dravador.namola.delegates.SwipeRefreshDelegateImpl
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.CustomChromeTabsDelegate
import com.dravador.namola.delegates.IAPDelegate
import com.dravador.namola.delegates.SwipeRefreshDelegate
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
import unnamed.DstvCheckedListener

@AndroidEntryPoint
class PaywallPlansHomeScreen : Hilt_PaywallPlansHomeScreen(),
    ContentLoadingDialogDelegate by ContentLoadingDialogDelegateImpl(),
    SwipeRefreshDelegate by SwipeRefreshDelegateImpl(),
    CustomChromeTabsDelegate by CustomCustomChromeTabsDelegateImpl(),
    IAPDelegate by IAPDelegateImpl(), IAPListener {

    /**
     * Set from the tapped plan's price by FormatterUtil.getZARPrice and stays 0 until a plan is
     * tapped; only the success analytics read it, and failure events pass 0 instead.
     */
    internal var purchaseAmount: Int = 0

    /**
     * Key of the last tapped plan, or empty when none was tapped or the plan has no key; sent as
     * the content id in every purchase analytics event.
     */
    internal var selectedPlanKey: String = ""

    /**
     * IAP Stuff
     */
    @Inject
    lateinit var billingClient: BillingClient

    @Inject
    lateinit var licenseChecker: LicenseChecker

    /**
     * Scoped to the activity, so the plan list and the selected plan are shared with the activity
     * rather than owned by this fragment.
     */
    val viewModel by activityViewModels<PaywallViewModel>()

    lateinit var viewBinding: ScreenPaywallPlansBinding

    /**
     * Assigned in onCreateView; subscribeDstvPlan reads it, so calling that before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var action: SubscriptionAction

    /**
     * Null until the first Success arrives; while it is null, showPlansForPeriod leaves the
     * adapter's list unchanged.
     */
    var planData: SubscriptionPlanData? = null

    /**
     * Built on first access, which is plans.adapter in onCreateView, when requireContext already
     * works; settingsIsDstvMember is read once here, so the adapter keeps the value it had at that
     * moment.
     */
    internal val paywallPlansAdapter: PaywallPlansAdapter by lazy {
        PaywallPlansAdapter(
            isDstvMember = settingsIsDstvMember,
            context = requireContext(),
            clickListener = object : RecyclerViewItemClickListener {
                override fun onItemClicked(item: Any?) {
                    // Throws ClassCastException if the adapter reports anything other than a Plan.
                    item as SubscriptionPlanData.Plan

                    // plan is cast to MutableLiveData, which works only if the view model backs it
                    // with a mutable instance. Setting value on the main thread is synchronous, so
                    // the two reads below see this item.
                    viewModel.planSelected.value = true
                    (viewModel.plan as MutableLiveData<SubscriptionPlanData.Plan>).value = item

                    selectedPlanKey = viewModel.plan.value?.key ?: ""
                    // A null price becomes 0.0 before conversion, so purchaseAmount is then
                    // whatever getZARPrice returns for zero.
                    purchaseAmount = FormatterUtil.getZARPrice(viewModel.plan.value?.price ?: 0.0)
                }
            }
        )
    }

    /**
     * Segment index 0 shows the monthly list and 1 the annual list; any other index keeps the
     * current list but still clears planSelected, so the previous choice no longer counts as
     * selected.
     */
    private fun showPlansForPeriod(period: Int) {
        if (period == 0) planData?.monthly?.let { paywallPlansAdapter.updatePlans(it) }
        else if (period == 1) planData?.annually?.let { paywallPlansAdapter.updatePlans(it) }

        viewModel.planSelected.value = false
    }

    /**
     * Segments are removed before adding so that repeated calls replace the labels instead of
     * appending; members get the plus_array_dstv labels and everyone else plus_array.
     */
    internal fun setupPlanPeriod(isDstvMember: Boolean) {
        if (isDstvMember) {
            viewBinding.planPeriod.removeAllSegments()
            viewBinding.planPeriod.addSegments(resources.getStringArray(R.array.plus_array_dstv))
        } else {
            viewBinding.planPeriod.removeAllSegments()
            viewBinding.planPeriod.addSegments(resources.getStringArray(R.array.plus_array))
        }
        // The list is filled directly after selecting segment 0, so it matches the first segment
        // whether or not setSelectedSegment fires the select listener.
        viewBinding.planPeriod.setSelectedSegment(0)
        showPlansForPeriod(0)
    }

    private fun getSubscriptionPlans() {
        // LiveData hands the latest value to a new observer on registration, so a cached Success
        // rebuilds the segments at once. Swipe refresh calls this method again.
        viewModel.subscriptionPlans.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoadingDialog()
                is Resource.Error -> {
                    hideLoadingDialog()
                    // On Error the spinner stops and planData keeps its earlier value, so the
                    // plans already shown stay on screen.
                    viewBinding.swipeRefresh.isRefreshing = false
                }
                is Resource.Success -> {
                    hideLoadingDialog()
                    viewBinding.swipeRefresh.isRefreshing = false
                    // If the response body or its data is null, planData becomes null and
                    // setupPlanPeriod leaves the adapter's list as it was.
                    planData = it.data?.data
                    // Every Success rebuilds the segments and returns the view to the first
                    // period, which clears any plan selection.
                    setupPlanPeriod(settingsIsDstvMember)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back presses close this screen through MainActivity.hidePopUpFragment instead of the
        // default back behaviour; the cast throws if the host is any other activity.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() = (requireActivity() as MainActivity).hidePopUpFragment(
                this@PaywallPlansHomeScreen,
                true
            )
        }

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ScreenPaywallPlansBinding.inflate(inflater, container, false)

        // A missing bundle, a missing "action" key or a value of another type all fall back to
        // SubscriptionAction.LINK.
        action = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                BundleCompat.getParcelable(it, "action", SubscriptionAction::class.java)
            } else {
                it.getParcelable<Parcelable>("action") as? SubscriptionAction
            }
        } ?: SubscriptionAction.LINK

        // Setting lifecycleOwner lets the LiveData used in the layout's binding expressions update
        // the views.
        viewBinding.run {
            viewModel = this@PaywallPlansHomeScreen.viewModel
            isDstvMember = settingsIsDstvMember
            lifecycleOwner = viewLifecycleOwner

            swipeRefresh.background = resources.getDrawable(R.color.color_surface)
            // Medium padding is used on the left, top and right, with list_three_liner_size on the
            // bottom.
            plansContent.setPadding(
                DeferredDimension.Resource(R.dimen.margin_padding_size_medium).resolveAsSize(requireContext()),
                DeferredDimension.Resource(R.dimen.margin_padding_size_medium).resolveAsSize(requireContext()),
                DeferredDimension.Resource(R.dimen.margin_padding_size_medium).resolveAsSize(requireContext()),
                DeferredDimension.Resource(R.dimen.list_three_liner_size).resolveAsSize(requireContext())
            )

            // The same move transition instance is used both for entering and for returning shared
            // elements.
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move).apply {
                sharedElementEnterTransition = this
                sharedElementReturnTransition = this
            }

            plans.adapter = paywallPlansAdapter

            actionStartTrial.setOnClickListener(PaywallClickListener(this@PaywallPlansHomeScreen, 2))
        }

        // Fix terms and privacy declarations.
        val spannableLink = SpannableString(viewBinding.privacyAndTermsDeclaration.text)

        // indexOf finds only the first occurrence of the terms label; if the declaration text
        // lacks it, indexOf returns -1 and setSpan throws. The two spans below use the same range.
        spannableLink.setSpan(
            ForegroundColorSpan(
                DeferredColor.Resource(R.color.color_primary).resolve(requireContext())
            ),
            spannableLink.indexOf(getString(R.string.action_terms_of_use)),
            spannableLink.indexOf(getString(R.string.action_terms_of_use)) + getString(R.string.action_terms_of_use).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableLink.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableLink.indexOf(getString(R.string.action_terms_of_use)),
            spannableLink.indexOf(getString(R.string.action_terms_of_use)) + getString(R.string.action_terms_of_use).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Tapping the terms label opens terms_external_url through openExternalWeblink, which
        // comes from the chrome tabs delegate.
        spannableLink.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openExternalWeblink(
                        requireContext(),
                        getString(R.string.terms_external_url)
                    )
                }
            },
            spannableLink.indexOf(getString(R.string.action_terms_of_use)),
            spannableLink.indexOf(getString(R.string.action_terms_of_use)) + getString(R.string.action_terms_of_use).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        viewBinding.privacyAndTermsDeclaration.text = spannableLink
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        viewBinding.privacyAndTermsDeclaration.movementMethod = LinkMovementMethod.getInstance()

        // Uses the injected billingClient and licenseChecker, and registers this fragment as the
        // IAPListener that receives the purchase callbacks below.
        registerIAP(requireActivity(), this, licenseChecker, billingClient)
        // Must run before getSubscriptionPlans, whose Loading state calls showLoadingDialog.
        registerLoadingDialogContext(requireContext())

        val swipeRefreshLayout = viewBinding.swipeRefresh
        onSwipeRefresh(swipeRefreshLayout) { getSubscriptionPlans() }

        getSubscriptionPlans()

        // Only selection events act: absolutePosition 0 or 1 picks the period, and deselection
        // events are ignored.
        viewBinding.planPeriod.addOnSegmentSelectListener { segmentViewHolder, isSelected, _ ->
            if (isSelected) showPlansForPeriod(segmentViewHolder.absolutePosition)
        }
        // The tick marks the opt-in in the view model, shows the DStv prices and rebuilds the
        // segments, which resets the view to the first period.
        viewBinding.actionCheckDstv.setOnCheckedChangeListener(DstvCheckedListener(this, 0))

        return viewBinding.root
    }

    /**
     * An existing DStv member's plan goes straight to the server with this screen's action.
     */
    fun subscribeDstvPlan() {
        // Observes the LiveData returned by subscribePlan for the view lifecycle;
        // SubscribeDstvPlanObserver handles the loading, error and success dialogs.
        viewModel.subscribePlan(action).observe(viewLifecycleOwner, SubscribeDstvPlanObserver(this))
    }

    internal fun goToSubscriptions() {
        // subscribeName is null when no plan was tapped. The settings are written first, then the
        // popup closes and the activity navigates.
        Main.userCurrentPackage = viewModel.plan.value?.subscribeName
        Main.settingsIsPlusSubscriber = true
        Main.writeSettings(false)

        // When done, navigate back to the appropriate screen and close the payments screen.
        (requireActivity() as MainActivity).hidePopUpFragment(this, true)
        (requireActivity() as MainActivity).navigateTo(13)
    }

    /**
     * The dialog cannot be cancelled, so the callback runs only when the button is pressed;
     * callers pass PurchaseSuccessAction or SubscribeDstvPlanSuccessAction.
     */
    internal fun showAlertDialog(message: String, buttonText: String, callback: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog)
            .setMessage(message)
            .setPositiveButton(buttonText) { _, _ -> callback() }
            .setCancelable(false).show()
    }

    override fun onPurchaseSuccessful(purchase: Purchase) {
        // Sends only the first SKU of the purchase, plus its token, to the server; skus[0] throws
        // if the list is empty.
        IAPAPI.completeGooglePurchase(
            requireContext(),
            purchase.skus[0],
            purchase.purchaseToken,
            object : JsonHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    // The sync response is processed against MainActivity's realm; the block given
                    // here shows the success dialog, whose Done button logs success analytics and
                    // navigates.
                    SubscriptionSyncManager.processSubscriptionSyncResponse(
                        requireActivity(),
                        (requireActivity() as MainActivity).realm,
                        {
                            showAlertDialog(
                                getString(R.string.screen_paywall_subscription_successful),
                                getString(R.string.action_done),
                                PurchaseSuccessAction(this@PaywallPlansHomeScreen)
                            )
                        },
                        response
                    )
                }

                // This overload and the JSON one below act the same: each logs a failed event with
                // amount 0 and shows the same error dialog.
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    responseString: String?,
                    error: Throwable?
                ) {
                    sendPurchaseAnalytics(0, selectedPlanKey, false)
                    MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                        .setTitle(getString(R.string.screen_paywall_purchase_failure_title))
                        .setIcon(
                            DeferredDrawable.Resource(R.drawable.ic_warning)
                                .resolve(requireContext())
                        )
                        .setMessage(getString(R.string.screen_paywall_purchases_failure_description))
                        .setPositiveButton(getString(R.string.action_close)) { dialog, _ -> dialog.dismiss() }
                        .setCancelable(false).show()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    throwable: Throwable?,
                    errorResponse: JSONObject?
                ) {
                    sendPurchaseAnalytics(0, selectedPlanKey, false)
                    MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                        .setTitle(getString(R.string.screen_paywall_purchase_failure_title))
                        .setIcon(
                            DeferredDrawable.Resource(R.drawable.ic_warning)
                                .resolve(requireContext())
                        )
                        .setMessage(getString(R.string.screen_paywall_purchases_failure_description))
                        .setPositiveButton(getString(R.string.action_close)) { dialog, _ -> dialog.dismiss() }
                        .setCancelable(false).show()
                }
            })
    }

    override fun onPurchaseFailed(status: IAPStatus) {
        // A cancelled purchase is logged with canceled true, so AppsFlyer gets the cancel event.
        // Other failures log a plain failed purchase, and both cases show the same dialog.
        if (status == IAPStatus.PURCHASE_CANCELED) {
            sendPurchaseAnalytics(0, selectedPlanKey, false, false, true)
        } else {
            sendPurchaseAnalytics(0, selectedPlanKey, false)
        }
        // Runs on Dispatchers.Main inside lifecycleScope, so the dialog is built on the main
        // thread and the work is dropped once the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            hideLoadingDialog()

            MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                .setTitle(getString(R.string.screen_paywall_purchase_failure_title))
                .setIcon(
                    DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext())
                )
                .setMessage(getString(R.string.screen_paywall_purchases_failure_description))
                .setPositiveButton(getString(R.string.action_close)) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false).show()
        }
    }

    /**
     * For example, a cancelled purchase calls this with (0, key, false, false, true), giving
     * success false, amount 0, the customer type for false, the AppsFlyer cancel event and the
     * Firebase purchase event.
     */
    internal fun sendPurchaseAnalytics(
        amount: Int,
        contentId: String,
        success: Boolean = true,
        isDstvMember: Boolean = false,
        canceled: Boolean = false
    ) {
        // The try covers only building the bundle and launching the coroutine; an exception thrown
        // inside the IO block is not caught here.
        try {
            val purchaseBundle = Bundle().apply {
                putBoolean(LogEvent.ATTR_SUCCESS.value, success)
                putString(LogEvent.CUSTOMER_TYPE.value, isDstvMember.getCustomerType())
                putInt(LogEvent.PURCHASE_AMOUNT.value, amount)
                // Currency is always ZAR, matching the amount that getZARPrice produces.
                putString(LogEvent.PURCHASE_CURRENCY.value, "ZAR")
                putString(LogEvent.PURCHASE_CONTENT_ID.value, contentId)
            }

            lifecycleScope.launch(Dispatchers.IO) {
                // Failed purchases also go to the AppsFlyer purchase event, with success false;
                // only canceled picks the cancel event. Firebase gets FIREBASE_PURCHASE every
                // time.
                if (canceled) AppsFlyerAnalyticsProvider.log(LogEvent.APPSFLYER_PURCHASE_CANCELED.value, purchaseBundle)
                else AppsFlyerAnalyticsProvider.log(LogEvent.APPSFLYER_PURCHASE.value, purchaseBundle)

                FirebaseAnalyticsProvider.log(LogEvent.FIREBASE_PURCHASE.value, purchaseBundle)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object
}
