/*
 * Final step of the image change: handles the reply to setCommunityImage, which is sent by
 * UploadImageResponseHandler. When the response carries a non-null data object, it is parsed into
 * a Community that replaces the fragment's copy. The member is then taken from Realm,
 * CommunityEditTask code 0 is started in the background, and the settings list is reloaded.
 * Failures hide the loading dialog and show an error only while the fragment is attached.
 */
package com.dravador.namola.fragment

import android.os.AsyncTask

import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.CommunitySyncManager

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

import unnamed.CommunityEditTask

class SaveImageResponseHandler(val fragment: CommunityEditFragment) :
    JsonHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        try {
            if (response.has("data") && !response.isNull("data")) {
                fragment.community = CommunitySyncManager.parseCommunity(response.getJSONObject("data"))
                // If parseCommunity returns null, the safe call skips this assignment and the
                // fragment's community stays null.
                fragment.community?.member =
                    if (fragment.community != null) RealmCommunityMember.getForCommunity(fragment.community!!.id) else null
                AsyncTask.execute(CommunityEditTask(fragment, 0))

                // Make the community settings reload its data
                CommunitySettingsFragment.instance?.reload()
            }
        } catch (e: Exception) {
            // Any exception while parsing or reloading is only logged at debug level, and the
            // reply is otherwise dropped.
            SentryLogcatAdapter.d("TAG", "FAIL")
        }
    }

    override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }

        if (!fragment.isAdded) return
        // A positive status code gets the generic message; zero or below shows the raw response
        // string under the error title.
        if (statusCode > 0) ErrorToast.showSomethingWentWrong(fragment.requireActivity())
        else ErrorToast.showError(fragment.requireActivity(), fragment.getString(R.string.error_title), string)
    }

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
}
