/*
 * Lets a Saver ask the wrapped SaveableStateRegistry whether a value can be saved, by delegating
 * canBeSaved.
 */
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

class RegistrySaverScope(
    val registry: SaveableStateRegistry
) : SaverScope {
    override fun canBeSaved(it: Any) = registry.canBeSaved(it)
}
