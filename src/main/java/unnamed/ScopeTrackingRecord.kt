package unnamed

import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.collection.IdentityArraySet

/** Holds a [RecomposeScopeImpl] together with an index and a set of instances. */
class ScopeTrackingRecord(
    val scope: RecomposeScopeImpl,
    val index: Int,
    var instances: IdentityArraySet<Any>?
)
