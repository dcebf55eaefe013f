@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

class FocusChangeNode : Modifier.Node(), FocusEventModifierNode {
    /** When the focused value changes, the lambda is invoked with the new value. */
    lateinit var onFocusChanged: (FocusState) -> Unit
    private var focusState: FocusState? = null

    override fun onFocusEvent(focusState: FocusState) {
        // Only changed states reach the callback; the first event always fires since the stored
        // state starts null.
        if (this.focusState != focusState) {
            this.focusState = focusState
            onFocusChanged(focusState)
        }
    }
}
