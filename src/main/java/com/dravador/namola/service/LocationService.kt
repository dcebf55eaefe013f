/*
 * Runs a foreground service that turns system triggers (start, alarm, connectivity, power,
 * geofence, Wi-Fi scan, notification, activity transition) into repeated location collection.
 * onStartCommand records a numeric trigger code in LocationHandler and calls start. start posts
 * the foreground notification, picks an update interval from the trigger and the
 * background-tracking setting, and replaces a single coroutine collecting from the LocationClient
 * built in onCreate. Each location is batched, submitted and checked for stationary or moving
 * state before the submitter runs, and a shared 30-minute Timer forces a submission regardless.
 * onDestroy relaunches tracking while the user is logged in, and onTaskRemoved schedules a restart
 * one second later.
 */
package com.dravador.namola.service

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.extensions.hasLocationPermissions
import com.dravador.namola.extensions.startBackgroundLocationWorker
import com.dravador.namola.helper.NotificationUtil
import com.dravador.namola.location.BackgroundTrackingSettings
import com.dravador.namola.location.BackgroundTrackingSettingsFactory
import com.dravador.namola.location.LocationClient
import com.dravador.namola.location.LocationClientFactory
import com.dravador.namola.worker.LocationSubmitter
import com.dravador.namola.wrapper.location.ActivityTransitionResult

import java.util.Calendar
import java.util.Timer
import java.util.concurrent.TimeUnit

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.CompatUtils
import unnamed.StopForegroundCompat

class LocationService : Service() {

    /**
     * Shared by every location collector; the SupervisorJob keeps one failed child from cancelling
     * the others, and onDestroy cancels the whole scope, which stops the collector launched in
     * start.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Set in onCreate before any onStartCommand can reach start; reading either lateinit field
     * earlier throws.
     */
    private lateinit var locationClient: LocationClient
    private lateinit var backgroundTrackingSettings: BackgroundTrackingSettings

    /**
     * Handle to the current collector so start can cancel it before launching a new one; null
     * until the first start.
     */
    private var locationJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /**
         * Set true by start and false by onDestroy, onLowMemory and ACTION_STOP; it lives in the
         * companion so it can be read without a service instance.
         */
        var isServiceRunning: Boolean = false

        /**
         * One Timer reference shared across starts; cancelTimer cancels it and clears the
         * reference, and does nothing when it is already null.
         */
        @JvmField
        var timer: Timer? = null

        @JvmStatic
        fun cancelTimer() {
            if (timer != null) {
                timer?.cancel()
                timer = null
            }
        }

        /**
         * Intent actions handled by onStartCommand; five of them also pick the base update
         * interval in start.
         */
        const val ACTION_ACTIVITY_TRANSITION  = "ACTION_PROCESS_ACTIVITY_TRANSITION"
        const val ACTION_ALARM  = "ACTION_ALARM"
        const val ACTION_CONNECTION_CHANGED  = "ACTION_PROCESS_CONNECTION_CHANGED"
        const val ACTION_GEOFENCE_TRIGGERED  = "ACTION_PROCESS_GEOFENCE"
        const val ACTION_NOTIFICATION  = "ACTION_NOTIFICATION"
        const val ACTION_POWER_CHANGED  = "ACTION_PROCESS_POWER_CHANGED"
        const val ACTION_START  = "ACTION_START"
        const val ACTION_STOP  = "ACTION_STOP"
        const val ACTION_WIFI_SCANNED  = "ACTION_PROCESS_WIFI_SCAN"

