/*
 * A composed modifier compared only by fqName and value, so two instances with equal pairs count
 * as equal whatever inspector or factory lambdas they carry.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

class FqNameInspectableModifier(
    val fqName: String,
    val value: Any?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
) : ComposedModifier(inspectorInfo, factory) {

    override fun equals(other: Any?): Boolean {
        return other is FqNameInspectableModifier && this.fqName == other.fqName &&
            this.value == other.value
    }

    override fun hashCode(): Int {
        // Mirrors equals, counting a null value as 0.
        return 31 * fqName.hashCode() + (value?.hashCode() ?: 0)
    }
}
