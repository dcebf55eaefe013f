/*
 * Buffers sensor readings from the framework's callback in mSensorEvents and, once a second on a
 * Timer thread, drains them into one ParcelableSensorEvent that goes to
 * LocationHandler.putBatchLocationSample. startSensorListener registers the listener only for the
 * accelerometer held in defaultSensor and starts the timer. stopSensorListener unregisters the
 * listener, cancels the timer and discards anything still buffered. The volatile running flag
 * stops a second start until a stop has reset it.
 */
package com.dravador.namola.service

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.dravador.namola.NamolaApplication
import com.dravador.namola.data.model.DebugLogItem
import com.dravador.namola.data.model.ParcelableSensorEvent
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import unnamed.logDebugException

object SensorHandler {

    private lateinit var sensorManager: SensorManager
    private var defaultSensor: Sensor? = null
    private var sensorListener: SensorEventListener? = null
    private var timer: Timer? = null
    /**
     * Marked volatile because isRunning may be read from threads other than the one that starts or
     * stops the handler.
     */
    private @Volatile var running = false
    /**
     * Each reading's sensor type and a copy of its values (the framework reuses the event object),
     * keyed by SensorEvent.timestamp in nanoseconds, so a later event with the same timestamp
     * replaces the earlier one.
     */
    @Volatile var mSensorEvents: ConcurrentHashMap<Long,Pair<Int,FloatArray>> = ConcurrentHashMap()

    fun isRunning(): Boolean = running

    // Merges all buffered sensor events into one sample and hands it to the location batch.
    fun processEvents() {
        if (mSensorEvents.size > 0) {
            // Wall-clock seconds with a fraction, e.g. 12345 ms gives 12.345; the same value
            // stamps the combined event.
            val curr = System.currentTimeMillis().toDouble()/1000

            // Works on a snapshot of the keys and removes them one by one, so readings that arrive
            // during the loop stay in the map for the next tick.
            val keys = mSensorEvents.keys.toTypedArray()
            val combinedEvent = ParcelableSensorEvent(curr)

            for (timestamp in keys) {
                // The safe call skips a key that has already gone from the map, for example after
                // stopSensorListener cleared it.
                mSensorEvents[timestamp]?.let { combinedEvent.merge(it.first, it.second) }
                mSensorEvents.remove(timestamp)
            }

            // The sample time is truncated to whole seconds (12.345 becomes 12), while
            // combinedEvent keeps the fraction.
            LocationHandler.putBatchLocationSample(curr.toLong(), null, combinedEvent, null, false)
        }
    }

    fun startSensorListener() : Boolean {
        if (running) {
            return false
        }

        // Set before any setup, so a call that comes in while this one is still running already
        // sees true and returns false.
        running = true
        DebugLogItem.putDebugLogItem(System.currentTimeMillis(), "SensorHandler", "Starting sensor handler")

        sensorManager = NamolaApplication.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        try {
            // This is the sensor registered below; it stays null if the lookup throws.
            defaultSensor = sensorManager.getDefaultSensor((Sensor.TYPE_ACCELEROMETER))
        } catch (e : Exception) {
            e.logDebugException("TAG")
        }

        try {
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        } catch (e : Exception) {
            e.logDebugException("TAG")
        }

        try {
            sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        } catch (e : Exception) {
            e.logDebugException("TAG")
        }

        try {
            sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        } catch (e : Exception) {
            e.logDebugException("TAG")
        }

        sensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                try {
                    // Exceptions are caught here so the framework's callback never throws.
                    mSensorEvents[event.timestamp] = Pair(event.sensor.type, event.values.copyOf())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            }
        }

        // The first run comes after 1000 ms, then one every 1000 ms, so each sample holds about
        // one second of readings.
        timer = Timer()
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                processEvents()
            }
        }, 1000, 1000)
        sensorManager.registerListener(sensorListener, defaultSensor,
                SensorManager.SENSOR_DELAY_NORMAL
        )

        return true
    }

    /**
     * This can be called when nothing was started, because each part checks for null first.
     */
    fun stopSensorListener() {
        if (sensorListener != null) {
            DebugLogItem.putDebugLogItem(System.currentTimeMillis(), "SensorHandler", "Stopping sensor handler")
            sensorManager = NamolaApplication.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sensorManager.unregisterListener(sensorListener)
            defaultSensor = null
            sensorListener = null
        }

        if (timer != null) {
            try {
                timer!!.cancel()
            } catch (e : Exception) {
            }

            timer = null
        }

        // Readings that were buffered but not yet processed are dropped, not sent.
        mSensorEvents.clear()

        // Cleared last, so startSensorListener can run again only after teardown.
        running = false
    }
}
