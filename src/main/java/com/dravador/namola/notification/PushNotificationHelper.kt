/*
 * Registers the device for push notifications through whichever service the application reports.
 * Firebase is used when Google Play services are present, Huawei push when Huawei services are
 * present, and nothing happens otherwise. On the Huawei path the token is fetched directly and, if
 * non-empty, sent to the backend through API.updatePushToken.
 */
package com.dravador.namola.notification

import android.content.Context
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.dravador.namola.NamolaApplication
import com.dravador.namola.service.API
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONObject
import timber.log.Timber
import unnamed.HuaweiFailureListenerAdapter
import unnamed.InstallationIdCompleteListener

class PushNotificationHelper(val context: Context) {

     fun setupPushNotificationMessaging() {
        if (NamolaApplication.usesGooglePlayServices()) {
            // The Firebase installation ID and messaging token are requested asynchronously, so
            // their results go to the listener objects rather than back to this method.
            FirebaseInstallations.getInstance().id.addOnCompleteListener(InstallationIdCompleteListener())
            FirebaseMessaging.getInstance().token.addOnCompleteListener(HuaweiFailureListenerAdapter(this@PushNotificationHelper, 4))
        }
        else if (NamolaApplication.usesHuaweiServices()) {
            // Unlike the Firebase branch, getToken returns the token directly instead of through a
            // listener.
            val huaweiToken = HmsInstanceId.getInstance(NamolaApplication.context).getToken("YOUR_HUAWEI_APP_ID", "HCM")
            Timber.d("huaweiToken: $huaweiToken")
            // A null or empty token skips the upload entirely.
            if (!huaweiToken.isNullOrEmpty()) {
                val jsonHttpResponseHandler = object : JsonHttpResponseHandler() {
                    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    }

                    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {
                    }

                    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                    }
                }
                API.updatePushToken(context, huaweiToken, 3, jsonHttpResponseHandler)
            }
        }
    }
}
