package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/**
 * Logs this installation's Firebase id once it is known; a failure is logged as well.
 */
class InstallationIdCompleteListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            Timber.d("firebaseInstallationId: ${task.result}")
        } else {
            Timber.e(task.exception, "firebaseInstallationId not available")
        }
    }
}
