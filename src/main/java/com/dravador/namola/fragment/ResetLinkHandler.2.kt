package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.CommunitySyncManager
import org.json.JSONObject

/**
 * Handles the reset reply by replacing the fragment's community with the returned one and
 * redrawing its QR code.
 */
class ResetLinkHandler(private val fragment: CommunityQRCode) : JsonHttpResponseHandler() {

    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
        if (!fragment.isAdded) {
            return
        }
        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        try {
            // Stops before touching views or Realm once the fragment is detached or onStop has
            // closed its Realm.
            if (!fragment.isAdded || fragment.mainActivity == null || fragment.realm == null || fragment.realm!!.isClosed) {
                return
            }
            if (response.has("data") && !response.isNull("data")) {
                fragment.community = CommunitySyncManager.parseCommunity(response.getJSONObject("data"))
                if (fragment.community != null) {
                    // Membership is read from the local Realm store, not from the response, so
                    // reset-button visibility follows stored membership.
                    fragment.community!!.member = if (fragment.community != null) RealmCommunityMember.getForCommunity(fragment.community!!.id) else null
                }
                // A null community makes generateQrCode fall back to its default link.
                fragment.generateQrCode(if (fragment.community != null) fragment.community!!.joinUrl else null)

                // prepare the rendering
                CommunityEditFragment.getInstance(fragment.community)
            }
        } catch (exception: Exception) {
        }
        // Exceptions thrown while parsing are swallowed, so this line still runs after one.
        LoadingDialog.hide(fragment.requireActivity())
    }

    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
        if (!fragment.isAdded) {
            return
        }

        // HTTP statuses are positive, so zero or below means no status came back; the passed
        // message text is shown. Any real status gets the generic error.
        if (statusCode <= 0) {
            ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), string)
        } else {
            ErrorToast.showSomethingWentWrong(fragment.requireActivity())
        }
    }
}
