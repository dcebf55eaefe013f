package unnamed

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb

/**
 * Kind 0 applies the function and clamps the result to the range;
 * any other kind clamps the input to the range before applying the function.
 */
class RgbTransferFunction(
    val rgb: Rgb,
    val kind: Int
) : DoubleFunction {
    override fun invoke(v: Double): Double = when (kind) {
        // With a range of 0 to 1, a result of 1.2 becomes 1.0.
        0 -> rgb.k(v).coerceIn(rgb.e, rgb.f)
        else -> rgb.n(v.coerceIn(rgb.e, rgb.f))
    }
}
