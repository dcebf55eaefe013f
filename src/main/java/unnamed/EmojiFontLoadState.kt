/*
 * Gives Compose a State telling whether the EmojiCompat font has loaded. The state is built in
 * init when EmojiCompat is already configured, otherwise on the first read of fontLoaded.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.platform.EmojiCompatStatusDelegate
import androidx.compose.ui.text.platform.Falsey
import androidx.compose.ui.text.platform.`DefaultImpl$getFontLoadState$initCallback$1`
import androidx.emoji2.text.EmojiCompat

class EmojiFontLoadState : EmojiCompatStatusDelegate {

    var fontLoadState: State<Boolean>? = null

    init {
        if (EmojiCompat.isConfigured()) {
            fontLoadState = createFontLoadState()
        }
    }

    fun createFontLoadState(): State<Boolean> {
        val emojiCompat = EmojiCompat.get()
        // An already loaded font gets a fixed true state, while any other load state gets a
        // mutable false state that is handed to an init callback along with this delegate.
        return if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            ImmutableBooleanState(true)
        } else {
            val fontLoadState = mutableStateOf(false)
            emojiCompat.registerInitCallback(
                `DefaultImpl$getFontLoadState$initCallback$1`(fontLoadState, this)
            )
            fontLoadState
        }
    }

    /**
     * The created state is cached in fontLoadState, so later reads return the same object; until
     * EmojiCompat is configured, each read returns Falsey and checks again.
     */
    override val fontLoaded: State<Boolean>
        get() = fontLoadState ?: if (EmojiCompat.isConfigured()) {
            createFontLoadState().also { fontLoadState = it }
        } else {
            // EmojiCompat is not configured, so a constant state is returned
            Falsey
        }
}
