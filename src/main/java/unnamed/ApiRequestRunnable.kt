package unnamed

import android.content.Context
import com.dravador.namola.service.API
import com.dravador.namola.service.MergedResponseHandler
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.api.QueueItem

class ApiRequestRunnable(
    val context: Context,
    val requestMethod: Int,
    val path: String,
    val body: ByteArray?,
    val params: HashMap<String, String>?,
    val responseHandler: JsonHttpResponseHandler?,
    val cacheEnabled: Boolean,
    val retryEnabled: Boolean,
    val replaceExisting: Boolean
) : Runnable {
    override fun run() = synchronized(API) {
        val newItem = QueueItem(context, requestMethod, path, body, params, MergedResponseHandler().apply {
            // The merge handler wraps the caller's handler, which may be null.
            originalResponseHandler = responseHandler
        }, cacheEnabled, retryEnabled)
        // With replaceExisting, a queued item equal to the new one is removed first, so the new
        // item goes to the end. Without it, equal items can both be queued. The item in flight
        // stays: its answer polls the head of the queue, which must still be that item.
        if (replaceExisting && API.queue.contains(newItem) && newItem != API.currentItem) {
            API.queue.remove(newItem)
        }
        API.queue.add(newItem)
        API.processQueue()
    }
}
