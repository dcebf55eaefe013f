/*
 * Runs commands through a Choreographer frame callback when mode is 0, or by posting them to a
 * Handler for any other mode. If target does not match the mode, execute throws
 * ClassCastException.
 */
package unnamed

import android.os.Handler
import android.view.Choreographer
import java.util.concurrent.Executor

class MainThreadExecutor(private val target: Any, private val mode: Int) : Executor {

    override fun execute(command: Runnable) {
        when (mode) {
            // runs the command on the next frame
            0 -> (target as Choreographer).postFrameCallback(RunnableFrameCallback(command, 0))
            else -> (target as Handler).post(command)
        }
    }
}
