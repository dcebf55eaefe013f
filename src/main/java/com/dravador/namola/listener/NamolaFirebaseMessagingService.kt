/*
 * Turns incoming Firebase data messages into local notifications, badge updates or a
 * location-service start. The JSON in the message's default key carries a GCM object whose type,
 * isSilent and optional group, badgeCount, sound and extra fields choose the path. Visible
 * messages notify and set the badge while no activity is visible; while one is visible, the badge
 * is cleared and only type 6 notifies. Silent type 5 messages start the foreground location
 * service, while stale messages and any parse failure are dropped.
 */
package com.dravador.namola.listener

import com.google.firebase.messaging.RemoteMessage
import com.dravador.namola.NamolaApplication
import com.dravador.namola.extensions.startForegroundLocationService
import com.dravador.namola.helper.Push
import me.leolin.shortcutbadger.ShortcutBadger
import org.json.JSONObject

class NamolaFirebaseMessagingService : FirebaseInstanceIDListenerService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // sentTime and currentTimeMillis are both epoch milliseconds, so the cutoff is 48 × 3600 ×
        // 1000 ms before now.
        if (remoteMessage.sentTime < System.currentTimeMillis() - 172800000) {
            //drop Push messages older than 48 hours
            return
        }
        if (remoteMessage.data.isNotEmpty()){
            val data = remoteMessage.data
            // The whole payload is a JSON string under this key, not separate data fields.
            val info = data["default"]
            if (info != "") {
                try {
                    val payloadJSON = (JSONObject(info)).getJSONObject("GCM")
                    val messageData = payloadJSON.getJSONObject("data")
                    val message = messageData.getString("message")
                    val sourceType = payloadJSON.getInt("type")
                    val silentMessage = payloadJSON.getBoolean("isSilent")
                    val group = if (payloadJSON.has("group") && !payloadJSON.isNull("group")) {
                        payloadJSON.getString("group")
                    } else {
                        null
                    }
                    // An absent or null badgeCount shows as 1 on the launcher badge.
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
                    // Identical message text always yields the same notification ID.
                    val notificationID = message.hashCode()


                    var extra :String? = null
                    // This inner catch means an extra that is not a JSON object drops only the
                    // extra, not the whole notification.
                    try {
                    if (payloadJSON.has("extra") && !payloadJSON.isNull("extra")) {
                        extra = payloadJSON.getJSONObject("extra").toString()
                    } else {
                        extra = null
                    }
                    }catch (e:Exception){
                        e.printStackTrace()
                        extra = null
                    }

                    if (!silentMessage) {
                    if (!NamolaApplication.isActivityVisible) {
                        try {
                            // Badge support varies by launcher, so a failure here is ignored and
                            // the notification is still sent.
                            ShortcutBadger.applyCount(NamolaApplication.context,badgeCount)
                        }catch (ex:Exception){

                        }
                        Push.sendNotification(
                            this,
                            message,
                            sourceType, extra, notificationID, group, soundMessage
                        )
                    }else{
                        try {
                            ShortcutBadger.removeCount(NamolaApplication.context)
                            if (sourceType == 6) {
                                Push.sendNotification(
                                    this,
                                    message,
                                    sourceType, extra, notificationID, group, soundMessage
                                )
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                    }else{
                        // Other silent types are ignored.
                        when(sourceType) {
                            5 -> {
                                startForegroundLocationService(applicationContext,"ACTION_NOTIFICATION")
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
}
