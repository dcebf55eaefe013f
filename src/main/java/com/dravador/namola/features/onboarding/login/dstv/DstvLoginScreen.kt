/*
 * Runs a two-step DSTV sign-in. A tap on the login button fetches the DSTV account through the
 * view model and copies its subscription flags into the Main settings. It then calls login and
 * navigates to OTP verification with the mobile number and login id. Both steps observe a Resource
 * stream: Loading shows the shared loading dialog, while Success or Error hides it, and an error
 * also opens an alert. The loading dialog context is registered in onCreateView, before either
 * step can show the dialog. Settings are written after each successful step, so the login id and
 * identity number are added to the account flags already saved.
 */
package com.dravador.namola.features.onboarding.login.dstv

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.core.common.helpers.addAlphaNumericOnlyFilter
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.databinding.ScreenLoginDstvBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.features.onboarding.OnboardingScreenDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DstvLoginScreen : Hilt_DstvLoginScreen(), ContentLoadingDialogDelegate {
    /**
     * Owns the loading dialog; the three interface overrides at the end of the class only forward
     * to it.
     */
    private val loadingDialogDelegate = ContentLoadingDialogDelegateImpl()
    private val viewModel: DstvLoginViewModel by viewModels()

    private lateinit var viewBinding: ScreenLoginDstvBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ScreenLoginDstvBinding.inflate(inflater, container, false)
        // Gives the layout the view model, whose identityNumber and mobileNumber values login
        // reads later; setting the lifecycle owner next lets LiveData bindings update only while
        // the view exists.
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner

        viewBinding.identityNumber.addAlphaNumericOnlyFilter()
        // Must run before any showLoadingDialog call, because the delegate needs a context to
        // build the dialog.
        registerLoadingDialogContext(requireContext())

        viewBinding.actionLogin.setOnClickListener {
            getDstvAccount()
        }

        return viewBinding.root
    }

    fun getDstvAccount() {
        viewModel.getDstvAccount().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoadingDialog()
                is Resource.Success -> {
                    hideLoadingDialog()
                    val data = it.data?.data
                    // Settings are stored even when the account data is missing, falling back to defaults
                    Main.settingsRegisterDstvAccountNumber = data?.customerNumber ?: ""
                    Main.settingsIsDstvMember = data?.dstvMember == true
                    Main.isDisconnected = data?.disconnected == true
                    Main.awaitingPayment = data?.awaitingPayment == true
                    // Plus status is inferred only from whether a package is present, so a null
                    // package or null data gives false.
                    Main.settingsIsPlusSubscriber = data?.dstvPackage != null
                    Main.userCurrentPackage = data?.dstvPackage
                    Main.signInMethod = "DSTV"
                    // Persisting here, before login starts, keeps the account flags even if the
                    // login step then fails.
                    Main.writeSettings(false)

                    // The login request is only started after the account lookup succeeds, so it
                    // runs strictly after the settings above are saved.
                    login()
                }
                is Resource.Error -> {
                    hideLoadingDialog()
                    // Retry only dismisses the dialog; a new attempt needs another tap on the
                    // login button, which runs the account lookup again.
                    MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.NamolaTheme_MaterialAlertDialog_CenteredIcon_Dstv
                    )
                        .setTitle("Error")
                        .setIcon(DeferredDrawable.Resource(R.drawable.ic_dstv_logo).resolve(requireContext()))
                        .setMessage(it.error?.message)
                        .setPositiveButton(getString(R.string.action_retry)) { dialog, _ -> dialog.dismiss() }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    private fun login() {
        viewModel.login().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoadingDialog()
                is Resource.Success -> {
                    hideLoadingDialog()

                    Main.settingsRegisterUserLoginId = it.data?.data?.loginId ?: ""
                    // Falls back to an empty string when the identity number LiveData has no
                    // value.
                    Main.settingsRegisterIdentityNumber = viewModel.identityNumber.value ?: ""
                    Main.writeSettings(false)

                    findNavController()
                        .navigate(
                            OnboardingScreenDirections.actionGlobalToVerifyOtpScreen(
                                viewModel.mobileNumber.value.toString(),
                                it.data?.data?.loginId,
                                isDSTVSubscriber = true
                            )
                        )
                }
                is Resource.Error -> {
                    hideLoadingDialog()
                    MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.NamolaTheme_MaterialAlertDialog_Error
                    )
                        .setTitle("Error")
                        .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext()))
                        .setMessage(
                            it.error?.message ?: getString(R.string.error_something_went_wrong)
                        )
                        .setPositiveButton(getString(R.string.action_close)) { dialog, _ -> dialog.dismiss() }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    /**
     * Registering a context, showing and hiding the loading dialog are all delegated to
     * loadingDialogDelegate.
     */
    override fun registerLoadingDialogContext(context: Context) =
        loadingDialogDelegate.registerLoadingDialogContext(context)

    override fun showLoadingDialog(messageRes: Int?) =
        loadingDialogDelegate.showLoadingDialog(messageRes)

    override fun hideLoadingDialog() = loadingDialogDelegate.hideLoadingDialog()
}
