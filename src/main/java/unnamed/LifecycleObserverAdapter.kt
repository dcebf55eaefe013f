/*
 * Observes a lifecycle owner on behalf of one of two targets, chosen by kind. Kind 0 ties a
 * MenuProvider's registration to the owner, removing it on destroy. Any other kind keeps a
 * LifecycleController in step with the owner and uses a Job as its cancel handle.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleObserverAdapter(
    val kind: Int,
    val target: Any,
    val payload: Any
) : LifecycleEventObserver {
    /**
     * Removes the menu provider once destroyed, or pauses and resumes the
     * controller's dispatch queue according to the owner's lifecycle state.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                // Every event other than ON_DESTROY is ignored for this kind.
                val menuProvider = payload as MenuProvider
                val menuHostHelper = target as MenuHostHelper
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHostHelper.removeMenuProvider(menuProvider)
                }
            }
            else -> {
                val lifecycleController = target as LifecycleController
                val job = payload as Job
                // On destruction the job is cancelled before the controller finishes, so no queued
                // work is resumed afterwards.
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    job.cancel()
                    lifecycleController.finish()
                } else if (source.lifecycle.currentState.compareTo(lifecycleController.minState) < 0) {
                    lifecycleController.dispatchQueue.pause()
                } else {
                    lifecycleController.dispatchQueue.resume()
                }
            }
        }
    }
}
