/*
 * Handles a failed geofence add task by writing one fixed debug log line.
 */
package com.dravador.namola.service

import com.dravador.namola.wrapper.Task

import io.sentry.android.core.SentryLogcatAdapter

internal class GeofenceFailureListener : Task.OnFailureListener {
    override fun onFailure(ec: Exception) {
        SentryLogcatAdapter.d("TAG", "FAIL")
    }
}
