/*
 * Sets a Compose RenderEffect on a platform View as an Android framework effect, or clears it when
 * null.
 */
package unnamed

import android.view.View

import androidx.annotation.DoNotInline
import androidx.compose.ui.graphics.RenderEffect

object RenderEffectApplier {
    @DoNotInline
    fun applyRenderEffect(view: View, renderEffect: RenderEffect?) {
        view.setRenderEffect(renderEffect?.asAndroidRenderEffect())
    }
}
