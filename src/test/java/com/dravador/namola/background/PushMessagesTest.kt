/*
 * Builds data-message intents shaped as Firebase delivers them and hands them to the service the
 * manifest registers for Firebase's messaging event. The tests then check the notifications
 * posted, the LocationService starts that BackgroundTestHost records, and the push token the
 * server holds. push() puts the type, silent flag, message and optional sound as JSON under GCM in
 * the default extra, with a sent time in the past. Tests vary type, silence, age and the process's
 * foreground importance to show which pushes notify, which start location, and which are dropped.
 */
package com.dravador.namola.background

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import backend.BackendServer
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.activity.NotificationActivity
import com.dravador.namola.fragment.NewsFeedFragment
import com.dravador.namola.listener.NamolaFirebaseMessagingService
import com.dravador.namola.service.LocationService
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.shown
import com.dravador.namola.testing.BackgroundTestHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages as Firebase hands them to the app's messaging services, and the push token. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    private val server = BackendServer()
    private val app get() = BackgroundTestHost.app
    /**
     * A getter, so each use reads the shadow of the current app's notification manager.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @After
    fun stop() = server.shutdown()

    /** The intent Firebase's receiver hands the messaging service for a data message. */
    private fun push(type: Int, silent: Boolean, message: String = "Thabo posted in Greenside Watch",
                     sound: String? = null, sentAgoMillis: Long = 60_000): Intent {
        // The payload travels as a JSON string under "default", with its fields under the GCM key
        // and the text under data.message.
        val gcm = JSONObject().put("type", type).put("isSilent", silent).put("data", JSONObject().put("message", message))
        if (sound != null) gcm.put("sound", sound)
        return Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
            putString("from", "100000000000")
            // nanoTime gives each push its own message id.
            putString("google.message_id", "0:${System.nanoTime()}")
            // Sent time is now minus sentAgoMillis; the default of one minute is well within 48
            // hours.
            putLong("google.sent_time", System.currentTimeMillis() - sentAgoMillis)
            putString("default", JSONObject().put("GCM", gcm).toString())
        })
    }

    /** Hands the intent to the service that answers Firebase's messaging event in the manifest, as Firebase does. */
    private fun deliver(intent: Intent) {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The service is looked up through the manifest's filter, so the assertion checks its
        // registration before the service is built.
        val name = app.packageManager.resolveService(event, 0)!!.serviceInfo.name
        assertEquals(NamolaFirebaseMessagingService::class.java.name, name)
        // Each push gets a freshly created service instance, and handleIntent runs it through the
        // service as Firebase's receiver would.
        Robolectric.buildService(NamolaFirebaseMessagingService::class.java).create().get().handleIntent(intent)
    }

    @Test
    fun pushShowsNotificationOnItsChannelAndItsTapOpensTheScreen() {
        BackgroundTestHost.prepare()
        AppHost.signIn(server, paywallDone = true)

        // Type 3, not silent, with a sound; single() below fails if more or fewer than one
        // notification was posted.
        deliver(push(type = 3, silent = false, sound = "notify-post.mp3"))

        val notification = notifications.allNotifications.single()
        assertEquals("namola_post_alerts", notification.channelId)
        assertEquals("Thabo posted in Greenside Watch", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The tap: the notification's intent opens NotificationActivity, which hands on to the main screen.
        val tapped = shadowOf(notification.contentIntent).savedIntent
        val relay = Robolectric.buildActivity(NotificationActivity::class.java, tapped).setup().get()
        val next = shadowOf(relay).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The relay finishes itself once it has started MainActivity.
        assertTrue(relay.isFinishing)

        val main = AppHost.mainActivity(server)
        AppHost.idleUntil("the news feed") { main.shown(NewsFeedFragment::class.java) != null }
    }

    @Test
    fun silentLocateMePushStartsLocationServiceWithoutNotification() {
        BackgroundTestHost.signedIn(server)

        // Type 5, silent: no notification, and exactly one start of LocationService, with
        // ACTION_NOTIFICATION.
        deliver(push(type = 5, silent = true))

        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals(listOf(LocationService.ACTION_NOTIFICATION), BackgroundTestHost.locationServiceStarts())
    }

    /** Pushes older than 48 hours, without their payload, or silent with another type, do nothing. */
    @Test
    fun staleMalformedAndOtherSilentPushesAreDropped() {
        BackgroundTestHost.signedIn(server)

        // 49 × 60 × 60 × 1000 ms = 49 hours old, an hour past the 48-hour limit.
        deliver(push(type = 3, silent = false, sentAgoMillis = 49L * 60 * 60 * 1000))
        // Silent with type 3, a type other than the one that starts location.
        deliver(push(type = 3, silent = true))
        // No "from" extra, and GCM holds only a type, with no data or message.
        deliver(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
            putString("google.message_id", "0:broken")
            putLong("google.sent_time", System.currentTimeMillis())
            putString("default", "{\"GCM\":{\"type\":3}}")
        }))

        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals(emptyList<String>(), BackgroundTestHost.locationServiceStarts())
    }

    /** While a screen is shown only type 6 still gets a notification. */
    @Test
    fun inForegroundOnlyType6IsNotified() {
        BackgroundTestHost.signedIn(server)
        // Marks the app's process as foreground, as when a screen is shown.
        BackgroundTestHost.importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)

        deliver(push(type = 3, silent = false, message = "A post"))
        deliver(push(type = 6, silent = false, message = "Your contact arrived home"))

        // Only the type-6 text was posted; the type-3 push left no notification.
        assertEquals(listOf("Your contact arrived home"),
            notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() })
    }

    @Test
    fun newTokenReachesServer() {
        val uniqueId = BackgroundTestHost.signedIn(server)
        // BackgroundTestHost is given the same token value that the NEW_TOKEN intent below
        // carries.
        BackgroundTestHost.issueFirebaseToken("fcm-token-4711")

        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-4711"))

        // Waits until the server stores this token for the signed-in citizen's uniqueId.
        AppHost.idleUntil("the token on the server") { server.pushToken(uniqueId) == "fcm-token-4711" }
    }
}
