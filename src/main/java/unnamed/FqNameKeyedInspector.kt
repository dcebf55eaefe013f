/*
 * A composed modifier whose equality depends only on fqName and the contents of keys, so
 * separately built instances with equal names and keys compare equal even though their lambdas
 * differ.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

internal class FqNameKeyedInspector(
    val fqName: String,
    val keys: Array<out Any?>,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier,
) : ComposedModifier(inspectorInfo, factory) {
    override fun equals(other: Any?): Boolean {
        return other is FqNameKeyedInspector &&
            fqName == other.fqName &&
            keys.contentEquals(other.keys)
    }

    /**
     * Combines both parts, for example a name hash of 2 and a keys hash of 5 gives 67.
     */
    override fun hashCode(): Int {
        return fqName.hashCode() * 31 + keys.contentHashCode()
    }
}
