/*
 * Compose layout modifier that offsets its content against an alignment line, with the before and
 * after distances given as TextUnit values. measure converts each distance to Dp using the density
 * of the current MeasureScope. It then passes the positioning work to the foundation library's
 * internal alignmentLineOffsetMeasure, which the file-level suppression makes callable here.
 * equals, hashCode and toString all cover the same three values, so two instances with equal line
 * and distances compare equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.alignmentLineOffsetMeasure
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

class AlignmentLineOffsetModifier(
    private val alignmentLine: AlignmentLine,
    private val before: TextUnit,
    private val after: TextUnit,
    inspectorInfo: InspectorInfo.() -> Unit
) : LayoutModifier, InspectorValueInfo(inspectorInfo) {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        return alignmentLineOffsetMeasure(
            alignmentLine = alignmentLine,
            if (!before.isUnspecified) before.toDp() else Dp.Unspecified,
            if (!after.isUnspecified) after.toDp() else Dp.Unspecified,
            measurable,
            constraints
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, fails the safe cast and gives false.
        val otherModifier = other as? AlignmentLineOffsetModifier ?: return false
        return alignmentLine == otherModifier.alignmentLine &&
                before == otherModifier.before &&
                after == otherModifier.after
    }

    /**
     * Mixes the fields in the same order equals compares them, multiplying by 31 between steps, so
     * equal instances always hash alike.
     */
    override fun hashCode(): Int = (alignmentLine.hashCode() * 31 +
            before.hashCode()) * 31 + after.hashCode()

    override fun toString(): String =
        """AlignmentLineOffset(alignmentLine=$alignmentLine, before=$before, after=$after)"""
}
