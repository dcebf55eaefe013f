/*
 * Takes the server reply to the fragment's remove-device request, hiding the loading dialog in
 * every callback. Success deletes the local records and leaves the screen; failure shows an error
 * toast.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.realm.RealmDevice
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import org.json.JSONObject

class RemoveDeviceResponseHandler(private val fragment: DeviceSetupFragment) : JsonHttpResponseHandler() {
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        // Local deletion runs before the isAdded check, so the emergency contact tied to the
        // device's uniqueId and the stored device are removed even if the fragment is gone; device
        // must still be non-null.
        val userId = fragment.device!!.uniqueId
        val contactId = RealmEmergencyContact.getIdForUserId(userId)
        // Only ids above zero are deleted, so a device without a matching contact skips this step.
        if (contactId > 0) RealmEmergencyContact.delete(contactId)
        RealmDevice.delete(fragment.device!!.id)
        if (!fragment.isAdded) return

        fragment.mainActivity!!.hideKeyboard()
        fragment.mainActivity!!.popFragment()
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) return

        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, error: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) return

        if (statusCode <= 0)
            ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), responseString)
        else
            ErrorToast.showSomethingWentWrong(fragment.requireActivity())
    }
}
