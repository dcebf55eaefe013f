/*
 * Streams device location fixes from the Huawei fused location provider as a Flow. Each collection
 * checks permissions and that GPS or network location is on, then registers a callback on the main
 * looper. The callback pushes each batch's newest fix into the flow and also stores it in
 * Main.currentHuaweiLocation. Cancelling the collector removes the callback.
 */
package com.dravador.namola.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.dravador.namola.Main
import com.dravador.namola.extensions.hasLocationPermissions
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class HuaweiLocationClient(
    private val context: Context
) : LocationClient {

    private val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    @SuppressLint("MissingPermission")
    override fun getLocationUpdates(interval : Long, backgroundTrackingPriority : Int): Flow<Location> {
        // callbackFlow runs the checks and the registration once per collector, and any exception
        // thrown here ends that flow with the error.
        return callbackFlow {
            if (!context.hasLocationPermissions())
                throw LocationClient.LocationException("Missing Location Permissions!")


            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // Either provider being on is enough; the exception is thrown only when both are off.
            if (!isGpsEnabled && !isNetworkEnabled) {
                throw LocationClient.LocationException("GPS is disabled!")
            }

            val request = LocationRequest()
                .setPriority(backgroundTrackingPriority)
                .setInterval(interval)

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    super.onLocationResult(result)
                    Main.currentHuaweiLocation = result.lastLocation
                    // An empty batch emits nothing; otherwise the last fix is sent from a
                    // coroutine launched in the flow's scope.
                    result.locations.lastOrNull()?.let { location ->
                        Log.d(TAG, "New location: ${result.lastLocation}")
                        launch { trySend(location) }
                    }
                }
            }

            Log.d(TAG, "Starting location updates")
            fusedLocationProviderClient.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper()
            ).addOnFailureListener {
                // If registration fails, the flow closes with that exception.
                close(it)
            }
            // Keeps the flow open until the collector cancels, then unregisters the same callback
            // instance that was registered.
            awaitClose {
                Log.d(TAG, "Stopping location updates")
                fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            }
        }
    }

    companion object {
        val TAG = LocationClient::class.simpleName
    }
}
