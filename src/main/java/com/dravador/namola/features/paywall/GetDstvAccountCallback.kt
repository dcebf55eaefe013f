/*
 * Turns each state of the DSTV account lookup into screen changes. Loading shows the screen's
 * loading dialog. Success hides it, copies the returned account fields into the app-wide settings
 * on Main, then starts the plan link through subscribeDstvPlan. Error hides the dialog and shows
 * an alert that cannot be cancelled. Any other Resource state is ignored.
 */
package com.dravador.namola.features.paywall

import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.core.model.dstv.DstvAccountData
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import unnamed.DialogDismissListener

class GetDstvAccountCallback(
    private val screen: PaywallDstvOptinScreen
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Loading) {
            screen.showLoadingDialog()
        } else if (resource is Resource.Success) {
            screen.hideLoadingDialog()

            // Both casts are nullable, so a missing payload gives null, and each field below falls
            // back to its default instead of throwing.
            val networkResponse = resource.data as NetworkResponse<*>?
            val response = networkResponse?.data as DstvAccountData?

            Main.settingsRegisterDstvAccountNumber = response?.customerNumber ?: ""
            Main.settingsIsDstvMember = response?.dstvMember ?: false
            Main.isDisconnected = response?.disconnected ?: false
            Main.awaitingPayment = response?.awaitingPayment ?: false
            // Plus status follows whether a package is present, so an account whose dstvPackage is
            // null leaves the user marked as not a Plus subscriber.
            Main.settingsIsPlusSubscriber = response?.dstvPackage != null
            Main.userCurrentPackage = response?.dstvPackage
            Main.signInMethod = "DSTV"

            screen.subscribeDstvPlan()
        } else if (resource is Resource.Error) {
            screen.hideLoadingDialog()

            MaterialAlertDialogBuilder(screen.requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error)
                    .setTitle("Error")
                    .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(screen.requireContext()))
                    .setMessage(resource.error?.message ?: screen.getString(R.string.error_something_went_wrong))
                    .setPositiveButton(screen.getString(R.string.action_close), DialogDismissListener(2))
                    .setCancelable(false)
                    .show()
        }
    }
}
