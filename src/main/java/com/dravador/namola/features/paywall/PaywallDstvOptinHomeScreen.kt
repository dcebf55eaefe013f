/*
 * Collects an identity number on a paywall popup, looks up the matching DStv account, and then
 * subscribes to a plan using the chosen action. The fragment shares the activity-scoped
 * PaywallViewModel. Pressing subscribe copies the field text into the view model and observes the
 * account lookup. The result is written into Main's global settings, and only after that does
 * subscribePlan start. Loading and error dialogs go through a delegate, which onCreateView
 * registers with the context before any request can run.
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
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.core.common.helpers.addAlphaNumericOnlyFilter
import com.dravador.namola.core.model.dstv.DstvAccountData
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.databinding.ScreenPaywallDstvOptinBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.backbase.deferredresources.DeferredDrawable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaywallDstvOptinHomeScreen : Hilt_PaywallDstvOptinHomeScreen(), ContentLoadingDialogDelegate {

    companion object {
        const val initialState = 0
    }

    private lateinit var viewBinding: ScreenPaywallDstvOptinBinding

    /**
     * Owns the loading dialog; the three overrides at the end of the class forward to it.
     */
    private val loadingDialogDelegate = ContentLoadingDialogDelegateImpl()

    /**
     * Activity-scoped, so identityNumber and the request state are shared with other fragments in
     * the same activity.
     */
    private val viewModel: PaywallViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so subscribeDstvPlan must not run before the view exists.
     */
    private lateinit var action: SubscriptionAction

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, so it stops intercepting once the fragment is gone.
        // Back closes the popup through MainActivity, and the cast requires the host to be
        // MainActivity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object:
            OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                (requireActivity() as MainActivity).hidePopUpFragment(this@PaywallDstvOptinHomeScreen,true)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = ScreenPaywallDstvOptinBinding.inflate(inflater, container, false)

        // Falls back to linking when no action was passed in
        action = arguments?.let {
            // Uses the typed BundleCompat read on API 33 and above. Below that, the safe cast
            // turns a value of another type into null, which then takes the fallback.
            if (Build.VERSION.SDK_INT >= 33) {
                BundleCompat.getParcelable(
                    it,
                    "action",
                    SubscriptionAction::class.java,
                )
            } else it.getParcelable<Parcelable>("action") as? SubscriptionAction
        } ?: SubscriptionAction.LINK

        // Must happen before the observers below call showLoadingDialog.
        registerLoadingDialogContext(requireContext())

        viewBinding.apply {
            user = Main.user
            viewModel = this@PaywallDstvOptinHomeScreen.viewModel

            // Lets LiveData-backed bindings in the layout update while the view is alive.
            lifecycleOwner = viewLifecycleOwner

            identityNumber.addAlphaNumericOnlyFilter()
            identityNumber.requestFocus()

            actionSusbcribe.setOnClickListener { getDstvAccount() }

        }

        return viewBinding.root
    }

    fun getDstvAccount() {
        viewModel.apply {
            // Set before the request starts, so the view model holds the text as typed at click
            // time.
            identityNumber.value = viewBinding.identityNumber.text.toString()
            // Each click registers an observer on the LiveData returned by this call, scoped to
            // the view lifecycle.
            getDstvAccount().observe(viewLifecycleOwner) { res ->
                when (res) {
                    is Resource.Loading -> showLoadingDialog()
                    is Resource.Success -> {
                        hideLoadingDialog()
                        // Store the linked account state, then continue with the plan subscription
                        val data = (res.data as NetworkResponse<*>?)?.data as DstvAccountData?
                        Main.settingsRegisterDstvAccountNumber = data?.customerNumber ?: ""
                        // A null response or null data clears the number to empty and sets each
                        // flag false, so values from an earlier account are overwritten.
                        Main.settingsIsDstvMember = data?.dstvMember ?: false
                        Main.isDisconnected = data?.disconnected ?: false
                        Main.awaitingPayment = data?.awaitingPayment ?: false
                        // True exactly when a package is present; for example, a null dstvPackage
                        // gives false and a null userCurrentPackage.
                        Main.settingsIsPlusSubscriber = data?.dstvPackage != null
                        Main.userCurrentPackage = data?.dstvPackage
                        Main.signInMethod = "DSTV"
                        // Runs only after the settings above are written, so the subscription step
                        // sees the linked account.
                        subscribeDstvPlan()
                    }
                    is Resource.Error -> {
                        hideLoadingDialog()
                        // Not cancelable, so the user must tap Close; the message falls back to
                        // the generic string when the error has none.
                        MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                            .setTitle("Error")
                            .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext()))
                            .setMessage(res.error?.message ?: getString(R.string.error_something_went_wrong))
                            .setPositiveButton(getString(R.string.action_close)) { _, _ -> }
                            .setCancelable(false).show()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun goToSubscriptions() {

        // Marks the user as subscribed and persists settings before closing the popups and
        // navigating.
        Main.settingsIsPlusSubscriber = true
        Main.writeSettings(false)

        (requireActivity() as MainActivity).hidePopUpFragment(this@PaywallDstvOptinHomeScreen,true)
        (requireActivity() as MainActivity).hidePopUpFragment(PaywallPlansHomeScreen(),true)
        (requireActivity() as MainActivity).navigateTo(13)
    }

    private fun subscribeDstvPlan() {

        // Passes the action read from the arguments, or LINK when none was given.
        viewModel.subscribePlan(action).observe(viewLifecycleOwner) { res ->
            when (res) {
                is Resource.Loading -> { showLoadingDialog() }
                is Resource.Success -> {
                    hideLoadingDialog()
                    // Not cancelable, so leaving this dialog requires Done, which runs
                    // goToSubscriptions.
                    MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog)
                        .setMessage(getString(R.string.screen_paywall_subscription_successful))
                        .setPositiveButton(getString(R.string.action_done)) { _, _ -> goToSubscriptions() }
                        .setCancelable(false).show()
                }
                is Resource.Error -> {
                    hideLoadingDialog()
                    MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                        .setTitle("Error")
                        .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext()))
                        .setMessage(res.error?.message ?: getString(R.string.error_something_went_wrong))
                        .setPositiveButton(getString(R.string.action_close)) { _, _ -> }
                        .setCancelable(false).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Forwards to the delegate, as do the two overrides below.
     */
    override fun hideLoadingDialog() { loadingDialogDelegate.hideLoadingDialog() }

    override fun registerLoadingDialogContext(context: Context) { loadingDialogDelegate.registerLoadingDialogContext(context) }

    override fun showLoadingDialog(messageRes: Int?) { loadingDialogDelegate.showLoadingDialog(messageRes) }
}
