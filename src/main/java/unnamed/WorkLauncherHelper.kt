/*
 * Exposes WorkLauncher start and stop as Java static calls: start passes null as the second
 * argument, and stop uses -512 unless the caller supplies a reason.
 */
package unnamed

import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher

object WorkLauncherHelper {
    @JvmStatic
    fun startWork(launcher: WorkLauncher, workSpecId: StartStopToken) {
        launcher.startWork(workSpecId, null)
    }

    @JvmStatic
    fun stopWork(launcher: WorkLauncher, workSpecId: StartStopToken) {
        launcher.stopWork(workSpecId, -512)
    }

    @JvmStatic
    fun stopWork(launcher: WorkLauncher, workSpecId: StartStopToken, reason: Int) {
        launcher.stopWork(workSpecId, reason)
    }
}
