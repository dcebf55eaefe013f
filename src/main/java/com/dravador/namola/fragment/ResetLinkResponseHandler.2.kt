package com.dravador.namola.fragment

import android.widget.Toast

import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.CommunitySyncManager

import org.json.JSONObject

/**
 * The returned community replaces the fragment's copy, so a later share, copy or QR code uses the
 * new joinUrl.
 */
class ResetLinkResponseHandler(val fragment: CommunityEditFragment) :
    JsonHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        try {
            // If the fragment was detached, only the dialog is closed and the community is left
            // unchanged.
            if (!fragment.isAdded || fragment.activity == null) {
                LoadingDialog.hide(fragment.requireActivity())
                return
            }
            if (response.has("data") && !response.isNull("data")) {
                // Parse the community and set it
                fragment.community = CommunitySyncManager.parseCommunity(response.getJSONObject("data"))
                // The parsed community takes its member row from the local store, the same way
                // onCommunityUpdated does.
                fragment.community?.member = if (fragment.community != null) RealmCommunityMember.getForCommunity(fragment.community!!.id) else null
                Toast.makeText(fragment.activity, "Link as been reset", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        }
        // Reached both after success and after a swallowed exception, so the dialog also closes on
        // a malformed response.
        LoadingDialog.hide(fragment.requireActivity())
    }

    override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
        LoadingDialog.hide(fragment.requireActivity())

        if (!fragment.isAdded) return
        if (statusCode > 0) ErrorToast.showSomethingWentWrong(fragment.requireActivity())
        else ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), string)
    }

    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        LoadingDialog.hide(fragment.requireActivity())

        if (!fragment.isAdded) return

        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }
}
