package com.dravador.namola.service

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.SystemClock

import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.data.model.DebugLogItem
import com.dravador.namola.data.model.GeohashLocation
import com.dravador.namola.data.model.ParcelableSensorEvent
import com.dravador.namola.helper.LocationHelper
import com.dravador.namola.helper.NotificationUtil
import com.dravador.namola.receivers.AlarmIntentReceiver
import com.dravador.namola.receivers.ConnectionReceiver
import com.dravador.namola.receivers.GeofencePendingIntentReceiver
import com.dravador.namola.receivers.PowerReceiver
import com.dravador.namola.receivers.ScanReceiver
import com.dravador.namola.service.api.BatchLocationSample
import com.dravador.namola.service.api.WorkerState
import com.dravador.namola.worker.LocationSubmitter
import com.dravador.namola.wrapper.location.ActivityTransitionEvent
import com.dravador.namola.wrapper.location.Address
import com.dravador.namola.wrapper.location.GeofenceBuilder
import com.dravador.namola.wrapper.location.GeofencingClient
import com.dravador.namola.wrapper.location.GeofencingRequestBuilder

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.locks.ReentrantLock

import org.json.JSONObject

import unnamed.GeofenceSuccessListener

/**
 * Orchestrates background location sampling and batch submission:
 * - Receives sensor, connectivity, and power events
 * - Buffers samples as BatchLocationSample and triggers submit workers
 * - Manages geofencing, stationary detection, alarms and the last known location
 */
object LocationHandler {

    /**
     * Location returned by getCurrentLocation under Google Play services; setCurrentLocation fills
     * it from Main's current provider location.
     */
    @Volatile
    var mCurrentLocation: Location? = null

    /**
     * Server-reported location built by parseUserLocation, with provider name "User" and its time
     * converted to milliseconds.
     */
    @Volatile
    var mUserLocation: Location? = null

    /**
     * Address for mUserLocation; parseUserLocation overwrites it, while
     * LocationAddressResponseHandler sets it only while it is still null.
     */
    @Volatile
    var mUserLocationAddress: Address? = null

    /**
     * Copied into the trigger of every BatchLocationSample that putBatchLocationSample builds.
     */
    var mCurrentTrigger: Int = 0

    /**
     * Last activity transition that putBatchLocationSample received.
     */
    @Volatile
    var mLastActivityTransitionEvent: ActivityTransitionEvent? = null

    @Volatile
    var mScanResults: List<ScanResult>? = null

    /**
     * Reference point for detectMovement's distance test; detectMovement reads it but does not
     * update it.
     */
    @Volatile
    var mLastLocationMovementChecked: Location? = null

    /**
     * Reference point for geofence re-arming: recordLocation re-arms when it is null or more than
     * 250 away, and setGeofence skips the work when it rounds to zero distance from the current
     * location.
     */
    @Volatile
    var lastGeofencedLocation: Location? = null

    /**
     * Created on the first setGeofence call that gets past its early checks, then reused.
     */
    @Volatile
    private var geofencingClient: GeofencingClient? = null

    /**
     * This and the next two receiver fields are kept so stop can unregister what start registered.
     */
    @Volatile
    private var connectionReceiver: ConnectionReceiver? = null

    @Volatile
    private var powerReceiver: PowerReceiver? = null

    @Volatile
    private var scanReceiver: ScanReceiver? = null

    /**
     * Set to true by start only when logged in, and back to false by stop; only this object can
     * change it.
     */
    @Volatile
    var isStarted: Boolean = false
        private set

    /**
     * Repeating alarm created by start; stop cancels it and sets the field back to null.
     */
    @Volatile
    private var alarmIntent: PendingIntent? = null

    /**
     * Also the floor for movement samples, whose timestamps are pushed to one past it when they
     * are not later.
     */
    @Volatile
    private var lastSampleTime: Long = 0 // Timestamp of the last stationary sample

    /**
     * Holds the unrounded event time; a stationary sample is accepted only while the last
     * stationary time is not newer than this.
     */
    @Volatile
    private var lastMovementTime: Long = 0 // Timestamp of the last movement sample

    // Newest location first
    @Volatile
    var mLocationBuffer = ConcurrentSkipListMap<Long, GeohashLocation>(reverseOrder())

