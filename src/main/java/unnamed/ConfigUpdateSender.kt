package unnamed

import com.google.firebase.remoteconfig.ConfigUpdate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * trySendBlocking blocks the thread running this until the channel accepts the update. If the
 * channel is closed, the failure result is dropped.
 */
class ConfigUpdateSender(val sendChannel: ProducerScope<ConfigUpdate>, val configUpdate: ConfigUpdate, val type: Int) : Runnable {

    // Every variant forwards the update the same way
    override fun run() {
        sendChannel.trySendBlocking(configUpdate)
    }
}
