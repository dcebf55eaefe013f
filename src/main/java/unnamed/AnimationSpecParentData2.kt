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

    /**
     * Replaces any incoming parent data with animationSpec, so what an outer modifier supplied is
     * discarded.
     */
    override fun Density.modifyParentData(parentData: Any?): Any {
        return animationSpec
    }

    /**
     * Equality uses the spec alone and ignores inspectorInfo, so modifiers with equal specs
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimationSpecParentData) return false
        return animationSpec == other.animationSpec
    }

    override fun hashCode(): Int = animationSpec.hashCode()
}
