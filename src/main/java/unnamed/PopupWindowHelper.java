/*
 * Static wrapper that calls PopupWindow.setTouchModal, kept as a separate method by DoNotInline.
 */
package unnamed;

import android.widget.PopupWindow;

import androidx.annotation.DoNotInline;

public abstract class PopupWindowHelper {
    @DoNotInline
    public static void setTouchModal(PopupWindow popupWindow, boolean z) {
        popupWindow.setTouchModal(z);
    }
}
