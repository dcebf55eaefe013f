/*
 * Static no-op handlers, one for each DefaultLifecycleObserver callback, that take the observer
 * and owner and ignore both. @JvmStatic exposes them to Java callers as plain static methods. A
 * null observer is accepted because nothing is ever called on it.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * No-op default handlers for [DefaultLifecycleObserver] callbacks.
 */
abstract class LifecycleDefaults {
    companion object {
        @JvmStatic
        fun onCreate(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {}

        @JvmStatic
        fun onStart(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {}

        @JvmStatic
        fun onResume(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {}

        @JvmStatic
        fun onPause(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {}

        @JvmStatic
        fun onStop(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {}

        @JvmStatic
        fun onDestroy(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {}
    }
}
