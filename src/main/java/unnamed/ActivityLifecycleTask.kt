/*
 * Carries out one step of the shared session kept in ActivityLifecycleTracker: mode 0 resumes it
 * and any other mode pauses it. Resuming makes sure a session exists and stamps its last event
 * time. When no activity counts as foreground, it also schedules a pause task of the same name on
 * the tracker's single-thread executor after the session timeout, keeping the future under
 * currentFutureLock. Pausing drops the session only if the foreground count is still zero or less,
 * then clears the stored future under the same lock.
 */
package unnamed

import com.facebook.FacebookSdk
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import com.facebook.appevents.internal.Constants
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.internal.FetchedAppSettingsManager
import java.util.concurrent.TimeUnit

// Mode 0 resumes the session and schedules its pause; any other mode pauses it.
class ActivityLifecycleTask(
    val mode: Int,
    val timestamp: Long,
    val activityName: String
) : Runnable {

    private fun resumeSession() {
        val startTime = timestamp
        val name = activityName
        // A missing session is started at this task's timestamp, with null as its second argument.
        if (ActivityLifecycleTracker.currentSession == null) {
            ActivityLifecycleTracker.currentSession = SessionInfo(startTime, null)
        }
        ActivityLifecycleTracker.currentSession?.sessionLastEventTime = startTime
        // The pause is scheduled only while the foreground count is zero or less; a higher count
        // leaves no pending pause.
        if (ActivityLifecycleTracker.foregroundActivityCount.get() <= 0) {
            val pauseTask = ActivityLifecycleTask(1, startTime, name)
            synchronized(ActivityLifecycleTracker.currentFutureLock) {
                // The delay comes from the fetched app settings and falls back to the default
                // constant, so a setting of 60 runs pauseTask 60 seconds later.
                val appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
                ActivityLifecycleTracker.currentFuture = ActivityLifecycleTracker.singleThreadExecutor.schedule(
                    pauseTask,
                    (appSettings?.sessionTimeoutInSeconds
                        ?: Constants.getDefaultAppEventsSessionTimeoutInSeconds()).toLong(),
                    TimeUnit.SECONDS
                )
            }
        }
        // Time spent is sent in whole seconds: an appear time of 10000 ms and a timestamp of 12500
        // ms give 2, and an appear time of 0 or less sends 0.
        val appearTime = ActivityLifecycleTracker.currentActivityAppearTime
        AutomaticAnalyticsLogger.logActivityTimeSpentEvent(
            name,
            if (appearTime > 0L) (startTime - appearTime) / 1000 else 0L
        )
        ActivityLifecycleTracker.currentSession?.writeSessionToDisk()
    }

    private fun pauseSession() {
        val startTime = timestamp
        val name = activityName
        if (ActivityLifecycleTracker.currentSession == null) {
            ActivityLifecycleTracker.currentSession = SessionInfo(startTime, null)
        }
        // The count is checked again when the pause runs, so an activity that came back in the
        // meantime keeps the session alive.
        if (ActivityLifecycleTracker.foregroundActivityCount.get() <= 0) {
            SessionLogger.logDeactivateApp(name, ActivityLifecycleTracker.currentSession, ActivityLifecycleTracker.appId)
            SessionInfo.clearSavedSessionFromDisk()
            ActivityLifecycleTracker.currentSession = null
        }
        synchronized(ActivityLifecycleTracker.currentFutureLock) {
            ActivityLifecycleTracker.currentFuture = null
        }
    }

    override fun run() {
        when (mode) {
            0 -> resumeSession()
            else -> pauseSession()
        }
    }
}
