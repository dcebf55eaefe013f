/*
 * Lets one plugin claim text input focus in the registry's d field and release it again; a request
 * always overwrites the current holder.
 */
package unnamed

import androidx.compose.ui.text.input.PlatformTextInput
import androidx.compose.ui.text.input.PlatformTextInputPlugin
import androidx.compose.ui.text.input.PlatformTextInputPluginRegistryImpl

internal class PlatformTextInputAdapter2(
    private val registry: PlatformTextInputPluginRegistryImpl,
    private val plugin: PlatformTextInputPlugin<*>
) : PlatformTextInput {
    override fun requestInputFocus() {
        registry.d = plugin
    }

    override fun releaseInputFocus() {
        // Clears the field only while this plugin still holds it, so a later claim by another
        // plugin survives.
        if (registry.d == plugin) {
            registry.d = null
        }
    }
}
