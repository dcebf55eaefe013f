/*
 * Handles location updates for FindFragment. Each fix is stored in Main under the Google or Huawei
 * slot, depending on whether Play Services is used, and then settings are written. The fix then
 * becomes LocationHandler's current location and is added to its sample batch, timestamped in
 * whole seconds. Errors are only printed.
 */
package com.dravador.namola.fragment

import android.location.Location
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.service.LocationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun FindFragment.onUpdateLocationError(error: Throwable) {
    error.printStackTrace()
}

internal suspend fun FindFragment.handleLocationUpdate(scope: CoroutineScope, location: Location) {
    if (NamolaApplication.usesGooglePlayServices()) {
        Main.currentGoogleLocation = location
    } else {
        Main.currentHuaweiLocation = location
    }

    Main.writeSettings(false)
    // Update shared state
    LocationHandler.setCurrentLocation(location)

    // put location into batch
    LocationHandler.putBatchLocationSample(eventTimestamp = location.time / 1000,
            location = location,
            sensorEvent = null,
            activityTransitionEvent = null,
            isStationary = LocationHandler.detectStationary())

    // The map update is queued on the main dispatcher, so this function returns before the map
    // moves.
    scope.launch(Dispatchers.Main) {
        updateMapMovement(location)
    }
}
