/*
 * Handles the server reply to a rules update sent from CommunityEditRulesFragment. On success it
 * parses the returned community, reattaches the local member record from Realm and reloads
 * CommunityEditFragment with it. Every path, success or failure, hides the loading dialog when the
 * fragment's activity is reachable. Failures show an error toast only while the fragment is still
 * added.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.CommunitySyncManager
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject

class SaveResponseHandler internal constructor(private val fragment: CommunityEditRulesFragment) : JsonHttpResponseHandler() {

    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        fragment.activity?.run {
            LoadingDialog.hide(this)
            // The loading dialog is hidden whenever the activity is still reachable, but the error
            // toast is shown only while the fragment is added.
            if (!fragment.isAdded) return
            ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
        }
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        // Any parsing or lookup error is caught and logged, so the loading dialog below is still
        // hidden.
        try {
            // A missing or null "data" field skips the refresh but still hides the dialog.
            if (response.has("data") && !response.isNull("data")) {
                val community = CommunitySyncManager.parseCommunity(
                    response.getJSONObject("data")
                )
                community.member = RealmCommunityMember.getForCommunity(community.id)
                val fragment = CommunityEditFragment.getInstance(community)
                fragment!!.reload()
            }
        } catch (ignored: Exception) {
            SentryLogcatAdapter.d("TAG", "FAIL")
        }
        fragment.activity?.run {
            LoadingDialog.hide(this)
        }
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {
        fragment.activity?.run {
            LoadingDialog.hide(this)
            if (!fragment.isAdded) return
            // A status of zero or less shows the raw response text under the error title; any
            // positive status gets the generic message.
            if (statusCode <= 0) {
                ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), responseString)
            } else {
                ErrorToast.showSomethingWentWrong(fragment.requireActivity())
            }
        }
    }
}
