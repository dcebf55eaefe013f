package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Shows the pressed overlay of a linked feed image (kind 0) or list item (kind 1) while it is
 * touched. The touch is not consumed, so the view's click listener still runs.
 */
class OverlayTouchListener(
    private val kind: Int,
    private val overlay: View
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> overlay.visibility = View.VISIBLE
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> overlay.visibility = View.GONE
        }
        return false
    }
}
