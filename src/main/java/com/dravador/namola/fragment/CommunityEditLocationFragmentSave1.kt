/*
 * Handles the server's reply to saving the edited location. On success it parses the returned
 * community, attaches its member record and gives it to the shared CommunityEditFragment to
 * reload. Every callback hides the loading dialog through the fragment's activity while one is
 * attached, and failures show a toast only while the fragment is added.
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

class CommunityEditLocationFragmentSave1 internal constructor(private val fragment: CommunityEditLocationFragment) :
    JsonHttpResponseHandler() {
    override fun onFailure(
        statusCode: Int,
        headers: Array<Header?>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        fragment.activity?.let { LoadingDialog.hide(it) }

        // requireActivity would throw once the fragment is detached, so the toast is skipped then.
        if (!fragment.isAdded) return
        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        try {
            if (response.has("data") && !response.isNull("data")) {
                val community: Community = CommunitySyncManager.parseCommunity(response.getJSONObject("data"))
                community.member =
                    RealmCommunityMember.getForCommunity(community.id)
                CommunityEditFragment.getInstance(community)!!.reload()
            }
        } catch (ex: java.lang.Exception) {
            // Any exception from parsing or reloading is only logged; the dialog is still hidden
            // below.
            SentryLogcatAdapter.d("TAG", "FAIL")
        }

        fragment.activity?.let { LoadingDialog.hide(it) }
    }

    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }

        if (!fragment.isAdded) return
        // A non-positive status code shows the error title with the returned text; any other code
        // shows a generic message.
        if (statusCode <= 0) ErrorToast.showError(
            fragment.requireActivity(),
            fragment.getString(R.string.error_title),
            string
        ) else ErrorToast.showSomethingWentWrong(fragment.requireActivity())
    }
}
