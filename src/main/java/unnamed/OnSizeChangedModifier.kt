/*
 * Compose modifier that calls onSizeChanged after a remeasure only when the size differs from the
 * last one reported. Equality and hashing depend on the callback alone.
 */
package unnamed

import androidx.compose.ui.layout.OnRemeasuredModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.IntSize

class OnSizeChangedModifier(
        val onSizeChanged: Function1<IntSize, Unit>,
        inspectorInfo: InspectorInfo.() -> Unit
) : InspectorValueInfo(inspectorInfo), OnRemeasuredModifier {

    /**
     * MIN_VALUE on both axes is never a measured size, so the first onRemeasured always reports.
     */
    private var lastSize: IntSize = IntSize(Integer.MIN_VALUE, Integer.MIN_VALUE)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSizeChangedModifier) return false
        return onSizeChanged == other.onSizeChanged
    }

    override fun hashCode(): Int {
        return onSizeChanged.hashCode()
    }

    override fun onRemeasured(size: IntSize) {
        if (lastSize != size) {
            onSizeChanged(size)
            lastSize = size
        }
    }
}
