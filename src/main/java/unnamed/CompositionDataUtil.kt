package unnamed

import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup

/**
 * Both arguments are ignored, so callers must handle a null group.
 */
object CompositionDataUtil {
    // Lookup by identity is not supported; always yields null
    @JvmStatic
    fun findCompositionGroup(data: CompositionData, identityToFind: Any): CompositionGroup? {
        return null
    }
}
