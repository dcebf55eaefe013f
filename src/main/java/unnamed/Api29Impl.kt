/*
 * Forwards a view to ViewApi29Helper.refresh, marked as requiring API 29.
 */
package unnamed

import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

object Api29Impl {
    @DoNotInline
    @RequiresApi(29)
    fun invokeView(view: View) {
        ViewApi29Helper.refresh(view)
    }
}
