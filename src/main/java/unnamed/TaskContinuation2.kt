/*
 * Bolts continuation that, once task finishes, completes tcs by running the wrapped continuation
 * on executor, passing ct along. mode selects whether this goes through Task.completeImmediately
 * or Task.completeAfterTask. The casts are unchecked, so the continuation's real return type must
 * match the mode.
 */
package unnamed

import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import java.util.concurrent.Executor

class TaskContinuation2<TResult, TContinuationResult>(
    private val tcs: TaskCompletionSource<TContinuationResult>,
    private val continuation: Continuation<TResult, *>,
    private val executor: Executor,
    private val ct: CancellationToken?,
    private val mode: Int
) : Continuation<TResult, Unit?> {
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<TResult>): Unit? {
        when (mode) {
            // mode 0 completes with the continuation's result, otherwise with the task it returns
            0 -> Task.completeImmediately(
                tcs, continuation as Continuation<TResult, TContinuationResult>, task, executor, ct
            )
            else -> Task.completeAfterTask(
                tcs, continuation as Continuation<TResult, Task<TContinuationResult>>, task, executor, ct
            )
        }
        // The outcome is delivered through tcs, so this continuation's own result is always null.
        return null
    }
}
