/*
 * Hands a finite animation spec to the parent layout as its parent data, replacing whatever parent
 * data came in. Equality and hash depend only on the spec, so two instances with equal specs count
 * as the same modifier whatever their inspector info.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Density

/**
 * Simple [ParentDataModifier] that provides [animationSpec] as parent data.
 */
class AnimationSpecParentData(
    val animationSpec: FiniteAnimationSpec<*>,
    inspectorInfo: InspectorInfo.() -> Unit
) : InspectorValueInfo(inspectorInfo), ParentDataModifier {

  override fun Density.modifyParentData(parentData: Any?) = animationSpec

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val otherModifier = other as? AnimationSpecParentData ?: return false
    return animationSpec == otherModifier.animationSpec
  }

  override fun hashCode(): Int = animationSpec.hashCode()
}
