package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

/**
 * Kind 0 passes lifecycle events of the owner on to a [NavController] and its
 * back stack entries; any other kind lets a [SavedStateRegistry] save state
 * only between ON_START and ON_STOP.
 */
class LifecycleStateObserver(private val target: Any,
                             private val kind: Int) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val navController = target as NavController
                // The target state is stored on every event, even when the check below skips the
                // entries.
                navController.t = event.targetState
                if (navController.c != null) {
                    // Each back stack entry gets the same event the owner received.
                    for (entry in navController.g) {
                        entry!!.handleLifecycleEvent(event)
                    }
                }
            }
            else -> {
                val registry = target as SavedStateRegistry
                // Events other than ON_START and ON_STOP leave the flag unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    registry.f = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.f = false
                }
            }
        }
    }
}
