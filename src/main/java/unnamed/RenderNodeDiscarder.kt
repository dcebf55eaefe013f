/*
 * Calls RenderNode.discardDisplayList through a method the optimizer must not inline.
 */
package unnamed

import android.view.RenderNode
import androidx.annotation.DoNotInline

object RenderNodeDiscarder {
    @DoNotInline
    fun discardDisplayList(node: RenderNode): Unit = node.discardDisplayList()
}
