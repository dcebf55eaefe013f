/*
 * Gives a fling decay curve for Compose animations. The spline data supplies the shape, and the
 * device density scales it. Duration and total distance both come from the initial velocity alone.
 * The value and velocity at a play time are found by taking the elapsed fraction of that duration,
 * looking up spline coefficients for it, and scaling the total distance by them.
 */
package unnamed

import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.foundation.layout.WindowInsetsConnection_androidKt
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign

internal class FlingDecaySpec(density: Density) : FloatDecayAnimationSpec {
    /**
     * Scales with screen density. At density 2.0 this gives about 103780.
     */
    private val flingFriction = (density.density * 386.0878f * 160.0f * 0.84f)

    /**
     * A zero threshold means any nonzero velocity still produces an animation.
     */
    override val absVelocityThreshold: Float get() = 0f

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long =
        (exp(ln((0.35f * abs(initialVelocity)).toDouble() / (WindowInsetsConnection_androidKt.a * flingFriction)) /
            WindowInsetsConnection_androidKt.c) * 1e9).toLong()

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float =
        initialValue + computeDistance(initialVelocity)

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        initialVelocity: Float
    ): Float {
        // Passes 0f for the initial value because the duration depends only on velocity. For
        // example, 250,000,000 ns of a 500,000,000 ns fling gives a fraction of 0.5.
        val durationNanos = getDurationNanos(0f, initialVelocity)
        val timePercent = when {
            durationNanos > 0 -> playTimeNanos / durationNanos.toFloat()
            else -> 1f
        }
        val distanceCoefficient = FlingSplineData.computeFlingResult(timePercent)
        return initialValue + computeDistance(initialVelocity) *
            distanceCoefficient.distanceCoefficient
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        initialVelocity: Float
    ): Float {
        val durationNanos = getDurationNanos(0f, initialVelocity)
        val timePercent = when {
            durationNanos > 0 -> playTimeNanos / durationNanos.toFloat()
            else -> 1f
        }
        val velocityCoefficient = FlingSplineData.computeFlingResult(timePercent)
            .velocityCoefficient
        val distance = computeDistance(initialVelocity)
        // The coefficient is per fraction of duration, so dividing by the duration in nanoseconds
        // and multiplying by 1e9 gives units per second.
        return distance * velocityCoefficient / durationNanos * 1e9.toFloat()
    }

    fun computeDistance(initialVelocity: Float): Float {
        val splineTable = FlingSplineData.splineTable
        val flingFriction = this.flingFriction
        // This log term is shared with getDurationNanos. The sign is applied after exponentiation,
        // so the distance magnitude is the same for either direction.
        val l = ln((0.35f * abs(initialVelocity)).toDouble() / (WindowInsetsConnection_androidKt.a * flingFriction))
        return sign(initialVelocity) *
            (exp(WindowInsetsConnection_androidKt.b / WindowInsetsConnection_androidKt.c * l) *
                (WindowInsetsConnection_androidKt.a * flingFriction)).toFloat()
    }
}
