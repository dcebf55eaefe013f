/*
 * Registers geofences for a PendingIntent through the Huawei geofence service. init creates that
 * service only on Huawei builds. On Google builds geofenceService stays null and addGeofence
 * returns null. addGeofence first removes geofences and then stores the intent, which
 * removeGeofences checks before deleting.
 */
package com.dravador.namola.wrapper.location

import android.app.PendingIntent
import android.content.Context
import com.huawei.hms.location.GeofenceService
import com.dravador.namola.NamolaApplication
import com.dravador.namola.wrapper.Task
import io.sentry.android.core.SentryLogcatAdapter

class GeofencingClient constructor(val context: Context) {
    private var geofenceService: GeofenceService? = null
    private var pendingIntent: PendingIntent? = null

    fun addGeofence(request: GeofenceRequest?, intent: PendingIntent?): Task<*>? {
        // Removal runs before the new intent is stored, so it sees the intent stored by the
        // previous call; on the first call nothing is deleted.
        removeGeofences(intent)
        pendingIntent = intent
        if(request == null)
        SentryLogcatAdapter.d("LOG:", "request is null in addgeo")


        if(intent == null)
            SentryLogcatAdapter.d("LOG:", "intent is null in addgeo")
        // Only the Huawei service is wired up; other builds get no task
        geofenceService?.let {
            // request must be non-null here, because the check above only logs.
            val task = it.createGeofenceList(request!!.huaweiGeofence, intent)
            return Task(task)
        }
        return null
    }

    fun removeGeofences(intent: PendingIntent?) {
        try {
            // A delete is attempted only once a non-null intent has been stored. Exceptions are
            // printed and swallowed.
            if (pendingIntent != null) {
                geofenceService?.deleteGeofenceList(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        when {
            NamolaApplication.usesGooglePlayServices() -> {}
            NamolaApplication.usesHuaweiServices() -> {
                geofenceService = GeofenceService(context)
            }
        }
    }
}
