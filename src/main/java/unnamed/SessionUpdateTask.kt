/*
 * Updates the SessionInfo stored in ActivityLifecycleTracker.f for one activity event at
 * timestamp, then saves it to disk. With no session yet, it creates one and logs an app
 * activation. With an existing session, it measures the gap since that session's last event. A gap
 * longer than the app's session timeout ends the old session and starts a new one; a gap over one
 * second only counts an interruption. Afterwards the session's last event time is set to timestamp
 * and the session is written to disk.
 */
package unnamed

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.Constants
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.internal.FetchedAppSettingsManager

/**
 * A Runnable which will update the session information on disk and perform necessary logging.
 */
class SessionUpdateTask(
    private val appContext: Context,
    private val activityName: String,
    private val timestamp: Long
) : Runnable {
    override fun run() {
        val sessionLastEventTime =
            if (ActivityLifecycleTracker.f == null) null else ActivityLifecycleTracker.f!!
                .sessionLastEventTime
        if (ActivityLifecycleTracker.f == null) {
            ActivityLifecycleTracker.f = SessionInfo(timestamp, null)

            // Log activate app
            SessionLogger.logActivateApp(
                activityName, null, ActivityLifecycleTracker.h, appContext
            )
        } else if (sessionLastEventTime != null) {
            // Example: a last event at 10000 ms and timestamp 45000 give a 35000 ms gap; under a
            // 60 s timeout that is too short to restart but over 1000, so only the interruption
            // count rises.
            val interruptionDurationMillis = timestamp - sessionLastEventTime
            val timeout = FetchedAppSettingsManager.getAppSettingsWithoutQuery(
                FacebookSdk.getApplicationId()
            )
            // The setting is in seconds and is converted to milliseconds; without fetched app
            // settings, the SDK default timeout is used.
            val sessionTimeoutMillis =
                if (timeout == null) Constants.getDefaultAppEventsSessionTimeoutInSeconds() * 1000 else timeout
                    .sessionTimeoutInSeconds * 1000
            if (interruptionDurationMillis > sessionTimeoutMillis) {
                // The deactivation is logged while f still holds the old session, so it must come
                // before f is replaced below.
                SessionLogger.logDeactivateApp(
                    activityName,
                    ActivityLifecycleTracker.f,
                    ActivityLifecycleTracker.h
                )
                SessionLogger.logActivateApp(
                    activityName, null, ActivityLifecycleTracker.h, appContext
                )
                ActivityLifecycleTracker.f = SessionInfo(timestamp, null)
            } else if (interruptionDurationMillis > 1000L) {
                // A gap of 1000 ms or less changes nothing except the last event time set below.
                ActivityLifecycleTracker.f?.incrementInterruptionCount()
            }
        }
        // Runs for new, restarted and continued sessions alike, so the next call measures its gap
        // from this event.
        ActivityLifecycleTracker.f?.sessionLastEventTime = timestamp
        ActivityLifecycleTracker.f?.writeSessionToDisk()
    }

}
