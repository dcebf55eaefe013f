/*
 * Routes each emitted flow value to one of several unrelated targets chosen by case. Cases 0 to 5
 * set a picture-in-picture source rect hint, tell a pager that scrolling stopped, call a stored
 * Boolean callback, write a number as Float progress, forward the value to a producer channel, or
 * emit it into a LiveData scope. Any other case stores Firebase sessions data. A mistyped target
 * or value throws ClassCastException at emit time.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import androidx.activity.Api26Impl
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.lifecycle.LiveDataScope
import com.google.firebase.sessions.FirebaseSessionsData
import com.google.firebase.sessions.SessionDatastoreImpl
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class SwitchingFlowCollector(
    val target: Any,
    val case: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (case) {
            0 -> {
                val target = target as Activity
                val value = value as Rect
                Api26Impl.setPipParamsSourceRectHint(target, value)
            }

            1 -> {
                val target = target as PagerState
                target.updateOnScrollStopped()
            }

            2 -> {
                val target = target as State<(Boolean) -> Unit>
                val value = value as Boolean
                target.value(value)
            }

            3 -> {
                val value = value as Number
                val progressState = target as ScrollProgressState
                progressState.progress.value = value.toFloat()
            }

            4 -> {
                val channel = target as ProducerScope<Any?>
                // send suspends while the channel's buffer is full, which makes the collector hold
                // back the upstream flow.
                channel.send(value)
            }

            5 -> {
                val target = target as LiveDataScope<Any?>
                target.emit(value)
            }

            else -> {
                val value = value as FirebaseSessionsData
                val target = target as SessionDatastoreImpl
                target.currentSessionFromDatastore.set(value)
            }
        }
    }
}
