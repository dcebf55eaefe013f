/*
 * Confirmation callback for leaving the community shown in CommunityEditFragment. When the alert
 * is confirmed, it shows the loading dialog and calls CommunityAPI.leaveCommunity. On success the
 * community and all its member rows are deleted from Realm, CommunitySettingsFragment is reloaded
 * if an instance exists, and the edit fragment is closed with hidePopUpFragment before the dialog
 * is hidden. Failures hide the dialog and show an error only while the fragment is attached, and
 * cancelling the alert does nothing.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmCommunity
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.handler.AlertInputResponseHandler
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import org.json.JSONObject

class LeaveCommunityAlertHandler(val fragment: CommunityEditFragment) :
    AlertInputResponseHandler() {

    @Override
    override fun success(input: String?) {
        // requireActivity throws if the fragment is no longer attached when the alert is
        // confirmed.
        LoadingDialog.show(fragment.requireActivity())
        CommunityAPI.leaveCommunity(
            fragment.activity,
            fragment.community!!.id,
            object : JsonHttpResponseHandler() {
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    throwable: Throwable?,
                    errorResponse: JSONObject?
                ) {
                    fragment.activity?.let { LoadingDialog.hide(it) }

                    if (!fragment.isAdded) return
                    ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    // Local data is deleted only after the server accepts the request, so a failed
                    // request leaves the cached community and its members in place.
                    RealmCommunity.delete(fragment.community!!.id)
                    RealmCommunityMember.deleteAll(fragment.community!!.id)
                    CommunitySettingsFragment.instance?.reload()
                    fragment.activity?.hidePopUpFragment(fragment, false)
                    fragment.activity?.let { LoadingDialog.hide(it) }
                }

                override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
                    fragment.activity?.let { LoadingDialog.hide(it) }

                    if (!fragment.isAdded) return
                    // A positive status code gets the generic message; zero or below shows the raw
                    // response string under the error title.
                    if (statusCode > 0) ErrorToast.showSomethingWentWrong(fragment.requireActivity())
                    else ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), string)
                }
            })
    }

    @Override
    override fun cancelled() {

    }
}
