/*
 * Exposes activity-type codes for comparison with received activity types. Each value is chosen
 * when the object is first initialized, depending on whether the app uses Google Play Services.
 */
package com.dravador.namola.wrapper.location

import com.dravador.namola.NamolaApplication

// Google Play Services activity codes, or the matching Huawei codes (offset by 100)
object DetectedActivity {
    val IN_VEHICLE = if (NamolaApplication.usesGooglePlayServices()) 0 else 100
    val WALKING = if (NamolaApplication.usesGooglePlayServices()) 7 else 107
    val RUNNING = if (NamolaApplication.usesGooglePlayServices()) 8 else 108
    val ON_BICYCLE = if (NamolaApplication.usesGooglePlayServices()) 1 else 101
    val ON_FOOT = if (NamolaApplication.usesGooglePlayServices()) 2 else 102
    val STILL = if (NamolaApplication.usesGooglePlayServices()) 3 else 103
    val TILTING = if (NamolaApplication.usesGooglePlayServices()) 5 else 105
    val UNKNOWN = if (NamolaApplication.usesGooglePlayServices()) 4 else 104
}
