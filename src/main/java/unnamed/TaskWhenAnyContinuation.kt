/*
 * Lets the first Bolts task to finish win the compare-and-set on the shared flag and become the
 * result of the shared completion source. Later tasks only have their error read.
 */
package unnamed

import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import java.util.concurrent.atomic.AtomicBoolean

class TaskWhenAnyContinuation : Continuation<Any?, Void> {

    private val isAnyTaskComplete: AtomicBoolean
    private val firstCompleted: TaskCompletionSource<Task<Any?>>
    private val mode: Int

    constructor(isAnyTaskComplete: AtomicBoolean?, firstCompleted: TaskCompletionSource<Task<Any?>>?, mode: Int) {
        // Both shared objects are required, and a null argument throws NullPointerException.
        this.isAnyTaskComplete = isAnyTaskComplete!!
        this.firstCompleted = firstCompleted!!
        this.mode = mode
    }

    override fun then(task: Task<Any?>): Void? {
        if (isAnyTaskComplete.compareAndSet(false, true)) {
            firstCompleted.setResult(task)
        } else {
            task.error // Only the error is read; its value is not used.
        }
        return null
    }
}
