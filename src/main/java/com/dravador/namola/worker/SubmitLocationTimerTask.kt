/*
 * Each run of this timer task calls LocationSubmitter.submitLocation with no location.
 */
package com.dravador.namola.worker

import java.util.TimerTask

class SubmitLocationTimerTask : TimerTask() {
    override fun run() {
        LocationSubmitter.submitLocation(null)
    }
}
