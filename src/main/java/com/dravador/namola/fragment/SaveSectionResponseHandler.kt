/*
 * Handles the JSON reply for one PersonalInfoFragment section. On success it passes the reply's
 * data to mainActivity's profile completion, logs an analytics event naming the section's screen,
 * closes the loading dialog and hides the personal info item. On failure it logs and closes the
 * dialog.
 */
package com.dravador.namola.fragment

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravador.namola.NamolaApplication
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject

class SaveSectionResponseHandler(
	private val fragment: PersonalInfoFragment,
	private val section: String
) : JsonHttpResponseHandler() {

    override fun onSuccess(
        statusCode: Int,
        headers: Array<Header>,
        response: JSONObject
    ) {
        try {

            // A missing key or a null mainActivity throws here and is only logged. The dialog and
            // the item are still hidden below.
            val data = response.getJSONObject("data")
            fragment.mainActivity!!.parseProfileCompletionSection(data.getJSONObject("section"))
            fragment.mainActivity!!.setProfileCompletion(data)
			val bundle = Bundle()
			bundle.putString("section", PersonalInfoFragment.sectionToScreenName(section))
			FirebaseAnalytics.getInstance(NamolaApplication.context).logEvent("profile_extended_set", bundle)

        } catch (ex: Exception) {
            SentryLogcatAdapter.d(PersonalInfoFragment.TAG, ex.toString())
        }
        fragment.activity?.let { LoadingDialog.hide(it) }
        // Guards against a reply that arrives after the fragment is no longer added.
        if (fragment.isAdded) {
			fragment.hidePersonalInfoItem()
        }
    }

    /**
     * Both failure overloads log and close the loading dialog.
     */
    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        // Unlike onSuccess, neither overload hides the personal info item, so it stays open.
        SentryLogcatAdapter.d(PersonalInfoFragment.TAG, "FAIL")
        fragment.activity?.let { LoadingDialog.hide(it) }
    }

    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>?,
        responseString: String?,
        error: Throwable?
    ) {
        SentryLogcatAdapter.d(PersonalInfoFragment.TAG, "FAIL")
        fragment.activity?.let { LoadingDialog.hide(it) }
    }
}
