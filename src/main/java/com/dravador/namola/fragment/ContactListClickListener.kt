/*
 * Opens the detail screen for a travel event tapped in a contact list. A tap on a
 * ContactTravelEvent shows a loading dialog and asks EmergencyContactAPI for that event's details.
 * On success it pops up a TravelEventFragment built from the response and the tapped item. Both
 * failure callbacks hide the dialog and show an error toast.
 */
package com.dravador.namola.fragment

import android.view.View
import com.dravador.namola.R
import com.dravador.namola.data.adapter.ContactViewAdapter
import com.dravador.namola.data.model.ContactTravelEvent
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.EmergencyContactAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONObject

class ContactListClickListener(private val fragment: FindFragment) : ContactViewAdapter.RecyclerViewClickListener {
    override fun recyclerViewListClicked(v: View?, position: Int, data: Any?) {
        // Only travel event rows send a request; any other data, null included, makes the tap do
        // nothing.
        if (data is ContactTravelEvent) {
            LoadingDialog.show(fragment.requireActivity())
            EmergencyContactAPI.getContactTravelEventDetail(fragment.mainActivity,
                    data.id,
                    object : JsonHttpResponseHandler() {
                        // Failure with a JSON body: the server's error object is passed to the API
                        // error toast.
                        override fun onFailure(statusCode: Int,
                                               headers: Array<Header>,
                                               throwable: Throwable?,
                                               errorResponse: JSONObject?) {
                            LoadingDialog.hide(fragment.requireActivity())
                            ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
                        }

                        override fun onSuccess(statusCode: Int,
                                               headers: Array<Header>,
                                               response: JSONObject) {
                            // Uses activity?.let, so hiding the dialog is skipped rather than
                            // throwing if the fragment was detached before the response came back.
                            fragment.activity?.let { LoadingDialog.hide(it) }
                            if (fragment.mainActivity == null) {
                                return
                            } else {
                                // getInstanceWithEventData must return a fragment here, or the !!
                                // throws; the -1 arguments are passed to popUpFragment as they
                                // are.
                                fragment.mainActivity!!.popUpFragment(
                                        TravelEventFragment.getInstanceWithEventData(response,
                                                data)!!,
                                        -1,
                                        -1)
                            }
                        }

                        override fun onFailure(statusCode: Int,
                                               header: Array<Header>?,
                                               string: String?,
                                               error: Throwable?) {
                            LoadingDialog.hide(fragment.requireActivity())
                            // A status of zero or below shows the generic error title with the raw
                            // response string; any positive status shows the something-went-wrong
                            // toast instead.
                            if (statusCode <= 0) {
                                ErrorToast.showError(fragment.requireActivity(),
                                        fragment.getString(R.string.error_title),
                                        string)
                            } else {
                                ErrorToast.showSomethingWentWrong(fragment.requireActivity())
                            }
                        }
                    })
        }
    }
}
