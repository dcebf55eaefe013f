/*
 * Runnable whose taskIndex picks the work and the type payload is cast to: 0 calls it as a
 * no-argument function, 1 handles a stored hover event on an AndroidComposeView, and any other
 * index runs a semantics pass on an AndroidComposeViewAccessibilityDelegateCompat that sends
 * property change events and pane appear and disappear events. A payload of the wrong type fails
 * its cast.
 */
package unnamed

import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import androidx.collection.ArraySet
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat.SemanticsNodeCopy
import androidx.compose.ui.platform.hasPaneTitle
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

class ViewRunnable(private val payload: Any, private val taskIndex: Int) :
    Runnable {
    override fun run() {
        when (taskIndex) {
            0 -> {
                (payload as () -> Unit)()
            }
            1 -> {
                (payload as AndroidComposeView).m0 = false
                // The stored event must be non-null and a hover exit: a null throws at !!, any
                // other action throws IllegalStateException, and only a hover exit reaches m.
                val lastEvent = payload.g0
                if (lastEvent!!.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException(
                        "The ACTION_HOVER_EXIT event was not cleared.".toString()
                    )
                }
                payload.m(lastEvent)
            }
            else -> {
                with (payload as AndroidComposeViewAccessibilityDelegateCompat) {
                    AccessibilityUtils.measureAndLayout(d, false, 1, null)
                    r(d.semanticsOwner.unmergedRootSemanticsNode, C)
                    sendSemanticsPropertyChangeEvents(e())

                    // Update the pane title information.
                    val toRemove = ArraySet<Int>()
                    // An id is dropped, and p gets PANE_DISAPPEARED, when its node is gone from
                    // e() or lost its pane title; the title is read from B before B is cleared
                    // below. Ids are gathered in toRemove and removed after the loop, so w is not
                    // changed while iterated.
                    for (id in w) {
                        val semanticsNode = e()[id]?.semanticsNode
                        if (semanticsNode == null || !hasPaneTitle(semanticsNode)) {
                            toRemove.add(id)
                            p(
                                id,
                                AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED,
                                B[id]?.unmergedConfig
                                    ?.getOrNull(SemanticsProperties.PaneTitle)
                            )
                        }
                    }
                    w.removeAll(toRemove)

                    // clear the map and update it again
                    B.clear()

                    // B is rebuilt from e() only, so ids missing from e() drop out. PANE_APPEARED
                    // goes out only when the node has a pane title and w.add reports a change, so
                    // an id already in w is not announced twice.
                    for ((id, state) in e()) {
                        // Announce only panes that have just appeared
                        if (hasPaneTitle(state.semanticsNode) && w.add(id)) {
                            p(
                                id,
                                AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED,
                                state.semanticsNode.unmergedConfig
                                    .get(SemanticsProperties.PaneTitle)
                            )
                        }
                        B[id] =
                            SemanticsNodeCopy(state.semanticsNode, e())
                    }

                    // C is replaced only after r was given its previous value at the start of this
                    // pass.
                    C = SemanticsNodeCopy(
                        d.semanticsOwner.unmergedRootSemanticsNode, e()
                    )
                    D = false
                }
            }
        }
    }
}
