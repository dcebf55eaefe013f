/*
 * Supplies empty bodies for the three layout callbacks of a layout-aware modifier node: remeasure,
 * placement and lookahead placement. Each callback receives the node itself, and none of them uses
 * its arguments.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LookaheadLayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

internal object LayoutAwareNodeDefaults {
    fun onRemeasured(selfNode: LayoutAwareModifierNode, size: IntSize) {}
    fun onPlaced(selfNode: LayoutAwareModifierNode, coordinates: LayoutCoordinates) {}
    fun onLookaheadPlaced(
        selfNode: LayoutAwareModifierNode,
        coordinates: LookaheadLayoutCoordinates
    ) {
    }
}
