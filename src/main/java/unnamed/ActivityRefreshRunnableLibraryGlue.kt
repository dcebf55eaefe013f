package unnamed

import android.app.Activity
import android.app.Application
import android.os.Build

/**
 * The recreate branch that ActivityRefreshRunnable's class carried (mode 0): androidx.core's
 * activity recreator, written against its private nested classes (ActivityRecreateReflection,
 * RecreateLifecycleCallbacks, CallbacksRunnable), which no published build exposes. It is not built
 * (excluded-sources.txt; see the README).
 */
class ActivityRefreshRunnableLibraryGlue(
    val activity: Activity,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // A finishing activity is not recreated.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 the plain recreate() is used. Below that, reflection is tried
                    // first, and recreate() is the fallback when it returns false.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else if (!recreateByReflection(sdkInt)) {
                        activity.recreate()
                    }
                }
            }
        }
    }

    // Recreates the activity through reflection; false means the caller has to fall back to recreate().
    private fun recreateByReflection(sdkInt: Int): Boolean {
        // On API 26 and 27 the activity is relaunched through the reflected method instead of
        // recreate().
        val needsRelaunch = sdkInt == 26 || sdkInt == 27
        val relaunchMethod = ActivityRecreateReflection.relaunchMethod
        if (needsRelaunch && relaunchMethod == null) {
            return false
        }
        if (ActivityRecreateReflection.performStopMethod == null && ActivityRecreateReflection.performStopFallbackMethod == null) {
            return false
        }
        try {
            val token = ActivityRecreateReflection.tokenField.get(activity) ?: return false
            val mainThread = ActivityRecreateReflection.mainThreadField.get(activity) ?: return false
            val application: Application = activity.application
            val callbacks = RecreateLifecycleCallbacks(activity)
            // Registered before the recreate. The second CallbacksRunnable is posted in finally,
            // so it is queued whether or not the relaunch throws.
            application.registerActivityLifecycleCallbacks(callbacks)
            val handler = ActivityRecreateReflection.mainHandler
            // Posting to the main handler means this runs later, not during this call.
            handler.post(CallbacksRunnable(callbacks, token, 3))
            try {
                if (!needsRelaunch) {
                    activity.recreate()
                } else {
                    relaunchMethod.invoke(mainThread, token, null, null, 0, false, null, null, false, false)
                }
            } finally {
                handler.post(CallbacksRunnable(application, callbacks, 4))
            }
            return true
        } catch (e: Throwable) {
            return false
        }
    }
}
