/*
 * Finishes a request that switches a contact's smart alert on or off. The contact is sent in with
 * `isUpdatingAlert` expected to be set. Every callback clears that flag, adds the contact back to
 * `contactsAdapter` and refreshes the fragment's list, so the row never stays in its updating
 * state. Only a successful reply that carries a `data` object changes and saves the contact's
 * `alertState`.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject

class FindFragmentEnableDisableSmartAlertHandler(
    private val fragment: FindFragment,
    private val contact: EmergencyContact
) : JsonHttpResponseHandler() {
    override fun onFailure(
        statusCode: Int,
        headers: Array<Header?>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        // The contact is restored unchanged, so the row shows the alert state it had before the
        // request.
        contact.isUpdatingAlert = false
        // The `!!` requires the fragment's adapter to exist when the reply arrives.
        fragment.contactsAdapter!!.add(contact)
        fragment.updateContactsAdapter()
        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        try {
            // A reply without `data`, or with a null `data`, leaves `alertState` as it was but
            // still clears the updating flag below.
            if (response.has("data") && !response.isNull("data")) {
                val dataObject = response.getJSONObject("data")
                contact.alertState = dataObject.getInt("alertState")
                // `alertState` is saved before the list refresh, so the refreshed row reads the
                // new value.
                contact.insertUpdate()
                fragment.updateContactsAdapter()
            }
        } catch (e: Exception) {
            // A malformed body, such as `data` without an integer `alertState`, is only logged.
            // The contact is still restored below with its old state.
            SentryLogcatAdapter.d("TAG", "FAIL")
        }
        contact.isUpdatingAlert = false
        fragment.contactsAdapter!!.add(contact)
        fragment.updateContactsAdapter()
    }

    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
        contact.isUpdatingAlert = false
        fragment.contactsAdapter!!.add(contact)
        fragment.updateContactsAdapter()
        // The list is restored before this check, so contact state is consistent even when no
        // error can be shown.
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
