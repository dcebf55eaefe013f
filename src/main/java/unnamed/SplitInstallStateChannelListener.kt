/*
 * Records each split install update's session id and forwards the state into the producer's
 * channel with tryOffer, so updates flow out while ids are kept.
 */
package unnamed

import com.google.android.play.core.ktx.tryOffer
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import kotlinx.coroutines.channels.ProducerScope

class SplitInstallStateChannelListener
(private val sessionIds: LinkedHashSet<Int>
    , private val producerScope: ProducerScope<SplitInstallSessionState>) :
    SplitInstallStateUpdatedListener {
    override fun onStateUpdate(splitInstallSessionState: SplitInstallSessionState) {
        val sessionId = splitInstallSessionState.sessionId()
        // A repeated id leaves the LinkedHashSet unchanged, keeping first-seen order.
        sessionIds.add(sessionId)
        tryOffer(producerScope, splitInstallSessionState)
    }
}
