package unnamed

import android.view.View

/**
 * The library focus handlers that FocusChangeListener's class carried (modes 1 and 2): material's
 * internal end-icon delegate and search-bar action handler, under made-up names no published build
 * has. It is not built (excluded-sources.txt; see the README).
 */
class FocusChangeListenerLibraryGlue(
    private val target: Any,
    private val mode: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            1 -> {
                val delegate = target as ClearButtonDelegate
                delegate.updateClearVisibility(delegate.shouldShowClear())
            }
            2 -> {
                val handler = target as ActionHandler
                // focused is stored before refresh so the refresh sees the new state. On focus
                // loss the handler is also deactivated and any pending dismiss is dropped.
                handler.focused = hasFocus
                handler.refresh()
                if (!hasFocus) {
                    handler.setActive(false)
                    handler.pendingDismiss = false
                }
            }
        }
    }
}
