/*
 * Turns a Google or Huawei location result into one shared type that exposes only its list of
 * locations. It also pulls the locations out of an update Intent for whichever SDK is active.
 */
package com.dravador.namola.wrapper.location

import android.content.Intent
import android.location.Location
import com.dravador.namola.NamolaApplication

class LocationResult {

    val locations: MutableList<Location>

    constructor(locationResult: com.google.android.gms.location.LocationResult) {
        locations = locationResult.locations
        val location = locationResult.lastLocation
    }

    constructor(locationResult: com.huawei.hms.location.LocationResult) {
        locations = locationResult.locations
        val location = locationResult.lastLocation
    }

    companion object {
        /**
         * Returns null when neither service is reported or the SDK finds no result; on the Google
         * path a null intent throws at the !!.
         */
        fun extractResultLocations(intent: Intent?): MutableList<Location>? {
            when {
                NamolaApplication.usesGooglePlayServices() -> {
                    return com.google.android.gms.location.LocationResult.extractResult(intent!!)?.locations
                }

                NamolaApplication.usesHuaweiServices() -> {
                    return com.huawei.hms.location.LocationResult.extractResult(intent)?.locations

                }

                else -> return null
            }
        }
    }
}
