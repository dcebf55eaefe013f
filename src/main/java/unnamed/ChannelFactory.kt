/*
 * Builds notification channels for API 26 and up. Each factory method returns a new, unregistered
 * NotificationChannel, which takes effect only once the caller passes it to
 * NotificationManager.createNotificationChannel.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.dravador.namola.helper.NotificationUtil

/**
 * The app's notification channels, each under its id and description from NotificationUtil: the
 * quiet foreground banner and the three alert channels.
 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelFactory {

    /**
     * Low importance: the ongoing banner shows without sound.
     */
    @JvmStatic
    fun createDefaultChannel() = NotificationChannel(
        NotificationUtil.FOREGROUND_SERVICE_ID,
        NotificationUtil.FOREGROUND_SERVICE_DESCRIPTION,
        NotificationManager.IMPORTANCE_LOW
    )

    /**
     * High importance lets SOS alerts make sound and pop up as heads-up notifications; the app
     * cannot raise a channel's importance once it is created.
     */
    @JvmStatic
    fun createSosChannel() = NotificationChannel(
        NotificationUtil.PUSH_NOTIFICATION_SOS_ID,
        NotificationUtil.PUSH_NOTIFICATION_SOS_DESCRIPTION,
        NotificationManager.IMPORTANCE_HIGH
    )

    @JvmStatic
    fun createContactChannel() = NotificationChannel(
        NotificationUtil.PUSH_NOTIFICATION_LOCATION_ID,
        NotificationUtil.PUSH_NOTIFICATION_LOCATION_DESCRIPTION,
        NotificationManager.IMPORTANCE_HIGH
    )

    @JvmStatic
    fun createPostChannel() = NotificationChannel(
        NotificationUtil.PUSH_NOTIFICATION_POST_ID,
        NotificationUtil.PUSH_NOTIFICATION_POST_DESCRIPTION,
        NotificationManager.IMPORTANCE_HIGH
    )
}
