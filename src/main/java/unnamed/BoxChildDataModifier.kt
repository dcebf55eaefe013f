/*
 * Holds a Box child's alignment and matchParentSize as parent data for the Box layout to read.
 * Equality and hashing use only these two fields and ignore the inspector info.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Density

class BoxChildDataModifier(
    val alignment: Alignment,
    val matchParentSize: Boolean,
    inspectorInfo: InspectorInfo.() -> Unit
) : ParentDataModifier, InspectorValueInfo(inspectorInfo) {
    /**
     * Any parent data passed in is dropped, and this modifier itself becomes the parent data.
     */
    override fun Density.modifyParentData(parentData: Any?) =
        this@BoxChildDataModifier

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? BoxChildDataModifier ?: return false
        return alignment == otherModifier.alignment &&
            matchParentSize == otherModifier.matchParentSize
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        // Uses the usual multiply-by-31 way of combining hashes, and reads the same two fields as
        // equals, so equal modifiers hash alike.
        result = 31 * result + matchParentSize.hashCode()
        return result
    }

    override fun toString(): String =
        "BoxChildData(alignment=$alignment, matchParentSize=$matchParentSize)"
}
