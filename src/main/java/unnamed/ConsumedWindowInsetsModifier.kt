/*
 * Passes the consumed window insets provided by ancestor modifiers to block. Block is called only
 * when the value read in onModifierLocalsUpdated differs, by equals, from the last one seen.
 */
package unnamed

import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

class ConsumedWindowInsetsModifier(
    private val block: (WindowInsets?) -> Unit,
    inspectorInfo: InspectorInfo.() -> Unit,
) : InspectorValueInfo(inspectorInfo), ModifierLocalConsumer {
    /**
     * Starts as null, so a first read of null does not call block.
     */
    private var consumedInsets: WindowInsets? = null

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        with(scope) {
            val parentInsets = ModifierLocalConsumedWindowInsets.current
            if (parentInsets != consumedInsets) {
                consumedInsets = parentInsets
                block(parentInsets)
            }
        }
    }

    /**
     * Equality and hash use block alone, so two instances built from the same lambda compare equal
     * even with different inspector info.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsumedWindowInsetsModifier) return false

        return other.block == block
    }

    override fun hashCode(): Int = block.hashCode()
}
