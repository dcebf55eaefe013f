/*
 * Signs a user up through a DStV account check followed by the regular signup call. When the view
 * is created, the fragment binds the view model to the layout, shows an information popup, and
 * wires the signup button to getDstvAccount. A successful account lookup stores the DStV details
 * in Main and only then starts signup. A signup status of OK stores the returned ids and navigates
 * to OTP verification, DUPLICATE hands off to SignupOtpDialogClickListener, and any other status
 * or error shows a dialog. The loading dialog that brackets both calls comes from the delegate,
 * which must have its context registered before it is shown.
 */
package com.dravador.namola.features.onboarding.signup.dstv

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
import com.dravador.namola.core.model.response.Status
import com.dravador.namola.core.model.signup.SignupData
import com.dravador.namola.databinding.ScreenSignupDstvBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.features.onboarding.OnboardingScreenDirections
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SignupOtpDialogClickListener

@AndroidEntryPoint
class DstvSignupScreen : Hilt_DstvSignupScreen(), ContentLoadingDialogDelegate by ContentLoadingDialogDelegateImpl() {

    private val viewModel by viewModels<DstvSignUpViewModel>()
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScreenSignupDstvBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenSignupDstvBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding the layout to the view lifecycle lets its LiveData expressions update while the
        // view exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.identityNumber.addAlphaNumericOnlyFilter()


        // This must run before the click listener can fire, because both observers call
        // showLoadingDialog.
        registerLoadingDialogContext(requireContext())

        binding.actionSignup.setOnClickListener {
            // Each tap calls getDstvAccount again, which attaches another observer to whatever
            // LiveData the view model returns.
            getDstvAccount()
        }

        // The popup appears each time the view is created, including on a return from the back
        // stack. It is not cancelable, so only the Close button dismisses it.
        MaterialAlertDialogBuilder(requireContext(),
            R.style.NamolaTheme_MaterialAlertDialog_CenteredIcon_Dstv)
            .setTitle("DStv")
            .setIcon(DeferredDrawable.Resource(R.drawable.ic_dstv_logo).resolve(requireContext()))
            .setMessage(getString(R.string.screen_dstv_signup_popup_message))
            .setPositiveButton(getString(R.string.action_close)) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()

        return binding.root
    }

    fun getDstvAccount() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // rather than when the fragment is.
        viewModel.getDstvAccount().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showLoadingDialog()
                }
                is Resource.Success -> {
                    hideLoadingDialog()

                    Main.apply {
                        // Null fields become defaults. A null customerNumber is stored as an empty
                        // string, and a null dstvMember, disconnected or awaitingPayment is stored
                        // as false because only an exact true passes the == true check.
                        settingsRegisterDstvAccountNumber = it.data?.data?.customerNumber.orEmpty()
                        settingsIsDstvMember = it.data?.data?.dstvMember == true
                        isDisconnected = it.data?.data?.disconnected == true
                        awaitingPayment = it.data?.data?.awaitingPayment == true
                        // The plus-subscriber flag depends only on whether any package came back,
                        // not on which package it is.
                        settingsIsPlusSubscriber = it.data?.data?.dstvPackage != null
                        userCurrentPackage = it.data?.data?.dstvPackage
                        signInMethod = "DSTV"
                        writeSettings(false)
                    }
                    // Signup starts only after the account details have been written, so it never
                    // runs after a failed lookup.
                    signup()
                }
                is Resource.Error -> {
                    hideLoadingDialog()
                    MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                        .setTitle("Error")
                        .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext()))
                        .setMessage(it.error?.message ?: getString(R.string.error_something_went_wrong))
                        .setPositiveButton(getString(R.string.action_close)) { dialog, _ -> dialog.dismiss() }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    private fun signup() {
        viewModel.signup().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showLoadingDialog()
                }
                is Resource.Success -> {
                    hideLoadingDialog()
                    // A null data object or null status matches neither branch and falls through
                    // to the generic error dialog.
                    when (it.data?.status) {
                        Status.OK.status -> {
                            gotoVerifyOtp(it.data?.data)
                        }
                        Status.DUPLICATE.status -> {
                            MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog_CenteredIcon)
                                .setTitle("Already Exists")
                                .setIcon(DeferredDrawable.Resource(R.drawable.ic_namola_logo).resolve(requireContext()))
                                .setMessage(it.data?.message)
                                .setPositiveButton(getString(R.string.action_continue), SignupOtpDialogClickListener(this, it))
                                .setCancelable(false)
                                .show()
                        }
                        else -> {
                            // This covers every status other than OK and DUPLICATE. If the server
                            // gives no message, the generic string is shown.
                            MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                                .setTitle("Error")
                                .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext()))
                                .setMessage(it.data?.message ?: getString(R.string.error_something_went_wrong))
                                .setPositiveButton(getString(R.string.action_continue)) { dialog, _ -> dialog.dismiss() }
                                .setCancelable(false)
                                .show()
                        }
                    }
                }
                is Resource.Error -> {
                    hideLoadingDialog()
                    MaterialAlertDialogBuilder(requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                        .setTitle("Error")
                        .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext()))
                        .setMessage(it.error?.message ?: getString(R.string.error_something_went_wrong))
                        .setPositiveButton(getString(R.string.action_close)) { dialog, _ -> dialog.dismiss() }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    fun gotoVerifyOtp(signupData: SignupData?) {
        Main.apply {
            // A null signupData or null fields are stored as empty strings, while the navigation
            // arguments below pass the raw nullable values.
            settingsRegisterUserLoginId = signupData?.loginId.orEmpty()
            settingsRegisterUserRegistrationId = signupData?.registrationId.orEmpty()
            // The identity number comes from the view model's field bound to the form, not from
            // the signup response.
            settingsRegisterIdentityNumber = viewModel.identityNumber.value.orEmpty()
            writeSettings(false)
        }
        findNavController().navigate(OnboardingScreenDirections.actionGlobalToVerifyOtpScreen(
            viewModel.mobileNumber.value.toString(),
            signupData?.loginId,
            signupData?.registrationId))
    }

}
