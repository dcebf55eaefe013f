package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

/**
 * A composed modifier whose identity is a name string plus three keys. equals compares all four by
 * value, and hashCode folds them as ((name * 31 + key1) * 31 + key2) * 31 + key3, counting a null
 * key as 0. The factory and inspector info take no part, so instances with equal name and keys
 * compare equal even with different factories.
 */
class FqNameModifier(
    val fqName: String,
    val keyOne: Any?,
    val keyTwo: Any?,
    val keyThree: Any?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
) : ComposedModifier(inspectorInfo, factory) {

  override fun equals(other: Any?): Boolean {
    return other is FqNameModifier &&
        fqName == other.fqName &&
        keyOne == other.keyOne &&
        keyTwo == other.keyTwo &&
        keyThree == other.keyThree
  }

  override fun hashCode(): Int {
    return (((fqName.hashCode() * 31 + (keyOne?.hashCode() ?: 0)) * 31).let {
      it + (keyTwo?.hashCode() ?: 0)
    } * 31).let { it + (keyThree?.hashCode() ?: 0) }
  }
}
