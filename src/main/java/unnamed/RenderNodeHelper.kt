/*
 * Frees a RenderNode's display list data through one call that is not inlined.
 */
package unnamed

import android.view.RenderNode

import androidx.annotation.DoNotInline

object RenderNodeHelper {
  @DoNotInline
  fun releaseDisplayList(renderNode: RenderNode) {
    renderNode.destroyDisplayListData()
  }
}
