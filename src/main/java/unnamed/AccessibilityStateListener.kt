/*
 * Keeps the Compose accessibility delegate's list of enabled accessibility services up to date:
 * each accessibility state change replaces the list the delegate holds.
 */
package unnamed

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

class AccessibilityStateListener(
        val delegate: AndroidComposeViewAccessibilityDelegateCompat
) : AccessibilityManager.AccessibilityStateChangeListener {
    @Suppress("DEPRECATION")
    override fun onAccessibilityStateChanged(enabled: Boolean) {
        delegate.j = if (enabled) {
            // FEEDBACK_ALL_MASK asks for enabled services of every feedback type.
            delegate.f.getEnabledAccessibilityServiceList(
                    AccessibilityServiceInfo.FEEDBACK_ALL_MASK
            )
        } else {
            // When accessibility turns off, an empty list replaces the old one, so no services
            // from before remain.
            emptyList()
        }
    }
}
