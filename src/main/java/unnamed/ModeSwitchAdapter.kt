package unnamed

import com.huawei.hmf.tasks.OnFailureListener
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Failure listener of the coverage screen's last-location lookup (mode 1): the failure is only
 * logged, and the screen keeps the coordinates it has.
 */
class ModeSwitchAdapter(val mode: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        SentryLogcatAdapter.d("LOG:", "Location lookup failed ($mode): $e")
    }
}
