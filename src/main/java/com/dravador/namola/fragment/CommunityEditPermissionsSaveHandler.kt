/*
 * Handles the server's reply to a permissions save, in the same way as the rename handler. The
 * loading dialog is hidden on every outcome. A success parses the returned community, adds the
 * stored membership, reloads the edit screen, and reloads the settings screen if one exists. A
 * failure reports an error only while the fragment is added.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.CommunitySyncManager

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

class CommunityEditPermissionsSaveHandler(private val fragment: CommunityEditPermissionsFragment) :
    JsonHttpResponseHandler() {
    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        // The activity is read at callback time, so once the fragment has no activity the hide is
        // skipped.
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) return
        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        try {
            // A missing or null data field skips the update without any message.
            if (response.has("data") && !response.isNull("data")) {
                val communityData = response.getJSONObject("data")
                val community: Community = CommunitySyncManager.parseCommunity(communityData)
                community.member = RealmCommunityMember.getForCommunity(community.id)
                CommunityEditFragment.getInstance(community)!!.reload()
                val settingsFragment = CommunitySettingsFragment.instance
                settingsFragment?.reload()
            }
        } catch (e: Exception) {
            // Any parsing or update failure is only logged, and the dialog is still hidden below.
            SentryLogcatAdapter.d("TAG", "FAIL")
        }
        fragment.activity?.let { LoadingDialog.hide(it) }
    }

    override fun onFailure(
        statusCode: Int,
        header: Array<Header>?,
        string: String?,
        error: Throwable?
    ) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) return
        // A positive status code gets a generic message. Otherwise the raw response string is
        // shown under the error title.
        if (statusCode > 0) ErrorToast.showSomethingWentWrong(fragment.requireActivity()) else ErrorToast.showError(fragment.requireActivity(),
            fragment.getString(R.string.error_title),
            string)
    }
}
