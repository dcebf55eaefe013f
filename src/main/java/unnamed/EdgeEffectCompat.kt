/*
 * Gives callers one EdgeEffect API for creating an effect with attributes, reading its distance
 * and pulling it by a distance. Each call runs inside a try that falls back to an older call or to
 * zero.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect
import androidx.annotation.DoNotInline

// Newer EdgeEffect APIs may be missing on the device; every call falls back when they fail.
@Suppress("DEPRECATION")
object EdgeEffectCompat {
    @DoNotInline
    fun createEdgeEffect(context: Context, attrs: AttributeSet?): EdgeEffect {
        return try {
            EdgeEffect(context, attrs)
        } catch (t: Throwable) {
            // The attributes are dropped on this path.
            EdgeEffect(context)
        }
    }

    @DoNotInline
    fun getEdgeDistance(edgeEffect: EdgeEffect): Float =
        try {
            edgeEffect.distance
        } catch (t: Throwable) {
            0f
        }

    @DoNotInline
    fun pullEdgeDistance(
        edgeEffect: EdgeEffect,
        deltaDistance: Float,
        displacement: Float
    ): Float =
        try {
            edgeEffect.onPullDistance(deltaDistance, displacement)
        } catch (t: Throwable) {
            // On this path the pull is still applied through onPull, but the consumed distance is
            // unknown, so 0 is returned.
            edgeEffect.onPull(deltaDistance, displacement)
            0f
        }
}
