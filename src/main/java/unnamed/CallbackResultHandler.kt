/*
 * Serves two unrelated callbacks, chosen by the constructor. As an ActivityResultCallback it
 * forwards a result to a Facebook CallbackManager and then unregisters the launcher held in a
 * shared ObjectRef. As a SynchronizationGuard critical section it reschedules a datatransport
 * upload for the next attempt. owner, code and payload hold different types per constructor, so
 * each callback works only on an object built by the matching constructor.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import kotlin.jvm.internal.Ref

@SuppressLint("RestrictedApi")
class CallbackResultHandler : ActivityResultCallback<Pair<Int, Intent?>>,
    SynchronizationGuard.CriticalSection<Any?> {
    private val owner: Any?
    private val code: Int
    private val payload: Any

    constructor(
        facebookCallbackManager: CallbackManager?,
        requestCode: Int,
        launcher: Ref.ObjectRef<ActivityResultLauncher<*>?>
    ) {
        owner = facebookCallbackManager
        code = requestCode
        payload = launcher
    }

    constructor(uploader: Uploader, transportContext: TransportContext, attemptNumber: Int) {
        owner = uploader
        payload = transportContext
        code = attemptNumber
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("RestrictedApi")
    override fun onActivityResult(result: Pair<Int, Intent?>) {
        val launcher = payload as Ref.ObjectRef<ActivityResultLauncher<*>?>
        // A null manager is replaced by a new CallbackManagerImpl, so the dispatch below never
        // runs on null.
        val newCallbackManager = (owner as CallbackManager?) ?: CallbackManagerImpl()
        newCallbackManager.onActivityResult(code, result.first, result.second)
        val newLauncher = launcher.element
        if (newLauncher != null) {
            // Unregistering and clearing the ref happen together under the launcher's lock; once
            // element is null, a later result skips this block instead of unregistering again.
            synchronized(newLauncher) {
                newLauncher.unregister()
                launcher.element = null
            }
        }
    }

    override fun execute(): Any? {
        val uploader = owner as Uploader
        val transportContext = payload as TransportContext
        // The attempt number is incremented: an attemptNumber of 2 schedules attempt 3.
        uploader.d.schedule(transportContext, code + 1)
        return null
    }
}
