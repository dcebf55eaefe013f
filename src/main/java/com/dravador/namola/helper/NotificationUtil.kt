/*
 * Registers the app's notification channels with the system on Android O and above. Five channels
 * are built and configured through the Channel* helpers. The four alert channels are each given
 * their own sound resource URI and a shared set of alarm audio attributes. All five are then
 * registered with NotificationManager in one try block.
 */
package com.dravador.namola.helper

import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import com.dravador.namola.NamolaApplication

import unnamed.ChannelFactory
import unnamed.ChannelSettings
import unnamed.ChannelSupport

object NotificationUtil {
    //Channel Ids
    const val PUSH_NOTIFICATION_SOS_ID = "namola_sos"
    const val PUSH_NOTIFICATION_LOCATION_ID = "namola_location_alerts"
    const val PUSH_NOTIFICATION_POST_ID = "namola_post_alerts"
    const val PUSH_NOTIFICATION_OTHER_ID = "namola_other_alerts"
    const val FOREGROUND_SERVICE_ID = "namola_foreground_service_alerts"
    //Channel Descriptions
    const val PUSH_NOTIFICATION_SOS_DESCRIPTION = "SOS Alerts"
    const val PUSH_NOTIFICATION_LOCATION_DESCRIPTION = "Contact Location Alerts"
    const val PUSH_NOTIFICATION_POST_DESCRIPTION = "Community Post Alerts"
    const val PUSH_NOTIFICATION_OTHER_DESCRIPTION = "Other Alerts"
    const val FOREGROUND_SERVICE_DESCRIPTION = "Foreground Banner"

    /**
     * Registers the app's notification channels. Each alert channel gets its own sound.
     */
    fun createNotificationChannels() {
        // Notification channels exist only from API 26; on older devices this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //Builds a basic channel without a custom sound
            ChannelSupport.prepare()
            // This channel is configured only through the default settings, badge and sound
            // helpers, and setSound is never called on it below.
            val defaultNotificationChannel = ChannelFactory.createDefaultChannel()
            ChannelSettings.applyDefaultSettings(defaultNotificationChannel)
            ChannelSettings.applyDefaultBadge(defaultNotificationChannel)
            ChannelSettings.applyDefaultSound(defaultNotificationChannel)

            //Builds basic channel that has sound
            ChannelSupport.prepare()
            val sosChannel = ChannelFactory.createSosChannel()
            ChannelSettings.applyAlertSettings(sosChannel)
            ChannelSettings.applyAlertVibration(sosChannel)

            //Builds basic channel that has sound
            ChannelSupport.prepare()
            val contactChannel = ChannelFactory.createContactChannel()
            ChannelSettings.applyAlertSettings(contactChannel)
            ChannelSettings.applyAlertVibration(contactChannel)

            //Builds basic channel that has sound
            ChannelSupport.prepare()
            val postChannel = ChannelFactory.createPostChannel()
            ChannelSettings.applyAlertSettings(postChannel)
            ChannelSettings.applyAlertVibration(postChannel)

            //Builds basic channel that has sound
            ChannelSupport.prepare()
            val otherChannel = ChannelSettings.createOtherChannel()
            ChannelSettings.applyAlertSettings(otherChannel)
            ChannelSettings.applyAlertVibration(otherChannel)

            // One AudioAttributes object is shared by all four sounds; USAGE_ALARM makes them play
            // as alarm-type audio, not notification-type audio.
            val audioAttribute = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM).build()
            val namolaPackageName = NamolaApplication.context.packageName + "/"
            val sosNotificationSound = Uri.parse(
                "android.resource://" + namolaPackageName +
                    "2131951626"
            )
            val spotNotificationSound = Uri.parse(
                "android.resource://" + namolaPackageName +
                    "2131951623"
            )
            val sirenNotificationSound = Uri.parse(
                "android.resource://" + namolaPackageName +
                    "2131951625"
            )

            val neutralNotificationSound = Uri.parse(
                "android.resource://" + namolaPackageName +
                    "2131951624"
            )
            // Pairs the SOS channel with the sos sound, contact with spot, post with siren and
            // other with neutral. Sounds must be set before the channels are created, because an
            // app cannot change a channel's sound once the channel exists.
            sosChannel.setSound(sosNotificationSound, audioAttribute)
            contactChannel.setSound(spotNotificationSound, audioAttribute)
            postChannel.setSound(sirenNotificationSound, audioAttribute)
            otherChannel.setSound(neutralNotificationSound, audioAttribute)

            // If one call throws, the remaining channels are not registered, but those already
            // registered stay; the exception is only printed.
            try {
                val notificationManager = NamolaApplication
                    .context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(defaultNotificationChannel)
                notificationManager.createNotificationChannel(sosChannel)
                notificationManager.createNotificationChannel(contactChannel)
                notificationManager.createNotificationChannel(postChannel)
                notificationManager.createNotificationChannel(otherChannel)
            }
            catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
