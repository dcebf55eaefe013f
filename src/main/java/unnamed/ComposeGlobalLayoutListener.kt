/*
 * Forwards each global layout pass of the view tree to a call of o on the held Compose view.
 */
package unnamed

import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView

internal class ComposeGlobalLayoutListener(val composeView: AndroidComposeView) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        composeView.o()
    }
}
