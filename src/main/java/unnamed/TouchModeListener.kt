/*
 * Listener that switches the Compose view's input mode to Touch while the window is in touch mode
 * and to Keyboard otherwise.
 */
package unnamed

import android.view.ViewTreeObserver
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.platform.AndroidComposeView

class TouchModeListener(private val view: AndroidComposeView) : ViewTreeObserver.OnTouchModeChangeListener {
    override fun onTouchModeChanged(isInTouchMode: Boolean) {
        view.d0.setInputMode(if (isInTouchMode) InputMode.Touch else InputMode.Keyboard)
    }
}
