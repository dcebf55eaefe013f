package unnamed

import com.huawei.hmf.tasks.OnFailureListener
import timber.log.Timber

/**
 * Huawei's ReadSmsManager could not start: no code is read automatically and the user types it in.
 */
class HuaweiSmsFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Timber.e(exception, "ReadSmsManager failed to start")
    }
}
