/*
 * Converts a Compose PointerIcon to an Android pointer icon and sets it on a view; it requires API
 * 24.
 */
package unnamed

import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.input.pointer.AndroidPointerIcon
import androidx.compose.ui.input.pointer.AndroidPointerIconType
import androidx.compose.ui.input.pointer.PointerIcon

@RequiresApi(24) object PointerIconCompat {
    @DoNotInline
    fun setPointerIcon(view: View, pointerIcon: PointerIcon?) {
        // An AndroidPointerIcon supplies its own icon and an AndroidPointerIconType names a system
        // type. Null or any other kind falls back to the system default icon.
        val resolvedPointerIcon =
            when (pointerIcon) {
                is AndroidPointerIcon -> pointerIcon.pointerIcon
                is AndroidPointerIconType ->
                    android.view.PointerIcon.getSystemIcon(view.context, pointerIcon.type)
                else ->
                    android.view.PointerIcon.getSystemIcon(
                        view.context,
                        android.view.PointerIcon.TYPE_DEFAULT
                    )
            }

        // The icon is assigned only when it differs from the current one, which avoids a redundant
        // set.
        if (view.pointerIcon != resolvedPointerIcon) {
            view.pointerIcon = resolvedPointerIcon
        }
    }
}
