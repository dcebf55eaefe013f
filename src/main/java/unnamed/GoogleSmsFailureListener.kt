package unnamed

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/**
 * The SMS Retriever could not start: no code is read automatically and the user types it in.
 */
class GoogleSmsFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Timber.e(exception, "SMS retriever failed to start")
    }
}
