/*
 * Records a background worker run: while an activity is visible it returns at once, otherwise it
 * logs, marks the WorkerState found under LOG_TAG as started, adds a debug log entry and
 * immediately marks it completed.
 */
package com.dravador.namola.worker

import com.dravador.namola.NamolaApplication
import com.dravador.namola.data.model.DebugLogItem
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.service.api.WorkerState
import io.sentry.android.core.SentryLogcatAdapter

object WifiScanner {
    var LOG_TAG: String? = "com.dravador.namola.worker.WifiScanner"
    const val RESTART_INTERVAL_PERIODIC = 1800

    fun start() {
        if (NamolaApplication.isActivityVisible) {
            return
        }
        SentryLogcatAdapter.d(LOG_TAG, "Waking up wifi service")
        // LOG_TAG!! throws if LOG_TAG has been set to null.
        val workerState: WorkerState = LocationHandler.getState(LOG_TAG!!)
        workerState.setLastStarted()
        DebugLogItem.putDebugLogItem(System.currentTimeMillis(), "WifiScanner", "Starting scan")
        workerState.setLastCompleted()
    }
}
