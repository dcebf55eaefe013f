/*
 * Adapts a task's success and failure callbacks to a suspended coroutine, resuming it with either
 * the value or the exception.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl

/**
 * Resumes [continuation] with the outcome of a task.
 */
class TaskContinuationListener(continuation: CancellableContinuationImpl<Any?>, val variant: Int) :
    OnSuccessListener<Any?>, OnFailureListener {
    /**
     * Held as the CancellableContinuation interface, taking the implementation passed to the
     * constructor.
     */
    val continuation: CancellableContinuation<Any?> = continuation

    override fun onFailure(exception: Exception) {
        // All variants behave the same: the exception is rethrown where the coroutine is
        // suspended.
        when (variant) {
            0 -> continuation.resumeWith(Result.failure(exception))
            1 -> continuation.resumeWith(Result.failure(exception))
            else -> continuation.resumeWith(Result.failure(exception))
        }
    }

    override fun onSuccess(result: Any?) {
        when (variant) {
            0 -> continuation.resumeWith(Result.success(result))
            1 -> continuation.resumeWith(Result.success(result))
            else -> continuation.resumeWith(Result.success(result))
        }
    }
}
