/*
 * Handles the server's reply to an emergency-contact invitation. On success the reply's
 * `contactConfig`, combined with `contactLocation` when present, is parsed into a contact. That
 * contact is added to the fragment's adapter and to the contacts screen if it is showing, and a
 * confirmation dialog follows. Each path hides the loading dialog. The JSON-less failure callback
 * shows an error only while the fragment is attached.
 */
package com.dravador.namola.fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.JSONUtils
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.EmergencyContactSyncManager
import org.json.JSONObject
import unnamed.DismissDialogClickListener

class FindFragmentInviteContactHandler(private val fragment: FindFragment) :
    JsonHttpResponseHandler() {
    override fun onFailure(
        statusCode: Int,
        headers: Array<Header?>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        // This failure path calls `requireActivity()` directly, so it expects the fragment to
        // still be attached.
        LoadingDialog.hide(fragment.requireActivity())
        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }

    override fun onSuccess(
        statusCode: Int,
        headers: Array<Header?>,
        response: JSONObject
    ) {
        try {
            // A reply missing `data` or `contactConfig` throws here and ends up in the generic
            // error below.
            val dataObject = response.getJSONObject("data")
            val configObject = dataObject.getJSONObject("contactConfig")
            val locationObject = if (dataObject.has("contactLocation")) dataObject.getJSONObject("contactLocation") else null
            // A location, when present, is merged into the config object so the parser gets one
            // object holding both.
            val completeObject =
                if (locationObject != null) JSONUtils.merge(configObject, locationObject) else configObject
            val contact = EmergencyContactSyncManager.parseEmergencyContact(fragment.mainActivity, fragment.realm, completeObject!!, false, null)
            // A null parse result adds nothing, yet the list is still refreshed and the success
            // dialog still shown.
            if (contact != null) {
                fragment.contactsAdapter!!.add(contact)
                // The contacts screen is only updated while it is open, so a closed screen is not
                // rebuilt.
                if (fragment.contactsScreen.isShowing) {
                    fragment.contactsScreen.updateList(contact)
                }
            }
            fragment.updateContactsAdapter()
            // The confirmation dialog only closes the dialog itself. The list has already been
            // refreshed before it appears.
            MaterialAlertDialogBuilder(fragment.requireContext(), R.style.NamolaTheme_MaterialAlertDialog).setMessage(fragment.getString(R.string.screen_add_emergency_contact_added_successfully)).setPositiveButton(
                fragment.getString(R.string.action_close),
                DismissDialogClickListener(8)
            ).show()
        } catch (e: Exception) {
            // An exception thrown after the contact was added leaves it in the adapter while
            // reporting a generic error.
            ErrorToast.showSomethingWentWrong(fragment.requireActivity())
        }
        // The loading dialog is hidden after either branch, once the confirmation or error has
        // already been raised.
        LoadingDialog.hide(fragment.requireActivity())
    }

    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) {
            return
        }
        // A status of zero or below shows the raw text `string`. A positive status shows the
        // generic message.
        if (statusCode <= 0) {
            ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), string)
        } else {
            ErrorToast.showSomethingWentWrong(fragment.requireActivity())
        }
    }
}
