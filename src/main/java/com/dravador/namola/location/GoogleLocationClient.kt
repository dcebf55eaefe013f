/*
 * Streams device locations from the fused location provider as a cold Flow. Each collection checks
 * permissions and that GPS or network location is enabled, then registers a callback on the main
 * looper. It unregisters that callback when collection ends. Every fix also overwrites the shared
 * current location and saves settings before it is emitted.
 */
package com.dravador.namola.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.dravador.namola.Main
import com.dravador.namola.extensions.hasLocationPermissions
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Lint is suppressed because getLocationUpdates checks hasLocationPermissions at runtime before
 * requesting updates.
 */
@SuppressLint("MissingPermission")
class GoogleLocationClient(
    private val context: Context,
): LocationClient {
    companion object {
        val TAG: String? = LocationClient::class.simpleName
    }
    private val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    override fun getLocationUpdates(interval: Long, priority: Int): Flow<Location> {
        return callbackFlow {
            // Throwing here ends the flow with this exception before any request is registered.
            if(!context.hasLocationPermissions()) {
                throw LocationClient.LocationException("Missing Location Permissions!")
            }

            val locationManager: LocationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            val networkStatus = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // Fails only when both providers are off; either one alone is enough to continue.
            if (!gpsStatus && !networkStatus)
                throw LocationClient.LocationException("GPS is disabled!")

            // Interval, minimum interval and maximum delay all match, e.g. 5000 requests fixes
            // about every 5 s with no batching.
            val request = LocationRequest.Builder(interval)
                .setIntervalMillis(interval)
                .setMinUpdateIntervalMillis(interval)
                .setPriority(priority)
                .setMaxUpdateDelayMillis(interval)
                .build()

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    super.onLocationResult(result)

                    // Update global location data
                    Main.currentGoogleLocation = result.lastLocation
                    Main.writeSettings(false)

                    // Process the most recent location and emit the result
                    val updatedLocation = result.locations.lastOrNull()
                    if (updatedLocation != null) {
                        SentryLogcatAdapter.d(TAG, "New location: ${result.lastLocation}")
                        // trySend never suspends the main-looper callback; if the buffer is full,
                        // the value is dropped.
                        launch {
                            trySend(updatedLocation)
                        }
                    }
                }
            }

            // Start requesting location updates
            SentryLogcatAdapter.d(TAG, "Starting location updates")
            // A registration failure closes the flow with the task's exception, which the
            // collector receives.
            fusedClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper()).addOnFailureListener {
                close(it)
            }

            // Stop location updates when the flow is no longer collected or active
            awaitClose {
                SentryLogcatAdapter.d(TAG,"Stopping location updates")
                fusedClient.removeLocationUpdates(locationCallback)
            }
        }
    }
}
