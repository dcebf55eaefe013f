/*
 * One class serves three callback roles, and the meaning of first, second and flag depends on
 * which role calls it. As a navigation-item listener it navigates and then closes the drawer or
 * hides the bottom sheet. As a task Continuation it may start a second messaging step on Android O
 * and above. As a SuccessContinuation it may cache a remote-config container, and it always
 * returns a completed task holding that container.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer

class NavigationContinuation(
    val first: Any?,
    val second: Any?,
    val flag: Boolean
) : Continuation<Any?, Any?>, NavigationView.OnNavigationItemSelectedListener, SuccessContinuation<Any?, ConfigContainer> {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val controller = first as NavController
        val navigationView = second as NavigationView

        // flag is passed straight through as the third argument of onNavDestinationSelected.
        val handled = NavigationUI.onNavDestinationSelected(
            item, controller,
            flag
        )
        if (handled) {
            val parent = navigationView.parent
            // The container is closed only after navigation succeeds; a parent that is Openable,
            // such as a drawer layout, is closed directly.
            if (parent is Openable) {
                parent.close()
            } else {
                // fall back to checking up the view hierarchy to find a BottomSheetBehavior to hide
                val bottomSheetBehavior: BottomSheetBehavior<*>? = NavigationUI.findBottomSheetBehavior(navigationView)
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
        }
        // Returning the navigation result lets the NavigationView mark the item selected only when
        // navigation happened.
        return handled
    }

    override fun then(task: Task<Any?>): Any? {
        val context = first as Context
        val intent1 = second as Intent
        FcmBroadcastProcessor.c

        return if (PlatformVersion.isAtLeastO()) {
            // Only a task result of 402 on Android O and above leads to the second call; for any
            // other result, or on older versions, the original task is returned unchanged.
            if ((task.result as Int) == 402) {
                FcmBroadcastProcessor.a(
                    context,
                    intent1, flag
                )
                    .continueWith(ContinuationArgs(22), ContinuationHandler(16))
            } else task
        } else task
    }

    override fun then(o: Any?): Task<ConfigContainer> {
        val config = first as ConfigCacheClient
        val storeInMemory = flag
        val configContainer = second as ConfigContainer
        val void = o as Void?
        ConfigCacheClient.d
        // The cached task is replaced while holding the client's lock, so other code that locks
        // the same client never sees a half-made change.
        if (storeInMemory) {
            synchronized(config) { config.c = Tasks.forResult(configContainer) }
        }
        return Tasks.forResult(configContainer)
    }
}
