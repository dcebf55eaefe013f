package unnamed

import android.os.SystemClock
import androidx.room.AutoCloser

/**
 * Mode 0 hands the auto-close task to the executor; any other mode closes the
 * database once the timeout has passed and no references are held.
 */
class AutoCloseRunnable(
    val autoCloser: AutoCloser,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> autoCloser.e.execute(autoCloser.k)
            else -> synchronized(autoCloser.c) {
                // Both checks run while holding autoCloser.c, so closing happens only when uptime
                // since autoCloser.g has reached autoCloser.d and autoCloser.f is zero.
                if (SystemClock.uptimeMillis() - autoCloser.g >= autoCloser.d && autoCloser.f == 0) {
                    // The callback runs before the database handle is closed. A null callback
                    // throws, and nothing is closed.
                    val callback = autoCloser.b
                    if (callback != null) {
                        callback.run()
                    } else {
                        throw IllegalStateException("onAutoCloseCallback is null but it should have been set before use. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568")
                    }
                    val database = autoCloser.h
                    if (database != null && database.isOpen) {
                        database.close()
                    }
                    // Cleared whether or not the handle was still open.
                    autoCloser.h = null
                }
            }
        }
    }
}
