package unnamed

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * The library click handler that ActionClickListener's class carried (kind 0: a snackbar's action,
 * dismissed through Snackbar's protected dispatchDismiss). Nothing in the app creates it, and it can't
 * be built outside material's package, so it is not built (excluded-sources.txt; see the README).
 */
class ActionClickListenerLibraryGlue(val kind: Int, val target: Any?, val argument: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Both casts fail with ClassCastException when target and argument do not match
                // the kind.
                val snackbar = target as Snackbar
                val listener = argument as View.OnClickListener

                // The caller's listener runs before the dismissal, so it still sees the snackbar
                // on screen.
                listener.onClick(view)
                // Dismissing with the action event tells snackbar callbacks that the user tapped
                // the action, not that it timed out or was swiped.
                snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }
        }
    }
}
