package unnamed

import com.dravador.namola.activity.MainActivity
import com.dravador.namola.view.SosButton

/**
 * The SOS button's hold callback (MultiTouchListener kind 3): when the countdown reaches 0 the
 * hold is complete, so the release that follows no longer cancels it, and a panic is reported at
 * the current location.
 */
class SosAnimationCallback(private val activity: MainActivity) : SosButton.SosTouchCallback {
    override fun onSosInitiated() {
        activity.sosHoldCompleted = true
        activity.reportIncident("PANIC", 0)
    }
}
