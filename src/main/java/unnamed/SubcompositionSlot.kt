package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.mutableStateOf

class SubcompositionSlot(key: Any?, content: @Composable () -> Unit) {
  /**
   * Key of this slot.
   */
  var key: Any? = null

  /**
   * Content for this slot.
   */
  var content: @Composable () -> Unit

  /**
   * Composition for the [content].
   */
  var composition: Composition? = null

  /**
   * Whether this slot is present; starts as `true`.
   */
  val present = mutableStateOf(true)

  /**
   * Has slot been disposed.
   */
  var disposed = false

  init {
    // Key defaults to null and is set here, so an explicit null key is also kept.
    this.key = key
    this.content = content
  }
}
