/*
 * Collects a Boolean flow into a shared BooleanRef, so each emitted value overwrites the one
 * before it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class BooleanFlowCollector(
    private val flag: Ref.BooleanRef
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        flag.element = value
    }
}
