/*
 * Reads each side from the insets in pixels on every call and converts it to dp with the density,
 * so no value is cached and each call reflects what the insets report at that moment.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * [PaddingValues] taken from [WindowInsets], converted to dp with [density].
 */
class InsetsPaddingValues(val insets: WindowInsets, val density: Density) : PaddingValues {
    override fun calculateBottomPadding(): Dp {
        with(density) {
            return insets.getBottom(this).toDp()
        }
    }

    /**
     * Left and right pass the layout direction on, leaving the insets to decide which physical
     * side applies.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp {
        with(density) {
            return insets.getLeft(this, layoutDirection).toDp()
        }
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp {
        with(density) {
            return insets.getRight(this, layoutDirection).toDp()
        }
    }

    override fun calculateTopPadding(): Dp {
        with(density) {
            return insets.getTop(this).toDp()
        }
    }

    /**
     * Equality and hash cover both fields, since the same insets under a different density give
     * different dp.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingValues) return false
        return insets == other.insets && density == other.density
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "InsetsPaddingValues(insets=$insets, density=$density)"
    }
}
