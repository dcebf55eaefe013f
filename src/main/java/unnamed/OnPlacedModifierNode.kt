@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode

/**
 * A modifier Node which can invoke [onPlacedCallback] when the parent LayoutNode is placed.
 */
internal class OnPlacedModifierNode :
    Modifier.Node(), LayoutAwareModifierNode {
    /**
     * Must be assigned before the node is first placed, since reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onPlacedCallback: (LayoutCoordinates) -> Unit

    override fun onPlaced(coordinates: LayoutCoordinates) {
        onPlacedCallback(coordinates)
    }
}
