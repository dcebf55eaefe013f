/*
 * Implements Compose's SoftwareKeyboardController by passing show and hide straight to the given
 * TextInputService. The file-level opt-in covers the ExperimentalComposeUiApi marking.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextInputService

class KeyboardControllerImpl(
    private val textInputService: TextInputService
) : SoftwareKeyboardController {
    override fun show() {
        textInputService.showSoftwareKeyboard()
    }

    override fun hide() {
        textInputService.hideSoftwareKeyboard()
    }
}
