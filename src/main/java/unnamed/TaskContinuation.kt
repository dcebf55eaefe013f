/*
 * A Bolts continuation whose behaviour is set by mode. Modes 0 and 1 run the wrapped continuation
 * only if the earlier task succeeded and no cancellation was requested; otherwise they return a
 * cancelled or failed task. Mode 0 chains with continueWith and mode 1 with continueWithTask. Any
 * other mode copies the task's outcome into a TaskCompletionSource and returns null.
 */
package unnamed

import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource

class TaskContinuation(
    val cancellationToken: CancellationToken?,
    val payload: Any,
    val mode: Int
) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        when (mode) {
            0 -> {
                val continuation = payload as Continuation<Any?, Any?>

                // The order of checks matters: a requested cancellation wins even over a fault,
                // and a fault is passed on with its original error.
                return when {
                    cancellationToken?.isCancellationRequested == true ->
                        Task.cancelled<Any?>()
                    task.isFaulted ->
                        Task.forError<Any?>(task.error)
                    task.isCancelled ->
                        Task.cancelled<Any?>()
                    else ->
                        task.continueWith(continuation)
                }
            }
            1 -> {
                // This continuation returns a Task, which continueWithTask then unwraps.
                val continuation = payload as Continuation<Any?, Task<Any?>>

                return when {
                    cancellationToken?.isCancellationRequested == true ->
                        Task.cancelled<Any?>()
                    task.isFaulted ->
                        Task.forError<Any?>(task.error)
                    task.isCancelled ->
                        Task.cancelled<Any?>()
                    else ->
                        task.continueWithTask(continuation)
                }
            }
            else -> {
                val source = payload as TaskCompletionSource<Any?>
                // Here the task's own cancellation is checked before a fault, the reverse of modes
                // 0 and 1. Whichever branch runs, the outcome reaches the caller only through the
                // source.
                if (cancellationToken?.isCancellationRequested == true) {
                    source.setCancelled()
                } else if (task.isCancelled) {
                    source.setCancelled()
                } else if (task.isFaulted) {
                    source.setError(task.error)
                } else {
                    source.setResult(task.result)
                }
                return null
            }
        }
    }
}
