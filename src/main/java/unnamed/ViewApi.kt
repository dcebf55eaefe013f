/*
 * Forwards layer-type and autofill settings to ViewHelper with arguments reversed; @DoNotInline
 * keeps each call out of callers.
 */
package unnamed

import android.view.View
import androidx.annotation.DoNotInline

object ViewApi {
  @DoNotInline fun applyLayerType(view: View, layerType: Int) {
    ViewHelper.applyLayerType(layerType, view)
  }

  @DoNotInline fun applyImportantForAutofill(view: View, mode: Int) {
    ViewHelper.applyImportantForAutofill(mode, view)
  }
}
