package unnamed

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.dravador.namola.helper.AndroidBug5497Workaround

/**
 * Layout listener of AndroidBug5497Workaround (kind 6): on each layout pass it compares the
 * visible height with the last one, and when it changed it gives the content the height the
 * keyboard leaves (the keyboard is taken as shown when it covers more than a quarter of the screen)
 * and tells the activity whether the keyboard is shown.
 */
class LayoutChangeListener(private val workaround: AndroidBug5497Workaround, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val child = workaround.contentChild
        val visible = Rect()
        child.getWindowVisibleDisplayFrame(visible)
        val usableHeightNow = visible.bottom - visible.top
        if (usableHeightNow == workaround.usableHeight) return
        val fullHeight = child.rootView.height
        val keyboardHeight = fullHeight - usableHeightNow
        if (keyboardHeight > fullHeight / 4) {
            workaround.contentLayoutParams.height = fullHeight - keyboardHeight
            workaround.activity.onKeyboardVisible()
        } else {
            workaround.contentLayoutParams.height = fullHeight
            workaround.activity.onKeyboardHidden()
        }
        child.requestLayout()
        workaround.usableHeight = usableHeightNow
    }
}
