/*
 * Forwards every focus event from this modifier node to a lambda set by the caller. onFocusChanged
 * must be assigned before the first event, or the lateinit access throws.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

class FocusChangeNode2 : Modifier.Node(), FocusEventModifierNode {
    lateinit var onFocusChanged: (FocusState) -> Unit
    override fun onFocusEvent(focusState: FocusState) {
        onFocusChanged.invoke(focusState)
    }
}
