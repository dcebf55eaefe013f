package unnamed

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Runs [action] once a Play services task has succeeded; the task's result is not used.
 */
class SuccessListenerAdapter(private val action: () -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        action()
    }
}
