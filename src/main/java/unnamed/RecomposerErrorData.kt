package unnamed

import androidx.compose.runtime.RecomposerErrorInfo

/**
 * Holds the cause and recoverable flag, both fixed at construction.
 */
class RecomposerErrorData(override val cause: Exception, override val recoverable: Boolean) : RecomposerErrorInfo {

}
