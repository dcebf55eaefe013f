/*
 * A SubcomposeMeasureScope that passes each subcompose call to LayoutNodeSubcompositionsState and
 * keeps density, font scale and layout direction as plain mutable fields.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.LayoutDirection

class SubcomposeMeasureScopeImpl(
    private val subcomposeState: LayoutNodeSubcompositionsState
) : SubcomposeMeasureScope {

    override fun subcompose(slotId: Any?, content: @Composable () -> Unit): List<Measurable> {
        return subcomposeState.subcompose(slotId, content)
    }

    /**
     * These start at 0, 0 and Rtl until assigned, so dp-to-pixel conversions before then give
     * zero.
     */
    override var density: Float = 0f
    override var fontScale: Float = 0f
    override var layoutDirection: LayoutDirection = LayoutDirection.Rtl

}
