/*
 * Runs one step of a Room multi-instance invalidation client's lifecycle, chosen by the type set
 * at construction. The client object holds the service, callback, name, id, tracker and observer
 * that both steps read or write.
 */
package unnamed

import android.os.RemoteException
import androidx.room.MultiInstanceInvalidationClient
import io.sentry.android.core.SentryLogcatAdapter

class InvalidationRunnable : Runnable {

    val type: Int
    val client: MultiInstanceInvalidationClient

    constructor(client: MultiInstanceInvalidationClient, type: Int) {
        this.type = type
        this.client = client
    }

    // Type 0 registers the invalidation callback, any other type removes the observer
    override fun run() {
        when (type) {
            0 -> try {
                val service = client.service
                // With no bound service, nothing is registered and the observer is not added.
                if (service != null) {
                    // The observer is added only after registration returns an id. If the call
                    // throws RemoteException, the observer stays detached and the failure is only
                    // logged.
                    client.clientId = service.registerCallback(client.callback, client.name)
                    client.invalidationTracker.addObserver(client.observer)
                }
            } catch (e: RemoteException) {
                SentryLogcatAdapter.w("ROOM", "Cannot register multi-instance invalidation callback", e)
            }
            else -> client.invalidationTracker.removeObserver(client.observer)
        }
    }
}
