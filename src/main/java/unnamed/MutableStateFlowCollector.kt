/*
 * Stores each emitted flow value into a Compose MutableState. The value is cast to Boolean when
 * type is 0 and to IntRange otherwise, and a value of another type makes the cast throw.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class MutableStateFlowCollector<T>(val state: MutableState<T>, val type: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when(type) {
            0 -> {
                val loading = value as Boolean
                state.value = loading as T
            }
            else -> {
                val range = value as IntRange
                state.value = range as T
            }
        }
    }
}
