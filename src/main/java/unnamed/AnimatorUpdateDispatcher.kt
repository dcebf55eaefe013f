/*
 * Routes each ValueAnimator frame to a target whose type is fixed by kind: kinds 0 to 7 each cast
 * to a particular drawable, holder, layout or view, and any other kind casts to an SosButton.
 * Kind, target and the animator's value type must match, or the casts throw ClassCastException on
 * the first frame. Kinds 1, 2, 5, 6 and 7 need a Float value and the fallback needs an Int colour.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout

import com.airbnb.lottie.LottieDrawable
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.FadeThroughDrawable
import com.google.android.material.navigation.DrawerLayoutUtils
import com.dravador.namola.R
import com.dravador.namola.view.SosButton

// Forwards animator updates to one of several targets, selected by kind.
class AnimatorUpdateDispatcher(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val drawable = target as LottieDrawable
                // With async updates the drawable is only invalidated and redraws itself;
                // otherwise the animator's absolute value is pushed into the composition layer
                // now, which is skipped when that layer is null.
                if (drawable.asyncUpdatesEnabled) {
                    drawable.invalidateSelf()
                } else {
                    drawable.compositionLayer?.setProgress(drawable.animator.animatedValueAbsolute)
                }
            }
            1 -> {
                val holder = target as FadeDrawableHolder
                val value = animation.animatedValue as Float
                // Scales the 0 to 1 value to an alpha byte, truncating, so 0.5 gives 127; the raw
                // value is also kept on the holder.
                holder.fadeDrawable.setAlpha((255.0f * value).toInt())
                holder.fadeFraction = value
            }
            2 -> (target as ClippableRoundedCornerLayout).updateCornerRadius(animation.animatedValue as Float)
            3 -> {
                val layout = target as DrawerLayout
                // Uses animatedFraction rather than the animated value, so fraction 0 keeps the
                // default scrim alpha and 1 reaches 0, whatever values the animator holds.
                val fraction = animation.animatedFraction
                // Fades the default scrim colour out as the animation progresses.
                layout.setScrimColor(
                    ColorUtils.setAlphaComponent(
                        -1728053248,
                        AnimationUtils.lerp(DrawerLayoutUtils.DEFAULT_SCRIM_ALPHA, 0, fraction),
                    )
                )
            }
            // Sets alpha 0 on every frame, regardless of progress.
            4 -> (target as View).setAlpha(0.0f)
            5 -> (target as FadeThroughDrawable).setProgress(animation.animatedValue as Float)
            6 -> (target as DrawerArrowDrawable).setProgress(animation.animatedValue as Float)
            7 -> {
                val fade = target as AlphaFadeBase
                val value = animation.animatedValue as Float
                fade.targetView.setAlpha(value)
            }
            else -> {
                val button = target as SosButton
                // The background is fetched and recoloured on each frame, and imageView!! throws
                // if the button has no image view.
                val background = button.resources.getDrawable(R.drawable.round_background) as GradientDrawable
                background.setColor(animation.animatedValue as Int)
                button.imageView!!.setImageDrawable(background)
            }
        }
    }
}
