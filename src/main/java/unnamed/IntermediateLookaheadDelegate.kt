/*
 * A lookahead delegate for an intermediate layout node. Measuring it measures the wrapped
 * coordinator's lookahead delegate, records that size as the node's target size, and reports a
 * fixed holder as its own result.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.IntermediateLayoutModifierNode
import androidx.compose.ui.node.LayoutModifierNodeCoordinator
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.calculateAlignmentAndPlaceChildAsNeeded
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

class IntermediateLookaheadDelegate(
    val modifierCoordinator: LayoutModifierNodeCoordinator,
    scope: LookaheadScope,
    val intermediateMeasureNode: IntermediateLayoutModifierNode
) : LookaheadDelegate(modifierCoordinator, scope) {
    override fun measure(constraints: Constraints): Placeable {
        // Constraints are stored first, so they are set before the wrapped measurement runs; the
        // !! below throws if the wrapped coordinator has no lookahead delegate.
        measurementConstraints = constraints
        // Measure the lookahead delegate of the wrapped coordinator and hand its size on as the target size.
        val measureResultScope = modifierCoordinator.wrappedNonNull.lookaheadDelegate!!
        measureResultScope.measure(constraints)

        intermediateMeasureNode.targetSize =
            IntSize(measureResultScope.measureResult.width, measureResultScope.measureResult.height)
        _measureResult = measureResultHolder
        return this
    }

    override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
        val value = calculateAlignmentAndPlaceChildAsNeeded(alignmentLine)
        // Each computed line is stored in the cache map, overwriting any earlier value for the
        // same line.
        cachedAlignmentLinesMap[alignmentLine] = value
        return value
    }

    private val measureResultHolder = LookaheadMeasureDelegate(this)
}
