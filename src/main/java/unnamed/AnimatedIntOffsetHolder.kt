/*
 * Pairs a mutable size and target offset with an IntOffset Animatable that starts at the initial
 * target, plus an observable placed flag that starts false.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset

class AnimatedIntOffsetHolder(var size: Int, var targetOffset: IntOffset) {
    val animatable = Animatable(targetOffset, IntOffset.VectorConverter)
    val placed: MutableState<Boolean> = mutableStateOf(false)
}
