/*
 * Turns each state of a call-back request into feedback on the OTP screen. Loading shows the
 * screen's loading dialog. Success and error first hide that dialog, then show an alert that can't
 * be cancelled, so the user must press its one button to close it.
 */
package com.dravador.namola.features.onboarding.otp

import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.R
import com.dravador.namola.core.model.otp.CallBackData
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import unnamed.DialogDismissListener

/**
 * Because the class implements the function type itself, an instance can be passed anywhere a
 * (Resource<*>) -> Unit is accepted, and it keeps the screen it reports to.
 */
class RequestCallBackHandler(
    private val screen: VerifyOtpScreen
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        // Any Resource subtype other than Loading, Success and Error falls through every branch
        // and changes nothing on screen.
        if (resource is Resource.Loading) {
            screen.showLoadingDialog()
        } else if (resource is Resource.Success) {
            screen.hideLoadingDialog()
            // The message is read through a cast of data to a nullable NetworkResponse of
            // CallBackData, so null data or a null inner message gives an alert with no message
            // text.
            MaterialAlertDialogBuilder(
                screen.requireContext(),
                R.style.NamolaTheme_MaterialAlertDialog_CenteredIcon
            )
                .setTitle("Already Exists")
                .setIcon(
                    DeferredDrawable.Resource(R.drawable.ic_namola_logo)
                        .resolve(screen.requireContext())
                )
                .setMessage((resource.data as NetworkResponse<CallBackData>?)?.data?.message)
                .setPositiveButton(
                    screen.getString(R.string.action_continue),
                    DialogDismissListener(0)
                )
                .setCancelable(false)
                .show()
        } else if (resource is Resource.Error) {
            screen.hideLoadingDialog()

            // When the error or its message is null, the alert shows the generic error string
            // instead, so it never has an empty body.
            MaterialAlertDialogBuilder(
                screen.requireContext(),
                R.style.NamolaTheme_MaterialAlertDialog_Error
            )
                .setTitle("Error")
                .setIcon(
                    DeferredDrawable.Resource(R.drawable.ic_warning)
                        .resolve(screen.requireContext())
                )
                .setMessage(
                    resource.error?.message ?: screen.getString(R.string.error_something_went_wrong)
                )
                .setPositiveButton(
                    screen.getString(R.string.action_continue),
                    DialogDismissListener(1)
                )
                .setCancelable(false)
                .show()
        }
    }
}
