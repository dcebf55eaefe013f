/*
 * On every touch exploration state change, ignores the new state and refreshes the owner's
 * enabledServices with every enabled accessibility service, since FEEDBACK_ALL_MASK matches all
 * feedback types.
 */
package unnamed

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

class TouchExplorationListener(private val owner: AndroidComposeViewAccessibilityDelegateCompat) :
    AccessibilityManager.TouchExplorationStateChangeListener {

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        owner.enabledServices = owner.accessibilityManager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_ALL_MASK
        )
    }
}
