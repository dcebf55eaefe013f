package unnamed

import androidx.lifecycle.Observer

/**
 * Passes each observed value to the given function. The kind only tells the callers apart.
 */
class FunctionObserver(private val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
