/*
 * Copies horizontal and vertical scroll deltas onto an accessibility event through one static
 * helper kept out of line.
 */
package unnamed

import android.view.accessibility.AccessibilityEvent
import androidx.annotation.DoNotInline
import kotlin.jvm.JvmStatic

internal object AccessibilityEventHelper {
        @JvmStatic
        @DoNotInline
        fun setScrollDeltas(event: AccessibilityEvent, scrollDeltaX: Int, scrollDeltaY: Int) {
            event.setScrollDeltaX(scrollDeltaX)
            event.setScrollDeltaY(scrollDeltaY)
        }
    }
