/*
 * Checks, under Robolectric, what starts background location tracking: the boot broadcast should
 * enqueue the unique background location work, and each system trigger should start the location
 * service with its own action. Each test signs in against a BackendServer that this instance owns
 * and `stop` shuts down after the test. Broadcasts are handled on the main looper, so it is idled
 * after every one before anything is asserted. The same triggers do nothing once the signed-in
 * state is cleared or, for boot, while fine location permission is denied.
 */
package com.dravador.namola.background

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Parcel
import android.os.Parcelable
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.service.ActivityRecognitionManager
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.service.LocationService
import com.dravador.namola.testing.BackgroundTestHost
import com.dravador.namola.worker.BackgroundLocationWorker
import com.google.android.gms.location.Geofence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What starts tracking: the boot broadcast, and the system's triggers the app listens for. */
@RunWith(RobolectricTestRunner::class)
class TrackingTriggersTest {

    private val server = BackendServer()
    /**
     * A getter, so each use reads whatever application the host holds at that moment.
     */
    private val app get() = BackgroundTestHost.app

    @After
    fun stop() = server.shutdown()

    /**
     * Reads the work infos under the worker's unique name; get() blocks on the returned future. An
     * empty list means nothing was ever enqueued under that name.
     */
    private fun locationWork() =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(BackgroundLocationWorker.UNIQUE_WORK_NAME).get()

    /** From Android 12 (the device here runs 15) a boot schedules the background worker. */
    @Test
    fun bootSchedulesBackgroundLocationWorker() {
        // Gives the boot receiver a signed-in user; the next test removes this to show the
        // opposite.
        BackgroundTestHost.signedIn(server)

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()

        // single() throws unless there is exactly one entry, so this also checks that boot
        // enqueues the work only once.
        assertEquals(WorkInfo.State.ENQUEUED, locationWork().single().state)
    }

    @Test
    fun bootWithoutLocationPermissionOrUserSchedulesNothing() {
        BackgroundTestHost.signedIn(server)
        // The user stays signed in here, so only the missing permission stops the scheduling.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<WorkInfo>(), locationWork())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Permission is granted again and only the settings are cleared, so the second check
        // isolates the missing user.
        Main.clearSettings()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<WorkInfo>(), locationWork())
    }

    /** Each trigger reaches its receiver and starts the location service with its action. */
    @Test
    fun triggersStartLocationServiceWithTheirAction() {
        BackgroundTestHost.signedIn(server)
        // Started before the triggers; the alarm case below expects exactly one scheduled alarm by
        // then.
        LocationHandler.start()

        // The first call's result is dropped; the second call's last entry is the action to
        // compare, and it is null when no start was recorded.
        fun startedBy(trigger: () -> Unit): String? {
            BackgroundTestHost.locationServiceStarts()
            trigger()
            ShadowLooper.idleMainLooper()
            return BackgroundTestHost.locationServiceStarts().lastOrNull()
        }

        assertEquals(LocationService.ACTION_POWER_CHANGED, startedBy { app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED)) })
        @Suppress("DEPRECATION")
        assertEquals(LocationService.ACTION_CONNECTION_CHANGED, startedBy { app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)) })
        assertEquals(LocationService.ACTION_WIFI_SCANNED, startedBy { app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) })
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Sending the alarm's PendingIntent directly does what AlarmManager would do when the
        // alarm fires.
        assertEquals(LocationService.ACTION_ALARM, startedBy { alarms.scheduledAlarms.single().operation!!.send() })
        assertEquals(LocationService.ACTION_GEOFENCE_TRIGGERED, startedBy {
            // Play services names the geofence left, parcelled, with the transition and the fix.
            val geofence = Geofence.Builder().setRequestId("Namola Current Location").setCircularRegion(-26.2041, 28.0473, 250f)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT).setExpirationDuration(Geofence.NEVER_EXPIRE).build()
            // The built geofence is written into a parcel and marshalled to bytes. The parcel is
            // recycled once marshall has returned its contents.
            val parcel = Parcel.obtain()
            (geofence as Parcelable).writeToParcel(parcel, 0)
            val bytes = parcel.marshall().also { parcel.recycle() }
            // setPackage makes the broadcast explicit, so it reaches only this app's receiver.
            app.sendBroadcast(Intent("com.dravador.namola.geofencereceiver").setPackage(app.packageName)
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_EXIT)
                .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
                .putExtra("com.google.android.location.intent.extra.triggering_location", BackgroundTestHost.fix()))
        })
        assertEquals(LocationService.ACTION_ACTIVITY_TRANSITION, startedBy {
            app.sendBroadcast(Intent(ActivityRecognitionManager.RECEIVER_ACTION).setPackage(app.packageName))
        })

        // Logged out, the triggers start nothing.
        Main.clearSettings()
        // This is a different trigger from the first check, so a null result comes from the
        // cleared settings and not from some leftover state.
        assertNull(startedBy { app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED)) })
    }
}
