/*
 * Receives each state of the email login request and drives the screen from it. Loading shows the
 * loading dialog; Success hides it, stores the returned login id and the sign-in method in Main's
 * settings, writes them, and then navigates to OTP verification with the mobile number from the
 * view model; Error hides the dialog and shows an alert.
 */
package com.dravador.namola.features.onboarding.login.normal

import androidx.navigation.fragment.findNavController
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.core.model.login.LoginData
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.features.onboarding.OnboardingScreenDirections
import unnamed.DismissDialogClickListener2

class NormalLoginScreenLoginHandler(private val screen: NormalLoginScreen): (Any) -> Unit {
    override fun invoke(any: Any) {
        // The value is cast without a check, so a value that is not a Resource throws here;
        // Resource subtypes other than the three below do nothing.
        when(val resource = any as Resource<NetworkResponse<LoginData>>) {

            is Resource.Loading -> {
                screen.showLoadingDialog()
            }

            is Resource.Success -> {
                screen.hideLoadingDialog()
                // A missing login id is stored as an empty string, while the navigation below
                // passes the raw, possibly null id.
                Main.settingsRegisterUserLoginId = resource.data?.data?.loginId ?: ""
                Main.signInMethod = "EMAIL"
                // Settings are written before navigating, so the stored values are already saved
                // when the OTP screen opens.
                Main.writeSettings(false)

                screen.findNavController().navigate(OnboardingScreenDirections
                    .actionGlobalToVerifyOtpScreen(screen.viewModel.mobileNumber.value.toString(), resource.data?.data?.loginId))
            }

            is Resource.Error -> {
                screen.hideLoadingDialog()

                // The error alert falls back to a generic string when the error or its message is
                // null, and it cannot be cancelled, so the close button is the only way to dismiss
                // it.
                MaterialAlertDialogBuilder(screen.requireContext(),
                    R.style.NamolaTheme_MaterialAlertDialog_Error)
                    .setTitle("Error")
                    .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(screen.requireContext()))
                    .setMessage(resource.error?.message ?: screen.getString(R.string.error_something_went_wrong))
                    .setPositiveButton(screen.getString(R.string.action_close), DismissDialogClickListener2())
                    .setCancelable(false)
                    .show()
            }
        }
    }
}
