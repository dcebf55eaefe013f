/*
 * Sends location samples stored on the device to the server in batches, and separately reports the
 * user's current location. start throttles itself by restartInterval, then on a background thread
 * loads up to BATCH_LIMIT samples into pendingItems and pendingIds, turns each into JSON with
 * putLocation and posts them through CitizenAPI.batchLocation. BatchLocationsResponseHandler, or
 * the catch block on an error, then calls resetState, which empties the shared collections, zeroes
 * lastStartTime and marks the worker completed.
 */
package com.dravador.namola.worker

import android.location.Location
import android.os.AsyncTask
import android.os.Build
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.data.model.DebugLogItem
import com.dravador.namola.data.model.GeohashLocation
import com.dravador.namola.data.model.ParcelableSensorEvent
import com.dravador.namola.data.realm.RealmBatchLocationItem
import com.dravador.namola.service.API
import com.dravador.namola.service.CitizenAPI
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.service.LocationService
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.api.WorkerState
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ConcurrentSkipListSet
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONArray
import org.json.JSONObject

object LocationSubmitter {
    /**
     * Also the key under which start and its background task look up their WorkerState from
     * LocationHandler.
     */
    var LOG_TAG: String = LocationSubmitter::class.java.simpleName
    const val ACTIVITY_UNKNOWN = 0
    const val ACTIVITY_STATIONARY = 1
    const val ACTIVITY_WALKING = 2
    const val ACTIVITY_RUNNING = 3
    const val ACTIVITY_CYCLING = 4
    const val ACTIVITY_DRIVING = 5
    const val ACTIVITY_DRIVING_STATIONARY = 6
    /** The most stored samples one batch carries, oldest first. */
    private const val BATCH_LIMIT = 100L
    /**
     * Samples of the current batch keyed by their stored key; the background task empties it as it
     * serializes them, and resetState clears it.
     */
    val pendingItems = ConcurrentSkipListMap<Long, GeohashLocation>()
    /**
     * Stored row ids of the batch, which BatchLocationsResponseHandler deletes on success; when
     * resetState gets false they stay for a later run, and the set folds duplicates.
     */
    val pendingIds = ConcurrentSkipListSet<String>()

    /**
     * Millis of the last start; 0 lets the next start pass its throttle at once.
     */
    @Volatile
    private var lastStartTime: Long = 0

