/*
 * Exposes one set of window insets minus another, side by side. Each getter is computed on every
 * query, so it follows changes in either source. Equality, hashing and the text form all derive
 * from the two wrapped insets.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ExcludingWindowInsets(
    private val included: WindowInsets,
    private val excluded: WindowInsets
) : WindowInsets {
    /**
     * Each side subtracts and floors at zero. An included bottom of 300 with an excluded 48 gives
     * 252, and an included 20 with an excluded 48 gives 0.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        (included.getLeft(density, layoutDirection) - excluded.getLeft(density, layoutDirection))
            .coerceAtLeast(0)

    override fun getTop(density: Density): Int =
        (included.getTop(density) - excluded.getTop(density)).coerceAtLeast(0)

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        (included.getRight(density, layoutDirection) - excluded.getRight(density, layoutDirection))
            .coerceAtLeast(0)

    override fun getBottom(density: Density): Int =
        (included.getBottom(density) - excluded.getBottom(density)).coerceAtLeast(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExcludingWindowInsets) return false

        return other.included == included && other.excluded == excluded
    }

    /**
     * Combines both hashes so pairs that are equal under equals also hash alike.
     */
    override fun hashCode(): Int = 31 * included.hashCode() + excluded.hashCode()

    override fun toString(): String = "($included - $excluded)"
}
