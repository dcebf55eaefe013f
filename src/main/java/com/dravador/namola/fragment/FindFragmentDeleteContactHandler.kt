/*
 * Receives the server's answer to a request to delete an emergency contact for the find screen. On
 * success the contact is removed from local storage and the fragment updates its list. Every
 * outcome hides the loading dialog, which the code expects to be showing while the request runs.
 * Both failure callbacks keep the contact and show an error only while the fragment is still
 * attached.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.realm.RealmPlaceAlert
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONObject

class FindFragmentDeleteContactHandler(
    private val fragment: FindFragment,
    private val contact: EmergencyContact
) : JsonHttpResponseHandler() {
    override fun onFailure(
        statusCode: Int,
        headers: Array<Header?>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        // On failure the local contact is kept; only the loading dialog is cleared and, while the
        // screen is still attached, the error shown.
        fragment.activity?.let { LoadingDialog.hide(it) }
        // The dialog is hidden before this check, so a detached fragment still loses its spinner
        // but gets no toast.
        if (!fragment.isAdded) {
            return
        }
        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }

    override fun onSuccess(
        statusCode: Int,
        headers: Array<Header?>,
        response: JSONObject
    ) {
        // The contact row and its place-alert links are both deleted by the same id, so no alert
        // keeps pointing at a contact that no longer exists.
        RealmEmergencyContact.delete(contact.id)
        RealmPlaceAlert.deleteContact(contact.id)
        // The fragment is told only after storage is cleaned, so the list it rebuilds no longer
        // sees the contact.
        fragment.onContactDeleted(contact.id)
        fragment.activity?.let { LoadingDialog.hide(it) }
    }

    /**
     * This callback runs when the failure arrives without a JSON body.
     */
    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) {
            return
        }
        // A status of zero or below shows the raw text `string` under the error title. Any
        // positive status, such as 500, gets the generic message instead.
        if (statusCode <= 0) {
            ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), string)
        } else {
            ErrorToast.showSomethingWentWrong(fragment.requireActivity())
        }
    }
}
