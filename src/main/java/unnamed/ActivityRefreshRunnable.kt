/*
 * Shows or hides the activity's loading_dialog view when run: mode 1 sets it to GONE, and any
 * other mode makes it VISIBLE.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.dravador.namola.R

class ActivityRefreshRunnable(
    val activity: Activity,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            1 -> {
                // If the layout has no loading_dialog view, findViewById returns null and nothing
                // happens.
                activity.findViewById<View?>(R.id.loading_dialog)?.apply {
                    setVisibility(View.GONE)
                }
            }
            else -> {
                activity.findViewById<View?>(R.id.loading_dialog)?.apply {
                    setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
