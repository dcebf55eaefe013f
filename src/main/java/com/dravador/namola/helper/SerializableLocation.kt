/*
 * Takes a Location apart into plain fields so it can be serialized with kotlinx.serialization,
 * since Location itself is not serializable. The init block copies each optional value only when
 * the Location reports it as present, and records a bit in flags for each one. toLocation builds a
 * new Location and restores only the flagged values, using the same SDK checks as init. The
 * transient location is read only during construction and is not part of the serialized form.
 */
package com.dravador.namola.helper

import android.location.Location
import android.os.Build

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Snapshot of a [Location]. [flags] records which optional values were present.
 */
@Serializable
data class SerializableLocation(@Transient val location: Location = Location("")) {
    /**
     * These always-present values are read from the transient location when the object is
     * constructed.
     */
    val provider: String? = location.provider
    val time: Long = location.time
    val elapsedRealtimeNanos: Long = location.elapsedRealtimeNanos
    val latitude: Double = location.latitude
    val longitude: Double = location.longitude
    /**
     * Optional values default to zero and mean something only when their bit is set in flags.
     */
    var altitude: Double = 0.0
    var flags: Int = 0
    var speed: Float = 0f
    var bearing: Float = 0f
    var accuracy: Float = 0f
    var verticalAccuracyMeters: Float = 0f
    var speedAccuracyMetersPerSecond: Float = 0f
    var bearingAccuracyDegrees: Float = 0f
    var elapsedRealtimeUncertaintyNanos: Double = 0.0

    init {
        // Example: a fix with altitude and accuracy but no speed or bearing ends with flags = 1 or
        // 8 = 9.
        if (location.hasAltitude()) {
            altitude = location.altitude
            flags = flags or HAS_ALTITUDE_MASK
        }
        if (location.hasSpeed()) {
            speed = location.speed
            flags = flags or HAS_SPEED_MASK
        }
        if (location.hasBearing()) {
            bearing = location.bearing
            flags = flags or HAS_BEARING_MASK
        }
        if (location.hasAccuracy()) {
            accuracy = location.accuracy
            flags = flags or HAS_ACCURACY_MASK
        }
        val sdk = Build.VERSION.SDK_INT
        // The vertical, speed and bearing accuracy accessors only exist from API 26, so their bits
        // are never set on older devices.
        if (sdk >= Build.VERSION_CODES.O) {
            if (location.hasVerticalAccuracy()) {
                verticalAccuracyMeters = location.verticalAccuracyMeters
                flags = flags or HAS_VERTICAL_ACCURACY_MASK
            }
            if (location.hasSpeedAccuracy()) {
                speedAccuracyMetersPerSecond = location.speedAccuracyMetersPerSecond
                flags = flags or HAS_SPEED_ACCURACY_MASK
            }
            if (location.hasBearingAccuracy()) {
                bearingAccuracyDegrees = location.bearingAccuracyDegrees
                flags = flags or HAS_BEARING_ACCURACY_MASK
            }
        }
        if (sdk >= Build.VERSION_CODES.Q && location.hasElapsedRealtimeUncertaintyNanos()) {
            elapsedRealtimeUncertaintyNanos = location.elapsedRealtimeUncertaintyNanos
            flags = flags or HAS_ELAPSED_REAL_TIME_UNCERTAINTY_MASK
        }
        // The mock-provider state has no value field of its own; only its bit in flags records it.
        if (location.isFromMockProvider) {
            flags = flags or IS_FROM_MOCK_PROVIDER_MASK
        }
    }

    /**
     * With flags = 9, only altitude and accuracy are set; speed and bearing stay unset on the new
     * Location instead of being set to 0.
     */
    fun toLocation(): Location = Location(provider).also { loc ->
        loc.time = time
        loc.elapsedRealtimeNanos = elapsedRealtimeNanos
        loc.latitude = latitude
        loc.longitude = longitude

        if (flags and HAS_ALTITUDE_MASK != 0) loc.altitude = altitude
        if (flags and HAS_SPEED_MASK != 0) loc.speed = speed
        if (flags and HAS_BEARING_MASK != 0) loc.bearing = bearing
        if (flags and HAS_ACCURACY_MASK != 0) loc.accuracy = accuracy
        // Same SDK gates as init, so a snapshot made on a newer device skips these values when it
        // is restored on an older one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (flags and HAS_VERTICAL_ACCURACY_MASK != 0) loc.verticalAccuracyMeters = verticalAccuracyMeters
            if (flags and HAS_SPEED_ACCURACY_MASK != 0) loc.speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond
            if (flags and HAS_BEARING_ACCURACY_MASK != 0) loc.bearingAccuracyDegrees = bearingAccuracyDegrees
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (flags and HAS_ELAPSED_REAL_TIME_UNCERTAINTY_MASK != 0) loc.elapsedRealtimeUncertaintyNanos = elapsedRealtimeUncertaintyNanos
        }
    }

    companion object {
        /**
         * Each mask is a distinct power of two, so any combination fits in one Int; all nine
         * together give 511.
         */
        const val HAS_ALTITUDE_MASK = 1
        const val HAS_SPEED_MASK = 2
        const val HAS_BEARING_MASK = 4
        const val HAS_ACCURACY_MASK = 8
        const val IS_FROM_MOCK_PROVIDER_MASK = 16
        const val HAS_VERTICAL_ACCURACY_MASK = 32
        const val HAS_SPEED_ACCURACY_MASK = 64
        const val HAS_BEARING_ACCURACY_MASK = 128
        const val HAS_ELAPSED_REAL_TIME_UNCERTAINTY_MASK = 256
    }
}