        const val LOCATION_SERVICE_ID  = 1
    }

    /**
     * Builds the ongoing notification that keeps the service in the foreground; tapping it opens
     * MainActivity through an immutable PendingIntent.
     */
    private fun buildForegroundNotification(): Notification {
        val NOTIFICATION_REQUEST_CODE  = 0
        val notifPendingIntent: PendingIntent? = PendingIntent.getActivity(this, NOTIFICATION_REQUEST_CODE, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)

        // The channel id used below must exist before the notification is posted on Android 8 and
        // later, so the channels are created first.
        NotificationUtil.createNotificationChannels()

        return NotificationCompat.Builder(
                this, "namola_foreground_service_alerts")
                .setContentTitle("Namola is keeping you safe!")
                .setContentText("Namola is running in the background. To hide this, tap this banner and uncheck allow notifications.")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(notifPendingIntent)
                .setOngoing(true)
                .build()
    }

    private fun start(intent: Intent) {
        isServiceRunning = true

        // On API 31 and above the foreground start goes through CompatUtils; older versions call
        // startForeground directly with LOCATION_SERVICE_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            CompatUtils.startForegroundNotification(this, buildForegroundNotification())
        } else {
            startForeground(
                    LOCATION_SERVICE_ID,
                    buildForegroundNotification()
            )
        }

        val action = intent.action

        val updateIntervalInMinutes: Long

        // Actions missing from this map fall to the alarm branch or to the 15-minute default,
        // which is what ACTION_START and ACTION_NOTIFICATION get.
        val interval = mapOf(
            ACTION_CONNECTION_CHANGED to (15).toDuration(DurationUnit.MINUTES),
            ACTION_GEOFENCE_TRIGGERED to (5).toDuration(DurationUnit.MINUTES),
            ACTION_ACTIVITY_TRANSITION to (3).toDuration(DurationUnit.MINUTES),
            ACTION_WIFI_SCANNED to (60).toDuration(DurationUnit.MINUTES),
            ACTION_POWER_CHANGED to (30).toDuration(DurationUnit.MINUTES)
            )

        // Updates are different in different situations
        if (interval.containsKey(action)) {
            updateIntervalInMinutes = interval[action]!!.inWholeMinutes
        } else if (action == ACTION_ALARM) {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            var frequency = (60).toDuration(DurationUnit.MINUTES) //  default
            // Alarm triggers poll every 15 minutes from 06:00 to 08:59 and from 15:00 to 17:59,
            // otherwise every 60; hour 7 gives 15 and hour 9 gives 60.
            if ((hour in 6..8) || (hour in 15..17)) {
                frequency = (15).toDuration(DurationUnit.MINUTES) // peak
            }
            updateIntervalInMinutes = frequency.inWholeMinutes
        } else {
            updateIntervalInMinutes = (15).toDuration(DurationUnit.MINUTES).inWholeMinutes
        }

        // The background-tracking setting overrides or scales the base: 1 fixes 15 minutes, 2
        // halves it with integer division (a 5-minute geofence trigger gives 2 minutes, 120000
        // ms), 3 fixes 15 seconds (15000 ms), and any other value keeps the base.
        val updateInterval = when(Main.settingsBackgroundTracking) {
            1 -> (15).toDuration(DurationUnit.MINUTES)
            2 -> (updateIntervalInMinutes / 2).toDuration(DurationUnit.MINUTES)
            3 -> (15).toDuration(DurationUnit.SECONDS)
            else -> updateIntervalInMinutes.toDuration(DurationUnit.MINUTES)
        }.inWholeMilliseconds

        // catch sits before onEach, so it only absorbs errors from the location flow itself. Each
        // start() call replaces the previous collector.
        locationJob?.cancel()
        // The request priority comes from the platform-specific tracking settings created in
        // onCreate.
        locationJob = locationClient
            .getLocationUpdates(updateInterval, backgroundTrackingSettings.backgroundTrackingPriority)
            .catch { e -> e.printStackTrace() }
            .onEach { location -> // Process location
                LocationHandler.putBatchLocationSample(location.time / 1000, location, null, null, false)
                LocationSubmitter.submitLocation(location)

                // Detect stationary/stop
                if (LocationHandler.detectStationary()) {
                    if (NamolaApplication.usesGooglePlayServices()) {LocationHandler.mLastLocationMovementChecked  = Main.currentGoogleLocation}
                    if (NamolaApplication.usesHuaweiServices()) {LocationHandler.mLastLocationMovementChecked  = Main.currentHuaweiLocation}

                    LocationHandler.mLocationBuffer.clear()
                    LocationHandler.startSubmitter(true)

                } else {
                    // Detect movement
                    if (LocationHandler.detectMovement(location)) {
                        LocationHandler.startSubmitter(true)
                    } else {
                        // Detect standstill/idleness
                        LocationHandler.startSubmitter(true)
                    }
                }
            }
            .launchIn(scope)

        /**
         * Start Timer
         * -- send location anyway after 30mins
         */
        timer = Timer()
        // The task fires once, 30 minutes after this start, marking the current location as
        // checked and forcing a submission even if no update arrived.
        timer!!.schedule(
            object : java.util.TimerTask() {
                override fun run() {
                    // Also update mLastLocationMovementChecked since a timer completed
                    LocationHandler.mLastLocationMovementChecked = LocationHandler.mCurrentLocation
                    LocationHandler.startSubmitter(true)
                }
            },
            TimeUnit.MINUTES.toMillis(30) // 30 mins
        )
    }

    /**
     * Chooses the Google implementations when Play Services are used and the Huawei ones
     * otherwise, for both the client and its tracking settings.
     */
    override fun onCreate() {
        super.onCreate()

        locationClient =
            if (NamolaApplication.usesGooglePlayServices()) {
                LocationClientFactory.createLocationClient(LocationClientFactory.DeviceType.GOOGLE, applicationContext)
            } else {
                LocationClientFactory.createLocationClient(LocationClientFactory.DeviceType.HUAWEI, applicationContext)
            }

        backgroundTrackingSettings =
            if (NamolaApplication.usesGooglePlayServices()) {
                BackgroundTrackingSettingsFactory.createTrackingSettings(LocationClientFactory.DeviceType.GOOGLE)
            } else {
                BackgroundTrackingSettingsFactory.createTrackingSettings(LocationClientFactory.DeviceType.HUAWEI)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        isServiceRunning = false
        // Cancelling the scope stops the location collector; the timer runs on its own thread and
        // is cancelled separately next.
        scope.cancel("Location Service is Destroyed!")

        cancelTimer()

        // While logged in, tracking is restarted after destruction: API 31 and above hand off to a
        // background worker, older versions start this service again with ACTION_START.
        if (Main.isLoggedIn()) {
            //  Make sure we reinitialize the locations systems
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                // SDK api >= 31
                startBackgroundLocationWorker(this)
            } else {
                // SDK api < 31
                val startIntent = Intent(applicationContext, LocationService::class.java)
                startIntent.action = ACTION_START

                ContextCompat.startForegroundService(applicationContext, startIntent)
            }
        }
    }

    /**
     * Under memory pressure the service marks itself stopped, asks to stop and drops the timer;
     * the onDestroy that follows may start tracking again if the user is logged in.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        isServiceRunning = false

        stopSelf()
        cancelTimer()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky service recreated by the system receives a null intent, which is ignored here
        // while keeping the sticky restart mode.
        if (intent == null) return START_STICKY
        when (intent.action) {
            ACTION_START -> {
                // Each branch stores a numeric trigger code in LocationHandler before start, so
                // the shared handler holds which action caused this run.
                LocationHandler.mCurrentTrigger = 1

                start(intent)
            }
            ACTION_WIFI_SCANNED -> {
                LocationHandler.mCurrentTrigger = 8

                // A Wi-Fi scan only starts location work when the visible networks changed;
                // without location permission nothing is compared and start is not called.
                var wifiChanged = false
                // Access wifi-state for location, only by aware
                if (applicationContext.hasLocationPermissions()) {
                    val wifiManager: WifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val results = wifiManager.scanResults

                    // A first scan, or a switch between an empty and a non-empty result list,
                    // counts as a change.
                    if ((LocationHandler.mScanResults == null) || (LocationHandler.mScanResults!!.isNotEmpty() && results.isEmpty())) {
                        wifiChanged = true
                    } else if (LocationHandler.mScanResults!!.isEmpty() && results.isNotEmpty()) {
                        wifiChanged = true
                    } else if (results.isNotEmpty()) {
                        // Check for missing BSSIDs
                        var nEqualsWifiCurrentlyScanned = 0
                        for (sr1 in results) {
                            for (sr2 in LocationHandler.mScanResults!!) {
                                if (sr1.BSSID == sr2.BSSID) {nEqualsWifiCurrentlyScanned++; break}
                            }
                        }

                        // No match means there are new wifis
                        if (nEqualsWifiCurrentlyScanned == 0) {wifiChanged = true}
                    }

                    // Sync wifi
                    LocationHandler.mScanResults = results
                }

                // Process location when wifi is changed only
                if (wifiChanged) {start(intent)}
            }
            ACTION_CONNECTION_CHANGED -> {
                LocationHandler.mCurrentTrigger = 4

                start(intent)
            }
            ACTION_POWER_CHANGED -> {
                LocationHandler.mCurrentTrigger = 6

                start(intent)
            }
            ACTION_GEOFENCE_TRIGGERED -> {
                LocationHandler.mCurrentTrigger = 7
                LocationHandler.setGeofence(false)

                start(intent)
            }
            ACTION_ALARM -> {
                LocationHandler.mCurrentTrigger = 9

                start(intent)
            }
            ACTION_NOTIFICATION -> {
                LocationHandler.mCurrentTrigger = 10

                start(intent)
            }
            ACTION_ACTIVITY_TRANSITION -> {
                LocationHandler.mCurrentTrigger = 5
                // Each transition event is shown as a toast and queued as a batch sample with no
                // location, timestamped with the current seconds; start runs whether or not the
                // intent carried a result.
                if (ActivityTransitionResult.hasResult(intent)) {
                    val result = ActivityTransitionResult.extractResult(intent)
                    for (event in result!!.getTransitionEvents()) {
                        Toast.makeText(
                            this,
                            "Received activity: " +
                                    "Transition: ${ActivityRecognitionManager.activityType(event.activityType)} (${ActivityRecognitionManager.transitionType(event.transitionType)})",
                            Toast.LENGTH_LONG
                        ).show()

                        //  Queue an update
                        LocationHandler.putBatchLocationSample(Main.getTimestampSeconds(), null, null, event, false)
                    }
                }

                start(intent)
            }
            ACTION_STOP -> {
                isServiceRunning = false

                // API 24 and above leave the foreground state through StopForegroundCompat; older
                // versions use the boolean form, where true also removes the notification.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    StopForegroundCompat.stopForeground(this)
                } else {
                    @Suppress("DEPRECATION")
                    stopForeground(true)
                }
                stopSelf()
                cancelTimer()
            }
        }

        return START_STICKY
    }

    /**
     * When the app's task is removed, a one-shot alarm restarts the service with ACTION_START
     * about one second later on the elapsed-time clock, which does not wake a sleeping device.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        val startIntent = Intent(applicationContext, LocationService::class.java)
        startIntent.action = ACTION_START
        startIntent.setPackage(packageName)

        val startServicePendingIntent = PendingIntent.getService(
            this,
            1,
            startIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val alarmService = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager

        alarmService[AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000] = startServicePendingIntent
    }
}
