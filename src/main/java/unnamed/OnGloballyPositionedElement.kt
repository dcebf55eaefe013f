/*
 * Compose modifier that hands the layout coordinates to a stored callback each time the node is
 * globally positioned, and carries inspector info for tooling.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

class OnGloballyPositionedElement(
    private val callback: (LayoutCoordinates) -> Unit,
    inspectorInfo: InspectorInfo.() -> Unit
) : InspectorValueInfo(inspectorInfo), OnGloballyPositionedModifier {

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        callback.invoke(coordinates)
    }

    /**
     * Equality and the hash use only the callback, not the inspector info, so two elements holding
     * the same lambda compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? OnGloballyPositionedElement ?: return false
        return callback == otherElement.callback
    }

    override fun hashCode(): Int = callback.hashCode()
}
