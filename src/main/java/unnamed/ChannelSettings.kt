/*
 * Each helper changes the NotificationChannel it is given, in place, and registers nothing. They
 * only take effect if called before the channel is created with NotificationManager, which ignores
 * most settings changed afterwards.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.dravador.namola.helper.NotificationUtil

/**
 * Settings of the app's notification channels: the foreground banner shows no badge and plays no
 * sound; alert channels show on the lock screen, light up and vibrate.
 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelSettings {

    @JvmStatic
    fun applyDefaultSettings(channel: NotificationChannel) {
        // The description repeats the channel's name as plain text.
        channel.description = channel.name.toString()
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }

    @JvmStatic
    fun applyDefaultBadge(channel: NotificationChannel) {
        channel.setShowBadge(false)
    }

    @JvmStatic
    fun applyDefaultSound(channel: NotificationChannel) {
        // A null sound and null audio attributes make the channel silent.
        channel.setSound(null, null)
    }

    @JvmStatic
    fun applyAlertSettings(channel: NotificationChannel) {
        channel.description = channel.name.toString()
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        // Alert channels show a badge, unlike channels set up by applyDefaultBadge.
        channel.setShowBadge(true)
        channel.enableLights(true)
    }

    @JvmStatic
    fun applyAlertVibration(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    /**
     * High importance lets this channel's notifications make sound and appear as heads-up
     * notifications; the id and name come from NotificationUtil.
     */
    @JvmStatic
    fun createOtherChannel() = NotificationChannel(
        NotificationUtil.PUSH_NOTIFICATION_OTHER_ID,
        NotificationUtil.PUSH_NOTIFICATION_OTHER_DESCRIPTION,
        NotificationManager.IMPORTANCE_HIGH
    )
}
