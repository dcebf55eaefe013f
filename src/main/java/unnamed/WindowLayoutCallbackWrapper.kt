/*
 * Wraps a window layout callback so that each activity receives only layout changes that differ
 * from the last one delivered to it. The last layout for each activity is kept in a lock-guarded
 * WeakHashMap, so an activity's entry can disappear once the activity is garbage collected.
 */
package unnamed

import android.app.Activity
import androidx.window.layout.ExtensionInterfaceCompat
import androidx.window.layout.WindowLayoutInfo
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class WindowLayoutCallbackWrapper(val callbackInterface: ExtensionInterfaceCompat.ExtensionCallbackInterface) :
    ExtensionInterfaceCompat.ExtensionCallbackInterface {

    val lock = ReentrantLock()
    val layoutsByActivity = WeakHashMap<Activity, WindowLayoutInfo>()

    override fun onWindowLayoutChanged(
        activity: Activity,
        newLayout: WindowLayoutInfo
    ) {
        lock.withLock {
            // Only forward layouts that differ from the last one seen for this activity
            if (newLayout == layoutsByActivity[activity]) {
                return
            }
            layoutsByActivity[activity] = newLayout
        }
        // The wrapped callback runs after the lock is released, so it never runs while the lock is
        // held.
        callbackInterface.onWindowLayoutChanged(activity, newLayout)
    }
}
