/*
 * Applies a focusable mode and the default focus highlight setting to a view, for API level 26 and
 * above.
 */
package unnamed

import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

internal object DefaultFocusHighlightHelper {
   @DoNotInline
   @RequiresApi(26)
   fun setFocusHighlightEnabled(view: View, focusable: Int, focusHighlightEnabled: Boolean) {
      ViewApiHelper.setFocusable(focusable, view)
      view.setDefaultFocusHighlightEnabled(focusHighlightEnabled)
   }
}
