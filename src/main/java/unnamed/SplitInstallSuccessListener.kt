/*
 * Success listener that filters a list of split install session states and offers the remaining
 * ones to a coroutine channel producer.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.ktx.tryOffer
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends every split install session whose id is not in [sessionIds] to [producer].
 */
class SplitInstallSuccessListener(private val sessionIds: LinkedHashSet<Int>?,
                                  private val producer: ProducerScope<SplitInstallSessionState?>) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        val states = result as List<SplitInstallSessionState>
        val state = ArrayList<SplitInstallSessionState>()
        for (splitInstallSessionState in states) {
            if (!sessionIds!!.contains(splitInstallSessionState.sessionId())) {
                state.add(splitInstallSessionState)
            }
        }
        // tryOffer does not suspend, so a state the channel cannot take right away is dropped
        // rather than waited for.
        state.forEach { tryOffer(producer, it) }
    }
}
