/*
 * Passes every FocusProperties it is asked to modify to focusPropertiesBlock. That block must be
 * set before the first call, or the lateinit access throws.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesModifierNode

class FocusPropertiesBlockNode : Modifier.Node(), FocusPropertiesModifierNode {
    lateinit var focusPropertiesBlock: (FocusProperties) -> Unit

    override fun modifyFocusProperties(focusProperties: FocusProperties) {
        focusPropertiesBlock(focusProperties)
    }
}
