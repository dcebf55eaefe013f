/*
 * Holds a text input plugin registry and an adapter together with an observable integer Compose
 * state that starts at 0; getStateValue reads it, so a read during composition is tracked.
 */
@file:OptIn(ExperimentalTextApi::class, InternalTextApi::class)

package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.InternalTextApi
import androidx.compose.ui.text.input.PlatformTextInputAdapter
import androidx.compose.ui.text.input.PlatformTextInputPluginRegistryImpl

class TextInputAdapterHolder(
    val registry: PlatformTextInputPluginRegistryImpl,
    val adapter: PlatformTextInputAdapter
) {
    val state = mutableStateOf(0)

    fun getStateValue(): Int {
        return state.value
    }
}