    /**
     * Scheduling state per worker, keyed by WorkerState.key; stop clears it.
     */
    private val workerStates = ConcurrentHashMap<String, WorkerState>()

    /**
     * Serialises setGeofence, so two callers cannot build and add a geofence at the same time.
     */
    private val geofenceLock = ReentrantLock()

    @JvmStatic
    fun sendLocationChangedBroadcast() {
        // The action is the application package name plus a fixed suffix; the intent carries no
        // extras, so receivers must reread LocationHandler's fields.
        val intent = Intent("${NamolaApplication.context.applicationContext.packageName}.action.user.location.updated")
        NamolaApplication.context.sendBroadcast(intent)
    }

    /** The same location as getCurrentLocation(), as screens and models read it. */
    val currentLocation: Location?
        @JvmName("currentLocationValue") get() = getCurrentLocation()

    /**
     * With Google Play services it returns mCurrentLocation, and with Huawei services
     * Main.currentHuaweiLocation; if both report true the Huawei value wins, and if neither does
     * the result is null. An exception is printed and the value set before it is returned.
     */
    @JvmStatic
    fun getCurrentLocation(): Location? {
        var location: Location? = null

        try {
            if (NamolaApplication.usesGooglePlayServices()) location = mCurrentLocation

            if (NamolaApplication.usesHuaweiServices()) location = Main.currentHuaweiLocation
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return location
    }

    /**
     * Builds one BatchLocationSample and stores it, choosing a single payload in priority order: a
     * location that LocationHelper.isBetterLocation rates better than the current one, else a
     * sensor event, else an activity transition, else the stationary flag. If none applies,
     * nothing is stored. Except for the stationary early return, startSubmitter(false) runs after
     * every call, even when storing failed.
     */
    @JvmStatic
    fun putBatchLocationSample(eventTimestamp: Long, location: Location?, sensorEvent: ParcelableSensorEvent?, activityTransitionEvent: ActivityTransitionEvent?, isStationary: Boolean) {
        try {
            var timestamp = eventTimestamp

            // Filter for minimum stationary interval
            if (isStationary) {
                // Rejects a stationary sample older than the last one, or one with no movement
                // since the last stationary sample; e.g. with lastSampleTime 500 and
                // lastMovementTime 400 a second stationary sample is dropped until a movement
                // sample arrives.
                if (timestamp < lastSampleTime || lastSampleTime > lastMovementTime) {
                    return
                }
                lastSampleTime = timestamp
            } else {
                if (Main.settingsBackgroundTracking != Main.BACKGROUND_TRACKING_HIGH_ACCURACY) {
                    // Outside high-accuracy mode the timestamp is rounded down to a multiple of
                    // ten, e.g. 1234567 becomes 1234560.
                    timestamp -= timestamp % 10
                }

                // Keeps movement samples strictly after the last stationary one: with
                // lastSampleTime 1234560, a rounded 1234560 becomes 1234561.
                if (timestamp <= lastSampleTime) {
                    timestamp = lastSampleTime + 1
                }

                // Stores the unrounded event time, which the stationary check above compares
                // against.
                lastMovementTime = eventTimestamp
            }

            val batchLocationSample = BatchLocationSample(timestamp)

            batchLocationSample.trigger = mCurrentTrigger

            // getCurrentLocation is read before recordLocation updates it, so both this comparison
            // and the speed estimate below use the previous fix.
            if (location != null && LocationHelper.isBetterLocation(location, getCurrentLocation())) {
                val geohashLocation = GeohashLocation(location)

                var distance = 0f

                var speed = 0f

                val durationInSeconds: Long

                val previousLocation = getCurrentLocation()

                // Check implied speed from distance when speed is missing
                if (!location.hasSpeed() && previousLocation != null) {
                    // A speed is estimated only when the fix has none: a distance of 800 over 100
                    // seconds gives 8; an estimate above 160 is set to 0, and a non-positive
                    // duration also gives 0.
                    distance = geohashLocation.distanceTo(previousLocation)

                    // Integer division truncates to whole seconds, so fixes less than a second
                    // apart count as zero duration.
                    durationInSeconds = (location.time - previousLocation.time) / 1000

                    if (durationInSeconds > 0) {
                        speed = distance/durationInSeconds

                        if (speed > 160) { // Set garbage speed to zero
                            speed = 0f
                        }

                        geohashLocation.location?.speed = speed
                    } else {
                        geohashLocation.location?.speed = 0f
                    }
                }

                try {
                    // Commit immediately to backing storage
                    batchLocationSample.setLocation(geohashLocation).insertUpdate()

                    // Record location
                    recordLocation(geohashLocation)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else if (sensorEvent != null) {
                // The safe call skips the add when sensorEvents is null, and the sample is stored
                // either way.
                batchLocationSample.sensorEvents?.add(sensorEvent)
                batchLocationSample.insertUpdate()
            } else if (activityTransitionEvent != null) {
                mLastActivityTransitionEvent = activityTransitionEvent

                // Commit immediately to backing storage
                batchLocationSample.setActivityTransitionEvent(activityTransitionEvent).insertUpdate()

                // Add to debug log
                DebugLogItem.putDebugLogItem(Main.getTimestampSeconds(), activityTransitionEvent)
            } else if (isStationary) {
                // Commit immediately to backing storage
                batchLocationSample.setIsStationary().insertUpdate()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        startSubmitter(false)
    }

    @JvmStatic
    fun setCurrentLocation(location: Location?) {
        // Copies Main.currentGoogleLocation or Main.currentHuaweiLocation into mCurrentLocation,
        // depending on the active services; if both report true, the Huawei value is kept.
        try {
            if (NamolaApplication.usesGooglePlayServices()) {
                mCurrentLocation = Main.currentGoogleLocation
            }

            if (NamolaApplication.usesHuaweiServices()) {
                mCurrentLocation = Main.currentHuaweiLocation
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @JvmStatic
    fun setState(state: WorkerState) {
        // Replaces any earlier state with the same key, so later getState calls see this one.
        workerStates[state.key] = state
    }

    fun recordLocation(geohashLocation: GeohashLocation) {
        // Keyed by fix time in milliseconds, so a later fix with the same time replaces the
        // earlier entry; geohashLocation.location must be non-null, or !! throws.
        mLocationBuffer[geohashLocation.location!!.time] = geohashLocation

        DebugLogItem.putDebugLogItem(geohashLocation.location!!.time, geohashLocation, 0)

        if (NamolaApplication.usesGooglePlayServices()) {
            setCurrentLocation(Main.currentGoogleLocation)
        }

        if (NamolaApplication.usesHuaweiServices()) {
            setCurrentLocation(Main.currentHuaweiLocation)
        }

        // Reset geofence if we've moved more than 250m
        if (lastGeofencedLocation == null || lastGeofencedLocation!!.distanceTo(getCurrentLocation()!!) > 250) {
            try {
                // A missing reference point also triggers re-arming; getCurrentLocation must be
                // non-null in the condition above, or !! throws before this try. setGeofence
                // failures are printed, so recording continues.
                setGeofence(false)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // If we're visible, then send this property change to listeners
        if (NamolaApplication.isActivityVisible) {
            // Sent from the AsyncTask thread pool, off the caller's thread, and only while an
            // activity is visible.
            AsyncTask.execute { sendLocationChangedBroadcast() }
        }
    }

    /**
     * Returns true when the fix reports more than 1.44 km/h (0.4 m/s), or when its distance from
     * mLastLocationMovementChecked, less the mean of both accuracies, exceeds 1500 at under 160
     * per second. E.g. 1600 apart with accuracies 20 and 40 gives 1570; over 600 s that is about
     * 2.6, so movement is reported.
     */
    fun detectMovement(location: Location): Boolean {
        if (location.hasSpeed() && (location.speed * 3.6) > 1.44) {
            return true
        }

        val lastLocationChecked = mLastLocationMovementChecked

        if (lastLocationChecked != null) {
            val distanceTo = lastLocationChecked.distanceTo(location) - (location.accuracy + lastLocationChecked.accuracy) / 2
            // Integer seconds; a zero or negative delta leaves the speed at 0, which still passes
            // the under-160 test.
            val timeDeltaSeconds = (location.time - lastLocationChecked.time) / 1000
            var speedMetersPerSecond = 0f

            if (timeDeltaSeconds > 0) {
                speedMetersPerSecond = distanceTo / timeDeltaSeconds
            }

            // More than 1500m travelled at a plausible speed
            if (distanceTo > 1500 && speedMetersPerSecond < 160) {
                return true
            }
        }

        return false
    }

    /**
     * Walks the buffer from newest to oldest, adding up distance and speedKmH between consecutive
     * usable fixes. The device counts as stationary when the walk reaches a fix at least three
     * minutes old, the average speed is below 1.44 and the total distance is below 100; it then
     * stores a stationary sample, stops sensors and reports to the server. Exceptions are printed,
     * and the flag as reached so far is returned.
     */
    fun detectStationary(): Boolean {
        var stationary = false

        try {
            if (!mLocationBuffer.isEmpty()) {
                // 180000 ms is three minutes; fixes at or before this time count as old.
                val cutoffTime = System.currentTimeMillis() - 180000

                // Snapshot of the keys, newest first, so removals during the loop do not disturb
                // the iteration.
                val keys = mLocationBuffer.keys.toTypedArray<Long>()

                if (keys.isNotEmpty()) {
                    var locationA = mLocationBuffer[keys[0]] ?: return false
                    var locationKm = 0f
                    var speedSum = locationA.speedKmH.toFloat()
                    var speedCount = 1

                    // Becomes true when the newest fix is already old, or when the walk reaches
                    // the first old fix; each old fix after that is removed from the buffer and
                    // skipped.
                    var stationaryWithTime = locationA.location!!.time <= cutoffTime

                    for (i in 1 until keys.size) {
                        val locationB = mLocationBuffer[keys[i]] ?: continue

                        // Difference greater than this duration, throw old ones away, stop at first one that works
                        if (locationB.location!!.time <= cutoffTime) {
                            if (stationaryWithTime) {
                                mLocationBuffer.remove(keys[i])
                                continue
                            } else {
                                stationaryWithTime = true
                            }
                        }

                        val distance = locationA.distanceTo(locationB)
                        // Pair speed is distance over duration times 3.6, e.g. 50 over 10 gives
                        // 18, below the 160 cut.
                        val duration = locationA.timeTo(locationB)

                        // Some very time/space impractical location, throw away
                        if (duration > 0) {
                            val speed = (distance / duration) * 3.6

                            if (speed < 160) {
                                locationKm += distance
                                speedSum += locationB.speedKmH.toFloat()
                                speedCount++
                            } else {
                                continue
                            }
                        }

                        locationA = locationB
                    }

                    // speedCount starts at 1, so its test always holds; e.g. speeds 0, 1 and 2
                    // average 1, which is below 1.44.
                    stationary = speedCount > 0 && stationaryWithTime && (speedSum / speedCount) < 1.44 && locationKm < 100
                }
            }

            if (stationary) {
                DebugLogItem.putDebugLogItem(System.currentTimeMillis(), "LocationHandler", "Marking device stationary")

                // putBatchLocationSample may still reject this sample if a stationary one is
                // already newer than the last movement sample.
                putBatchLocationSample(Main.getTimestampSeconds(), getCurrentLocation(), null, null, true)

                // Stop listening for sensor changes
                SensorHandler.stopSensorListener()

                // Report stationary state
                CitizenAPI.updateStationary(NamolaApplication.context, StationaryResponseHandler())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return stationary
    }

    fun getState(key: String) : WorkerState {
        // An unknown key gets a new WorkerState that is not added to the map.
        return workerStates[key] ?: WorkerState(key)
    }

    @Throws(Exception::class)
    fun parseUserLocation(userLocation: JSONObject) {
        if (userLocation.has("latitude")) {
            LocationHandler.mUserLocation = Location("User")
            LocationHandler.mUserLocation!!.latitude = userLocation.getDouble("latitude")
            LocationHandler.mUserLocation!!.longitude = userLocation.getDouble("longitude")

            if (userLocation.has("since") && !userLocation.isNull("since")) {
                LocationHandler.mUserLocation!!.time = userLocation.getLong("since") * 1000
            } else {
                LocationHandler.mUserLocation!!.time = userLocation.getLong("timestamp") * 1000
            }

            if (userLocation.has("address") && !userLocation.isNull("address")) {
                LocationHandler.mUserLocationAddress = Address(userLocation.getJSONObject("address"))

                if (userLocation.has("placeId") && !userLocation.isNull("placeId")) {
                    LocationHandler.mUserLocationAddress!!.placeId = userLocation.getString("placeId")
                } else {
                    LocationHandler.mUserLocationAddress!!.placeId = null
                }
            }

            // Broadcast in case currently viewing
            sendLocationChangedBroadcast()
        }
    }

    /**
     * Stop first so start never registers a second set of receivers; start itself calls stop again
     * when logged out.
     */
    fun restart() {
        // Stop all listeners
        stop()

        // Re-start all listeners
        start()
    }

    @SuppressLint("MissingPermission")
    fun setGeofence(force: Boolean) {
        // Do nothing if not tracking or haven't found first location yet
        if (Main.settingsBackgroundTracking == Main.BACKGROUND_TRACKING_OFF) {
            return
        }

        // Taken after the tracking check; the finally releases it on every return below.
        geofenceLock.lock()

        try {
            if (getCurrentLocation() == null) {
                return
            }

            val currentLocation = lastGeofencedLocation

            if (!force && currentLocation != null && Math.round(currentLocation.distanceTo(getCurrentLocation()!!)) == 0) {
                return
            }

            if (geofencingClient == null) {
                geofencingClient = GeofencingClient(NamolaApplication.context)
            }

            // Larger radius in tracking mode 3 with Huawei services
            val radius: Float

            if (Main.settingsBackgroundTracking == Main.BACKGROUND_TRACKING_HIGH_ACCURACY && NamolaApplication.usesHuaweiServices()) {
                radius = 300f
            } else {
                radius = 250f
            }

            // Create the location geofence object
            val location = getCurrentLocation()

            val geofence = GeofenceBuilder()
                    .setRequestId("Namola Current Location") // Set the request ID of the geofence. This is a string to identify this geofence.
                    .setCircularRegion(location!!.latitude, location.longitude, radius)
                    .setTransitionTypes(2)
                    .setExpirationDuration(-1L)
                    .build()

            // Create an explicit intent and pending intent to handle the result
            val geofenceIntent = Intent(NamolaApplication.context, GeofencePendingIntentReceiver::class.java)

            geofenceIntent.action = "com.dravador.namola.geofencereceiver"
            geofenceIntent.setPackage(NamolaApplication.context.packageName)
            geofenceIntent.setClass(NamolaApplication.context, GeofencePendingIntentReceiver::class.java)

            val geofenceFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

            // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on each call,
            // with its extras updated.
            val pendingGeofenceTask = PendingIntent.getBroadcast(NamolaApplication.context, 0, geofenceIntent, geofenceFlags)

            // Build the geofencing request
            val geofencingRequest = GeofencingRequestBuilder()
                    .setInitialTrigger(2)
                    .addGeofence(geofence!!) // Add the geofence to be monitored by geofencing service
                    .build()

            try {
                // The add task may be null, in which case no listeners are attached; exceptions
                // thrown by the add are swallowed.
                val geofenceAddTask = geofencingClient!!.addGeofence(geofencingRequest, pendingGeofenceTask)

                // Listener invoked once task completes
                geofenceAddTask?.addOnSuccessListener(GeofenceSuccessListener(location, radius))?.addOnFailureListener(GeofenceFailureListener())
            }
            catch (ex: Exception) {
                // Ignore failures to add the geofence
            }
        }
        finally {
            geofenceLock.unlock()
        }
    }

    /**
     * When logged out it runs stop and returns without setting isStarted. Otherwise receivers, the
     * first WiFi scan and activity recognition start only when tracking is not off, while the
     * repeating alarm is scheduled in every mode.
     */
    fun start() {
        if (!Main.isLoggedIn()) {
            stop()

            return
        }

        NotificationUtil.createNotificationChannels()

        isStarted = true

        // Debug log
        DebugLogItem.putDebugLogItem(System.currentTimeMillis(), "LocationHandler", "Starting in mode ${Main.settingsBackgroundTracking}")

        // Start background location monitoring
        if (Main.settingsBackgroundTracking != Main.BACKGROUND_TRACKING_OFF) {
            // Start network connectivity monitoring
            connectionReceiver = ConnectionReceiver()
            // start expects stop to have run first, since it replaces the receiver fields with new
            // instances.
            NamolaApplication.context.registerReceiver(connectionReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

            powerReceiver = PowerReceiver()
            // One receiver instance is registered for both power actions; a single
            // unregisterReceiver in stop removes both registrations.
            NamolaApplication.context.registerReceiver(powerReceiver, IntentFilter(Intent.ACTION_POWER_CONNECTED))
            NamolaApplication.context.registerReceiver(powerReceiver, IntentFilter(Intent.ACTION_POWER_DISCONNECTED))

            // Start WiFi changed monitoring
            scanReceiver = ScanReceiver()
            NamolaApplication.context.registerReceiver(scanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))

            val wifi = NamolaApplication.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            // Initial run, to trigger first update
            try {
                // Results arrive later through ScanReceiver's SCAN_RESULTS_AVAILABLE_ACTION
                // registration above.
                wifi.startScan()
            } catch (ex: Exception) {
                // Ignore scan failures
            }
        }

        // Start activity monitoring
        if (Main.settingsBackgroundTracking != Main.BACKGROUND_TRACKING_OFF) {
            ActivityRecognitionManager.start()
        }

        // Special last ditch alarm
        val alarmIntent = Intent(NamolaApplication.context, AlarmIntentReceiver::class.java)

        alarmIntent.action = "com.dravador.namola.alarmreceiver"
        alarmIntent.setPackage(NamolaApplication.context.packageName)

        // Request code 100 and a different receiver class keep this PendingIntent separate from
        // the geofence one.
        this.alarmIntent = PendingIntent.getBroadcast(NamolaApplication.context, 100, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Schedule repeating alarms to fire in every 10 minute interval
        val alarmMgr = NamolaApplication.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // 600000 ms is ten minutes; the first alarm fires one interval after start on the
        // elapsed-realtime clock and wakes the device, and inexact repeating lets the system shift
        // delivery.
        val intervalTime = 600000

        val triggerTime = SystemClock.elapsedRealtime() + intervalTime // Wait an interval before starting

        try {
            val theIntent = this.alarmIntent!!

            alarmMgr.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime.toLong(), intervalTime.toLong(), theIntent)

            DebugLogItem.putDebugLogItem(System.currentTimeMillis(), "LocationHandler", "Created last ditch repeating alarm")
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * With reset, LocationSubmitter is reset and started unconditionally; otherwise it starts only
     * when the state reports that restartInterval has passed. setLastEnqueued is called on the
     * state before each start.
     */
    fun startSubmitter(reset: Boolean) {
        val logTag = LocationSubmitter.LOG_TAG

        var state = getState(logTag)

        if (reset) {
            LocationSubmitter.reset()
        }

        if (reset || state.requiresRestart(LocationSubmitter.restartInterval)) {
            state.setLastEnqueued()

            LocationSubmitter.start()
        }
    }

    /**
     * Undoes start: receivers, sensor listeners, activity recognition and the alarm are stopped,
     * then the worker states are cleared, so getState returns fresh states afterwards.
     */
    fun stop() {
        // Unregister all broadcast receivers
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and the catch below swallows it.
            if (connectionReceiver != null) {
                NamolaApplication.context.unregisterReceiver(connectionReceiver)
            }

            if (powerReceiver != null) {
                NamolaApplication.context.unregisterReceiver(powerReceiver)
            }

            if (scanReceiver != null) {
                NamolaApplication.context.unregisterReceiver(scanReceiver)
            }
        } catch (ex: Exception) {
            // Ignore receivers that were not registered
        }

        // Disable sensor listeners
        SensorHandler.stopSensorListener()

        // Disable activity recognition (even when tracking disabled, to be safe)
        ActivityRecognitionManager.stop()

        val alarmMgr = NamolaApplication.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        try {
            val theIntent = this.alarmIntent

            if (theIntent != null) {
                // Cancelling with the stored PendingIntent removes the alarm; nulling the field
                // makes a second stop skip this step.
                alarmMgr.cancel(theIntent)

                this.alarmIntent = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Reset all state
        workerStates.clear()

        this.isStarted = false
    }
}
