package unnamed

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests

/**
 * Runs the transformer's error handling for the processed events unless [eventId] is in its set.
 */
class ProcessedEventsErrorReporter(val eventId: Int?, val processedEvents: List<Any>) : Runnable {
    override fun run() {
        // Ids already in the set are skipped. A null id is looked up the same way.
        if (!AppEventsConversionsAPITransformerWebRequests.a.contains(eventId)) {
            AppEventsConversionsAPITransformerWebRequests.handleError(eventId, processedEvents, 5)
        }
    }
}
