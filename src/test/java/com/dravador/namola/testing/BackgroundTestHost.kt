package com.dravador.namola.testing

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.AsyncTask
import android.os.BatteryManager
import android.os.Process
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.service.API
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.service.LocationService
import com.dravador.namola.worker.LocationSubmitter
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for the background jobs: the device as the system leaves it for a signed-in
 * citizen whose app has no screen open (server settings pointed at this machine, location granted,
 * GPS on, WorkManager as the library's test host gives it, the process in the background), and tracking's state as a fresh process has it.
 */
object BackgroundTestHost {

    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * For a job with no screen open: starts the server, points the app at it and signs a citizen in;
     * returns the citizen's uniqueId.
     */
    fun signedIn(server: BackendServer): String {
        val base = server.start()
        Main.settingsApiServerUrl = base
        Main.settingsBackendServerUrl = base
        Main.settingsPushStreamServerUrl = server.pushStreamUrl()
        synchronized(API) { // under the queue's lock: a request an earlier test queued may be starting on its own thread
            API.queue.clear()
            API.currentItem = null
            API.processing = false
        }
        prepare()
        val uniqueId = AppHost.signIn(server, paywallDone = true)
        Main.setupRealm()
        return uniqueId
    }

    /** The device's side and tracking's fresh state; before AppHost's start for jobs that open screens. */
    fun prepare() {
        // A fresh process runs AsyncTask's serial tasks on a fresh thread (the executor is static, so
        // a task an earlier test left waiting would hold up the submitter's).
        AsyncTask::class.java.getMethod("setDefaultExecutor", Executor::class.java).invoke(null, Executors.newSingleThreadExecutor())
        API.lastLocationUpdateTime = 0
        LocationHandler.stop()
        LocationHandler.mLocationBuffer.clear()
        LocationHandler.mCurrentLocation = null
        LocationHandler.mLastLocationMovementChecked = null
        LocationHandler.lastGeofencedLocation = null
        LocationSubmitter.reset()
        LocationSubmitter.pendingIds.clear()
        LocationService.isServiceRunning = false
        Main.currentGoogleLocation = null
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
        // A device always holds the sticky battery broadcast that Device.getBatteryLevel reads.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
    }

    /** The actions the location service was started with since the last call (other services left out). */
    fun locationServiceStarts(): List<String?> {
        val actions = ArrayList<String?>()
        while (true) {
            val started = shadowOf(app).nextStartedService ?: return actions
            if (started.component?.className == LocationService::class.java.name) actions.add(started.action)
        }
    }

    /** The importance the system gives the app's process (foreground while a screen is shown, cached once in the background). */
    fun importance(importance: Int) {
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), arrayOf(app.packageName)).also { it.importance = importance }))
    }

    fun locationManager() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** A GPS fix in Johannesburg, ageMillis old. */
    fun fix(latitude: Double = -26.2041, longitude: Double = 28.0473, ageMillis: Long = 0) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 8f
        time = System.currentTimeMillis() - ageMillis
    }

    /** Hands the fix to the location requests the app holds, once one is registered. */
    fun deliver(fix: Location) {
        AppHost.idleUntil("a location request") { locationManager().let { shadowOf(it).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() } }
        shadowOf(locationManager()).simulateLocation(fix)
    }

    /**
     * The token Google Play services issues to this installation, as Firebase Messaging keeps it once
     * had (no Play services here to issue it).
     */
    fun issueFirebaseToken(token: String) {
        // The token store Firebase Messaging keeps for the process.
        FirebaseMessaging.getInstance()
        val store = FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)!!
        val senderId = app.getString(app.resources.getIdentifier("gcm_defaultSenderId", "string", app.packageName))
        @Suppress("DEPRECATION")
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(store, "", senderId, token, version)
    }
}
