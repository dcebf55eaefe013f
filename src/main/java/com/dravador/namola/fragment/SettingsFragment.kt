/*
 * Builds the profile and settings screen and keeps the user's subscription data current. When the
 * view is created, it starts a subscription sync request and fills in the name and version label.
 * It also keeps the views it updates later in fields. On every resume it asks the host
 * MainActivity to sync, then fetches current subscriptions. If a "plus" entry exists, its billing
 * timestamp and name are copied into Main before `host.sync(false)` runs. After that, resume fills
 * in the phone number, the completion progress and the photo, all of which need `onCreateView` to
 * have run and `Main.user` to be non-null.
 */
package com.dravador.namola.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.helper.Sanitizer
import com.dravador.namola.service.API
import com.dravador.namola.service.DstvAPI
import com.dravador.namola.service.SubscriptionsAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import dagger.hilt.android.AndroidEntryPoint

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONException
import org.json.JSONObject

import unnamed.StringTrimmer

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * These four fields are assigned only in onCreateView; onResume and showProfileProgress
     * dereference them with !!, so they rely on the view already existing.
     */
    private var profileDetail: TextView? = null
    private var profileImage: ImageView? = null
    private var completionText: TextView? = null
    private var progressBar: ProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        // This runs once per view creation rather than on each resume, and its results are only
        // logged: an analytics "sub_sync" event on success, a debug line on failure, with no
        // change to the UI.
        DstvAPI.syncDstvMC(NamolaApplication.context, Main.user!!.msisdn, Main.settingsRegisterDstvAccountNumber, Main.settingsRegisterIdentityNumber, object : JsonHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                FirebaseAnalytics.getInstance(NamolaApplication.context).logEvent("sub_sync", null)
            }

            // This overload receives a JSON error body, while the next one covers a plain-text or
            // missing body; both only log.
            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                SentryLogcatAdapter.d("LOG:", "Failed sub sync $errorResponse")
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {
                SentryLogcatAdapter.d("LOG:", "Failed sub sync $throwable")
            }
        })

        (view.findViewById<View>(R.id.profile_name) as TextView).text = Main.user!!.fullName
        profileDetail = view.findViewById<View>(R.id.profile_detail) as TextView
        (view.findViewById<View>(R.id.app_version) as TextView).text = "Namola v9.8.3.1" + if (NamolaApplication.isStagingBuild) " Staging" else ""
        progressBar = view.findViewById(R.id.profile_info_progress)
        completionText = view.findViewById(R.id.personal_info_completion_text)
        profileImage = view.findViewById<View>(R.id.profile_image) as ImageView

        return view
    }

    override fun onResume() {
        super.onResume()

        // sync subscriptions
        val host = requireActivity() as MainActivity
        // The cast requires the hosting activity to be MainActivity; `host` is captured here so
        // the callback below can still use it later.
        host.syncSubscriptions()
        // get current subscriptions
        SubscriptionsAPI.getSubscriptions(activity, object : JsonHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                SentryLogcatAdapter.d("LOG:", "Subscription manager" + response.toString())
                try {
                    // The path data.subscriptions.plus is read strictly, so any missing key throws
                    // JSONException, which is caught below and leaves the Main values unchanged.
                    val plusArray = response.getJSONObject("data").getJSONObject("subscriptions").getJSONArray("plus")
                    // Only the first entry is used, so an empty array skips both the Main updates
                    // and the sync. For example, [{"nextBillingTimestamp":…, "name":"X"}] sets
                    // Main.userCurrentPackage to "X".
                    if (plusArray.length() > 0) {
                        val sub = plusArray.getJSONObject(0)
                        Main.dstvNextBillingDate = sub.getLong("nextBillingTimestamp")
                        Main.userCurrentPackage = sub.getString("name")
                        // sync, also when the user has left this tab before the answer
                        host.sync(false)
                    }
                } catch (e: JSONException) {
                    // A malformed response is printed and otherwise ignored.
                    e.printStackTrace()
                }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                SentryLogcatAdapter.d("LOG:", "Failed to get subscriptions")
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {
                SentryLogcatAdapter.d("LOG:", "Failed to get subscriptions")
            }
        })

        FirebaseAnalytics.getInstance(NamolaApplication.context).setCurrentScreen(requireActivity(), "profile", "SettingsFragment")
        profileDetail!!.text = Sanitizer.getMsisdnForDisplay(Main.user!!.msisdn)
        showProfileProgress()
        reloadProfileImage()
    }

    fun reloadProfileImage() {
        // Because this method is public and may be called while the fragment is detached, it
        // returns without touching any views in that case.
        if (!isAdded) return

        // set profile image
        if (!TextUtils.isEmpty(Main.user!!.profileImageUrl)) {
            // A 100×100 size query is appended to the URL, and profile_default is passed for both
            // drawable arguments.
            API.loadImageIntoView(profileImage, StringTrimmer.concat(Main.user!!.profileImageUrl, "?width=100&height=100"), R.drawable.profile_default, R.drawable.profile_default)
        }
    }

    fun showProfileProgress() {
        // The percentage is read from the host activity, and the !! fails if the fragment is not
        // attached to one.
        val percentage = (activity as MainActivity?)!!.mProfileCompletionOverallPercentage

        completionText!!.text = "$percentage% complete"
        progressBar!!.progress = percentage

        // Only exactly 100 selects the complete drawable; any other value uses the incomplete one.
        // For example, 80 shows "80% complete" with the incomplete drawable.
        if (percentage == 100) {
            progressBar!!.progressDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.profile_progress_complete)
        } else {
            progressBar!!.progressDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.profile_progress_incomplete)
        }
    }
}