    /**
     * True from start until resetState ends the run.
     */
    @Volatile
    var mIsBusy = false
    /**
     * Writes one sample as a "location" object; a null Location gives accuracy, heading and
     * timestamp 0, leaves out speed, and drops altitude because putting null removes the key.
     */
    private fun putLocation(json: JSONObject, geoHashLocation: GeohashLocation) {
        val location = JSONObject()
        // Vertical accuracy exists only from API 26; older devices, or a NaN reading, send -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val verticalAccuracy = geoHashLocation.location?.getVerticalAccuracyMeters()
            if (verticalAccuracy != null) {
                if (verticalAccuracy.isNaN()) {
                    location.put("verticalAccuracy", -1)
                } else {
                    location.put("verticalAccuracy", verticalAccuracy.toDouble())
                }
            }
        } else {
            location.put("verticalAccuracy", -1)
        }
        val speed = geoHashLocation.location?.getSpeed()
        if (speed != null) {
            if (speed.isNaN()) {
                location.put("speed", 0)
            } else {
                location.put("speed", speed.toDouble())
            }
        }
        location.put("geohash", geoHashLocation.geoHash)
        // Math.round on a Float gives an Int, so 4.6 m becomes 5.
        location.put("accuracy", Math.round(geoHashLocation.location?.getAccuracy() ?: 0F))
        location.put("heading", Math.round(geoHashLocation.location?.getBearing() ?: 0F))
        location.put("altitude", geoHashLocation.location?.getAltitude())
        // Location time is in milliseconds; the integer division sends whole seconds, e.g.
        // 12_345_678 becomes 12_345.
        location.put("timestamp", (geoHashLocation.location?.getTime() ?: 0L) / 1000)
        json.put("location", location)
    }

    /**
     * Adds a "motion" array only for a non-empty list; each event writes an x/y/z object for a
     * sensor only when its array holds exactly three values, and always writes its timestamp.
     */
    private fun putMotion(json: JSONObject, sensorEvents: ArrayList<ParcelableSensorEvent>) {
        if (sensorEvents.isNotEmpty()) {
            val motionArray = JSONArray()
            for (sensorEvent in sensorEvents) {
                val motion = JSONObject()
                val accel: FloatArray? = sensorEvent.accelerometerValues
                if (accel != null && accel.size == 3) {
                    val acceleration = JSONObject()
                    acceleration.put("x", accel[0].toDouble())
                    acceleration.put("y", accel[1].toDouble())
                    acceleration.put("z", accel[2].toDouble())
                    motion.put("acceleration", acceleration)
                }
                val magneticValues: FloatArray? = sensorEvent.magneticValues
                if (magneticValues != null && magneticValues.size == 3) {
                    val magneticField = JSONObject()
                    magneticField.put("x", magneticValues[0].toDouble())
                    magneticField.put("y", magneticValues[1].toDouble())
                    magneticField.put("z", magneticValues[2].toDouble())
                    motion.put("magneticField", magneticField)
                }
                val rotation: FloatArray? = sensorEvent.rotationValues
                if (rotation != null && rotation.size == 3) {
                    val attitude = JSONObject()
                    attitude.put("x", rotation[0].toDouble())
                    attitude.put("y", rotation[1].toDouble())
                    attitude.put("z", rotation[2].toDouble())
                    motion.put("attitude", attitude)
                }
                val gyroValues: FloatArray? = sensorEvent.gyroscopeValues
                if (gyroValues != null && gyroValues.size == 3) {
                    val rotationRate = JSONObject()
                    rotationRate.put("x", gyroValues[0].toDouble())
                    rotationRate.put("y", gyroValues[1].toDouble())
                    rotationRate.put("z", gyroValues[2].toDouble())
                    motion.put("rotationRate", rotationRate)
                }
                motion.put("timestamp", sensorEvent.timestamp)
                motionArray.put(motion)
            }
            json.put("motion", motionArray)
        }
    }

    /**
     * Ends a run; resultsPresent false, as after a failed delete or an empty batch, keeps
     * pendingIds, while true clears them.
     */
    internal fun resetState(workerState: WorkerState, resultsPresent: Boolean) {
        pendingItems.clear()
        if (resultsPresent) {
            pendingIds.clear()
        }
        // Zeroing lets the next start run at once instead of waiting out restartInterval.
        lastStartTime = 0
        workerState.setLastCompleted()
        DebugLogItem.putDebugLogItem(System.currentTimeMillis(), "LocationSubmitter", "Stopping location submitter")
        mIsBusy = false
        LocationService.cancelTimer()
    }

    /**
     * Clears only the throttle; the pending collections and mIsBusy are left as they are.
     */
    fun reset() {
        lastStartTime = 0
    }

    /**
     * Seconds between starts, chosen by the background tracking setting: 120 for power saver, 15
     * for high accuracy, 60 otherwise.
     */
    val restartInterval: Int
        get() = when (Main.settingsBackgroundTracking) {
            Main.BACKGROUND_TRACKING_POWER_SAVER -> 120
            Main.BACKGROUND_TRACKING_HIGH_ACCURACY -> 15
            else -> 60
        }

    fun start() {
        // With high accuracy the window is 15_000 ms, so a call 10_000 ms after the last start
        // returns; with lastStartTime 0 the check always passes.
        if (System.currentTimeMillis() - lastStartTime < restartInterval.toDuration(DurationUnit.SECONDS).inWholeMilliseconds) {
            DebugLogItem.putDebugLogItem(lastStartTime, "LocationSubmitter", "Location submitter already running")
            return
        }
        mIsBusy = true
        LocationHandler.getState(LOG_TAG).setLastStarted()
        lastStartTime = System.currentTimeMillis()
        DebugLogItem.putDebugLogItem(lastStartTime, "LocationSubmitter", "Starting location submitter")
        RealmBatchLocationItem.deleteOldItems()
        // Sends the pending locations as one batch on a background thread
        AsyncTask.execute(
            Runnable {
                val workerState: WorkerState = LocationHandler.getState(LOG_TAG)
                try {
                    val json = JSONObject()
                    val array = JSONArray()
                    // The samples stored on the device are this run's batch; their rows are
                    // deleted once the server has them.
                    for (sample in RealmBatchLocationItem.getAll(BATCH_LIMIT)) {
                        // Samples without a location are skipped and their ids not recorded, so a
                        // successful reply does not delete their rows.
                        val location = sample.location ?: continue
                        pendingItems[sample.key] = location
                        pendingIds.add(sample.uuid)
                    }
                    // Nothing to send: reset with false so ids kept from an earlier run are not
                    // dropped.
                    if (pendingItems.isEmpty()) {
                        resetState(workerState, false)
                        return@Runnable
                    }
                    synchronized(ConcurrentSkipListMap::class.java) {
                        // The HashMap copy lets entries be removed from pendingItems while
                        // iterating, but it drops key order, so the array need not be sorted by
                        // key.
                        val entries: Set<Map.Entry<Long, GeohashLocation>> = HashMap(pendingItems).entries
                        val i: Iterator<Map.Entry<Long, GeohashLocation>> = entries.iterator()
                        while (i.hasNext()) {
                            val geoHashLocation: Map.Entry<Long, GeohashLocation> = i.next()
                            pendingItems.remove(geoHashLocation.key)
                            val locationData = JSONObject()
                            putLocation(locationData, geoHashLocation.value)
                            array.put(locationData)
                        }
                    }
                    json.put("locations", array)
                    // The run stays busy until BatchLocationsResponseHandler calls resetState with
                    // the reply.
                    CitizenAPI.batchLocation(NamolaApplication.context, json, BatchLocationsResponseHandler(workerState))
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                    // An error while building the batch clears pendingIds but leaves the rows
                    // stored, so a later run reads them again.
                    resetState(workerState, true)
                }
            })
    }

    /**
     * Reports one location, possibly null; on success the reply's "data" object goes to
     * LocationHandler.parseUserLocation, a missing "data" throws and is only printed, and both
     * failure callbacks do nothing.
     */
    fun submitLocation(location: Location?) {
        API.setUserLocation(NamolaApplication.context, location, object : JsonHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                try {
                    val data = response.getJSONObject("data")
                    LocationHandler.parseUserLocation(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {

            }


            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {

            }
        })
    }
}
