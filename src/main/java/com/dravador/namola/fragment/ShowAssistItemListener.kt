/*
 * Animation listener that, when an animation ends, wraps its stored RealmIncident in an Incident
 * and passes it to the fragment's loadMessageHistory; start and repeat events do nothing.
 */
package com.dravador.namola.fragment

import android.view.animation.Animation
import com.dravador.namola.data.model.Incident
import com.dravador.namola.data.realm.RealmIncident

class ShowAssistItemListener(
        private val fragment: HistoryFragment,
        private val realmIncident: RealmIncident
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        val incident = Incident(realmIncident)
        fragment.loadMessageHistory(incident)
    }
}
