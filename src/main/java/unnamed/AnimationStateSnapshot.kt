package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/**
 * Holds an optional initial float together with a one-dimensional float animation state; it has no
 * behaviour.
 */
class AnimationStateSnapshot(
  val initialValue: Float?,
  val currentAnimationState: AnimationState<Float, AnimationVector1D>
)
