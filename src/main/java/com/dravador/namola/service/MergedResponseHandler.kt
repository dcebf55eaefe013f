/*
 * Passes each API response to the caller's handler and then moves the shared API queue on. Every
 * path ends in one of two moves: it drops the head item (clear currentItem, poll, clear
 * processing, call processQueue), or, for a status 0 failure on an item marked retry, it counts an
 * attempt and sends the same item again. Status 0 also marks the connection as lost through
 * Main.setConnectionAvailable(false).
 */
package com.dravador.namola.service

import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.core.model.response.StatusCodes
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.ResponseHandler
import org.json.JSONObject

/**
 * Wraps the caller's handler and advances the shared API queue after each response. One item
 * finishes before the next is sent. It holds API's lock, as ApiRequestRunnable does while queueing
 * on its own thread, so no request is queued while the queue is half advanced.
 */
class MergedResponseHandler : ResponseHandler() {
    /**
     * The caller sees the result before the queue moves. poll then removes the item that
     * processQueue only peeked.
     */
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) = synchronized(API) {
        if (originalResponseHandler != null) {
            originalResponseHandler?.onSuccess(statusCode, headers, response)
        }

        API.currentItem = null
        API.queue.poll()
        API.processing = false
        API.processQueue()
    }

    override fun onFailure(statusCode: Int, errorResponse: Array<Header>?, responseString: String?, throwable: Throwable?) = synchronized(API) {
        // An unauthorized answer always ends the item, even one marked retry. The queue moves on
        // before the caller is told, and any exception from the caller is swallowed.
        if (statusCode == StatusCodes.UNAUTHORIZED) {
            API.currentItem = null
            API.queue.poll()
            API.processing = false
            API.processQueue()
            try {
                originalResponseHandler?.onFailure(statusCode, errorResponse, responseString, throwable)
            } catch (e: Exception) {
            }
            return@synchronized
        }

        if (originalResponseHandler != null) {
            // Any nonzero status means the server answered, so the item is finished whatever its
            // retry flag.
            if (statusCode != 0) {
                try {
                    originalResponseHandler?.onFailure(statusCode, errorResponse, responseString, throwable)
                } catch (e: Exception) {
                }

                API.currentItem = null
                API.queue.poll()
                API.processing = false
                API.processQueue()
            } else {
                if (NamolaApplication.context != null) {
                    try {
                        // Status 0 means no HTTP answer. The caller gets the no-connection string
                        // instead of responseString, and is not called at all when the application
                        // context is null.
                        originalResponseHandler?.onFailure(statusCode, errorResponse, NamolaApplication.context!!.getString(R.string.error_no_connection), throwable)
                    } catch (e: Exception) {
                    }
                }

                Main.setConnectionAvailable(false)
                // For example, a retry item that fails twice while offline gets incrementAttempts
                // twice, is resent each time, and the caller's onFailure runs on both failures. If
                // processCurrentItemQueued finds no connection it returns at once, so the item
                // stays current with processing false and is not polled.
                if (API.currentItem != null && API.currentItem?.retry!!) {
                    API.currentItem?.incrementAttempts()
                    API.processing = false
                    API.processCurrentItemQueued()
                } else {
                    API.currentItem = null
                    API.queue.poll()
                    API.processing = false
                    API.processQueue()
                }
            }
        } else {
            // Without a caller handler the same rules apply, only with no notification.
            if (statusCode != 0) {
                API.currentItem = null
                API.queue.poll()
                API.processing = false
                API.processQueue()
            } else {
                Main.setConnectionAvailable(false)
                if (API.currentItem != null && API.currentItem?.retry!!) {
                    API.currentItem?.incrementAttempts()
                    API.processing = false
                    API.processCurrentItemQueued()
                } else {
                    API.currentItem = null
                    API.queue.poll()
                    API.processing = false
                    API.processQueue()
                }
            }
        }
    }

    /**
     * Variant for failures that carry a JSON body, following the same queue rules.
     */
    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) = synchronized(API) {
        if (statusCode == StatusCodes.UNAUTHORIZED) {
            API.currentItem = null
            API.queue.poll()
            API.processing = false
            API.processQueue()
            originalResponseHandler?.onFailure(statusCode, headers, throwable, errorResponse)
            return@synchronized
        }

        if (originalResponseHandler != null) {
            if (statusCode != 0) {
                originalResponseHandler?.onFailure(statusCode, headers, throwable, errorResponse)
                API.currentItem = null
                API.queue.poll()
                API.processing = false
                API.processQueue()
            } else {
                // Status 0 is passed to the caller's string overload with the no-connection text
                // and a new Throwable. NamolaApplication.context must be non-null on this path.
                originalResponseHandler?.onFailure(
                    statusCode, headers,
                    NamolaApplication.context!!.getString(R.string.error_no_connection), Throwable()
                )
                Main.setConnectionAvailable(false)
                if (API.currentItem != null && API.currentItem?.retry!!) {
                    API.currentItem?.incrementAttempts()
                    API.processing = false
                    API.processCurrentItemQueued()
                } else {
                    API.currentItem = null
                    API.queue.poll()
                    API.processing = false
                    API.processQueue()
                }
            }
        } else {
            if (statusCode != 0) {
                API.currentItem = null
                API.queue.poll()
                API.processing = false
                API.processQueue()
            } else {
                Main.setConnectionAvailable(false)
                if (API.currentItem != null && API.currentItem?.retry!!) {
                    API.currentItem?.incrementAttempts()
                    API.processing = false
                    API.processCurrentItemQueued()
                } else {
                    API.currentItem = null
                    API.queue.poll()
                    API.processing = false
                    API.processQueue()
                }
            }
        }
    }
}
