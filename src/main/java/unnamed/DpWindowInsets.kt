/*
 * Window insets given as four fixed Dp values, turned into pixels for whatever density asks. Left
 * and right ignore layoutDirection, so they stay on the same physical sides in right-to-left
 * layouts.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class DpWindowInsets(val left: Dp, val top: Dp, val right: Dp, val bottom: Dp) : WindowInsets {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpWindowInsets) return false

        // Two insets are equal only when all four Dp values match; hashCode below combines the
        // same four values, so equal insets hash alike.
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    /**
     * Each side is turned into whole pixels with roundToPx; for example 3.dp at density 2.75 gives
     * 8.25, which rounds to 8 px.
     */
    override fun getBottom(density: Density) = with(density) { bottom.roundToPx() }

    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
            with(density) { left.roundToPx() }

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
            with(density) { right.roundToPx() }

    override fun getTop(density: Density) = with(density) { top.roundToPx() }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String = "Insets(left=$left, top=$top, right=$right, bottom=$bottom)"
}
