/*
 * A Compose modifier node that gives itself as parent data, so the parent layout reads layoutId
 * from it.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

class LayoutIdNode : Modifier.Node(), ParentDataModifierNode, LayoutIdParentData {

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    override lateinit var layoutId: Any

    override fun Density.modifyParentData(parentData: Any?): Any? {
        return this@LayoutIdNode
    }
}
