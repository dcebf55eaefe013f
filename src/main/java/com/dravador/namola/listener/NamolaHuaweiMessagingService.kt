/*
 * Handles Huawei push messages the same way as the Firebase service. The message data is a JSON
 * string with a GCM object whose type and isSilent fields choose between a local notification with
 * a badge, clearing the badge while an activity is visible, or starting the foreground location
 * service. It also reruns push setup on a new token and reports token errors through Sentry's
 * logcat adapter. Unlike the Firebase path, no age check is made and parse failures are swallowed
 * without logging.
 */
package com.dravador.namola.listener

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.dravador.namola.NamolaApplication
import com.dravador.namola.extensions.startForegroundLocationService
import com.dravador.namola.helper.Push
import com.dravador.namola.notification.PushNotificationHelper
import io.sentry.android.core.SentryLogcatAdapter
import me.leolin.shortcutbadger.ShortcutBadger
import org.json.JSONObject
import timber.log.Timber

class NamolaHuaweiMessagingService : HmsMessageService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
         if (remoteMessage.data.isNotEmpty()){
             val data = remoteMessage.data
            // Here data is already the JSON text, not a map.
            if (data != "") {
                try {
                    val payloadJSON = (JSONObject(data)).getJSONObject("GCM")
                    val messageData = payloadJSON.getJSONObject("data")
                    val message = messageData.getString("message")
                    val sourceType = payloadJSON.getInt("type")
                    val silentMessage = payloadJSON.getBoolean("isSilent")
                    val group = if (payloadJSON.has("group") && !payloadJSON.isNull("group")) {
                        payloadJSON.getString("group")
                    } else {
                        null
                    }
                    // Without badgeCount the badge is set to 1.
                    val badgeCount = if (payloadJSON.has("badgeCount") && !payloadJSON.isNull("badgeCount")) {
                        payloadJSON.getInt("badgeCount")
                    } else {
                        1
                    }
                    val soundMessage = if (payloadJSON.has("sound") && !payloadJSON.isNull("sound")) {
                        payloadJSON.getString("sound")
                    } else {
                        null
                    }
                    // This is a hash of the text, so repeated text gives a repeated ID.
                    val notificationID = message.hashCode()


                    var extra :String? = null
                    // A separate try means a malformed extra falls back to null and the message is
                    // still shown.
                    try {
                        if (payloadJSON.has("extra") && !payloadJSON.isNull("extra")) {
                            extra = payloadJSON.getJSONObject("extra").toString()
                        } else {
                            extra = null
                        }
                    }catch (e:Exception){
                        extra = null
                    }

                    if (!silentMessage) {
                        if (!NamolaApplication.isActivityVisible) {
                            try {
                                ShortcutBadger.applyCount(NamolaApplication.context,badgeCount)
                            }catch (ex:Exception){

                            }
                            Push.sendNotification(
                                this,
                                message,
                                sourceType, extra, notificationID, group, soundMessage
                            )
                        }else{

                            // Unlike the badge call in the other branch, this one is not wrapped,
                            // so a failure here skips the type 6 notification through the outer
                            // catch.
                            ShortcutBadger.removeCount(NamolaApplication.context)
                            if (sourceType == 6) {
                                Push.sendNotification(
                                    this,
                                    message,
                                    sourceType, extra, notificationID, group, soundMessage
                                )
                            }
                        }
                    }else{
                        // Only silent type 5 has an effect.
                        when(sourceType) {
                            5 -> {
                                startForegroundLocationService(applicationContext, "ACTION_NOTIFICATION")
                            }
                        }
                    }

                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Upstream send results need no handling here.
     */
    override fun onMessageSent(s: String) {}

    override fun onSendError(s: String, e: Exception) {}

    override fun onNewToken(s: String) {
        // After the base handler runs, push setup is rerun from NamolaApplication.context.
        super.onNewToken(s)
        Timber.d("huaweiToken: $s")
        PushNotificationHelper(NamolaApplication.context).setupPushNotificationMessaging()
    }

    override fun onTokenError(exception: Exception) {
        val tokenErrMsg = exception.message
        // Forwards the error text under a fixed tag.
        SentryLogcatAdapter.d("TAG", tokenErrMsg!!)
    }
}
