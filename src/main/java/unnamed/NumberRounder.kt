package unnamed

import kotlin.math.roundToInt

/**
 * Rounds half up to the nearest whole number; NaN throws IllegalArgumentException.
 */
object NumberRounder {

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
