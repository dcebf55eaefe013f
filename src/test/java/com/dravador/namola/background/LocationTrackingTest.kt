/*
 * Checks that location fixes reach the local BackendServer along three paths: LocationService
 * running as a foreground service, BackgroundLocationWorker, and LocationPendingIntentReceiver
 * getting a broadcast with a serialized LocationResult. Each test signs in through
 * BackgroundTestHost, delivers a fix, then waits until server.received() lists the expected
 * request as method, path and an optional gzip mark. Requests go through API's queue, so the
 * teardown waits for it to drain before it shuts the server down.
 */
package com.dravador.namola.background

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.work.testing.TestListenableWorkerBuilder
import backend.BackendServer
import com.dravador.namola.receivers.LocationPendingIntentReceiver
import com.dravador.namola.service.API
import com.dravador.namola.service.LocationService
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.BackgroundTestHost
import com.dravador.namola.worker.BackgroundLocationWorker
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Location tracking: the foreground service, the background worker and the fused provider's intents, up to the server. */
@RunWith(RobolectricTestRunner::class)
class LocationTrackingTest {

    private val server = BackendServer()
    /**
     * A getter, so each use reads BackgroundTestHost.app afresh.
     */
    private val app get() = BackgroundTestHost.app

    @After
    fun stop() {
        // What was sent is answered before the server goes, so no reply reaches the next test's app.
        AppHost.idleUntil("the request queue to empty") { API.queue.isEmpty() && API.currentItem == null }
        server.shutdown()
    }

    /**
     * Exact match against the request strings the server recorded, such as "PUT
     * v8/citizen/location".
     */
    private fun sent(request: String) = server.received().contains(request)

    private fun awaitSent(request: String) {
        try {
            AppHost.idleUntil(request) { sent(request) }
        } catch (e: IllegalStateException) {
            throw AssertionError("$request not among ${server.received()}", e)
        }
    }

    @Test
    fun foregroundServiceUploadsEachFixSingleAndBatched() {
        val uniqueId = BackgroundTestHost.signedIn(server)
        val start = Intent(app, LocationService::class.java).setAction(LocationService.ACTION_START)
        // create() and then startCommand(0, 1) run onCreate and onStartCommand with no flags and
        // start id 1, as a start of the service would.
        val controller = Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        assertTrue(LocationService.isServiceRunning)
        // Its banner sits on the channel the app creates for it.
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Both lists are sorted, so all five channels must exist but their order does not matter.
        assertEquals(listOf("namola_other_alerts", "namola_sos", "namola_location_alerts", "namola_post_alerts", "namola_foreground_service_alerts").sorted(),
            notifications.notificationChannels.map { it.id }.sorted())
        assertEquals("namola_foreground_service_alerts", shadowOf(service).lastForegroundNotification.channelId)

        BackgroundTestHost.deliver(BackgroundTestHost.fix())

        awaitSent("PUT v8/citizen/location")
        // The first stored coordinate must be within 0.0001 of -26.2041, the value fix() delivers;
        // the second is checked in backgroundWorkerUploadsFixes.
        assertEquals(-26.2041, server.location(uniqueId)!![0], 0.0001)
        awaitSent("PUT v6/citizen/location/batch gzip")
        // A fresh fix goes out both singly and in a batch, but is not reported as stationary.
        assertFalse(sent("POST v6/citizen/device/stationary gzip"))
        // destroy() runs onDestroy, ending the service's lifecycle before the test returns.
        controller.destroy()
    }

    /** Starting the running service again replaces its location request instead of adding one. */
    @Test
    fun anotherStartReplacesTheLocationRequest() {
        BackgroundTestHost.signedIn(server)
        val start = Intent(app, LocationService::class.java).setAction(LocationService.ACTION_START)
        val controller = Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1)
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Reads the GPS listeners registered at the moment of each call, so the waits below see
        // changes.
        fun requests() = gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER)
        AppHost.idleUntil("a location request") { requests().isNotEmpty() }
        // single() fails if the first start registered more than one request.
        val first = requests().single()

        // Start id 2: a second onStartCommand on the same running instance.
        controller.startCommand(0, 2)

        // Passes only when the first listener is gone and exactly one remains, so a second request
        // added beside the first fails the wait.
        AppHost.idleUntil("the first request replaced") { requests().let { first !in it && it.size == 1 } }
        controller.destroy()
    }

    /** A device that has stood still for three minutes is reported stationary. */
    @Test
    fun serviceReportsStationaryDevice() {
        BackgroundTestHost.signedIn(server)
        val start = Intent(app, LocationService::class.java).setAction(LocationService.ACTION_START)
        val controller = Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1)

        // A fix 4 × 60 000 ms = 4 minutes old, past the three minutes.
        BackgroundTestHost.deliver(BackgroundTestHost.fix(ageMillis = 4 * 60_000))

        awaitSent("POST v6/citizen/device/stationary gzip")
        controller.destroy()
    }

    @Test
    fun backgroundWorkerUploadsFixes() {
        val uniqueId = BackgroundTestHost.signedIn(server)
        val worker = TestListenableWorkerBuilder<BackgroundLocationWorker>(app).build()
        @Suppress("OPT_IN_USAGE")
        val run = GlobalScope.launch(Dispatchers.IO) { worker.doWork() }
        try {
            BackgroundTestHost.deliver(BackgroundTestHost.fix())
            awaitSent("PUT v8/citizen/location")
            assertEquals(28.0473, server.location(uniqueId)!![1], 0.0001)
            awaitSent("PUT v6/citizen/location/batch gzip")
        } finally {
            // Cancelled in finally, so the worker does not outlive a failed assertion.
            run.cancel()
        }
    }

    /** Fixes the fused provider hands over by intent while no screen is shown are stored and sent in a batch. */
    @Test
    fun fusedProviderIntentFixesAreBatched() {
        BackgroundTestHost.signedIn(server)
        val intent = Intent().setComponent(ComponentName(app, LocationPendingIntentReceiver::class.java))
        // Packs the fix into the intent extra under which a LocationResult is read back from an
        // intent, as a broadcast from the fused provider carries it.
        SafeParcelableSerializer.serializeToIntentExtra(LocationResult.create(listOf(BackgroundTestHost.fix())), intent,
            "com.google.android.gms.location.EXTRA_LOCATION_RESULT_BYTES")

        app.sendBroadcast(intent)

        awaitSent("PUT v6/citizen/location/batch gzip")
        // Through the receiver, the fix goes out only in the batch, never as the single PUT.
        assertFalse(sent("PUT v8/citizen/location"))
    }

    /** A full storage loses the batch's line in the app's log, not the batch. */
    @Test
    fun batchIsSentWhenItsLogLineCantBeWritten() {
        BackgroundTestHost.signedIn(server)
        // Writing to /dev/full fails as a full storage does.
        java.nio.file.Files.createSymbolicLink(java.io.File(app.filesDir, "namola.log").toPath(), java.nio.file.Paths.get("/dev/full"))
        val intent = Intent().setComponent(ComponentName(app, LocationPendingIntentReceiver::class.java))
        SafeParcelableSerializer.serializeToIntentExtra(LocationResult.create(listOf(BackgroundTestHost.fix())), intent,
            "com.google.android.gms.location.EXTRA_LOCATION_RESULT_BYTES")

        app.sendBroadcast(intent)

        awaitSent("PUT v6/citizen/location/batch gzip")
    }
}
