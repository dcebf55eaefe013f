/*
 * Tracks per key when a worker was last enqueued, started and completed, in seconds from
 * Main.getTimestampSeconds. Each setter stamps its field, then saves through
 * LocationHandler.setState. setLastStarted also zeroes lastCompleted so that a running worker
 * reads as unfinished.
 */
package com.dravador.namola.service.api

import com.dravador.namola.Main
import com.dravador.namola.service.LocationHandler

class WorkerState(var key: String) {
    var lastEnqueued: Long
    var lastStarted: Long
    var lastCompleted: Long
    fun insertUpdate() {
        LocationHandler.setState(this)
    }

    fun setLastEnqueued() {
        lastEnqueued = Main.getTimestampSeconds()
        insertUpdate()
    }

    fun setLastCompleted() {
        lastCompleted = Main.getTimestampSeconds()
        insertUpdate()
    }

    fun setLastStarted() {
        lastStarted = Main.getTimestampSeconds()
        lastCompleted = 0
        insertUpdate()
    }

    /**
     * Returns true if any of four rules holds; for example, with interval 900, a run completed
     * 1000 seconds ago meets the second rule.
     */
    fun requiresRestart(restartInterval: Int): Boolean {
        // first load
        if (lastEnqueued == 0L && lastStarted == 0L) {
            return true
        }

        // last run completed more than <restartInterval> ago
        if (lastStarted != 0L && lastCompleted != 0L && Main.getTimestampSeconds() - lastCompleted > restartInterval) {
            return true
        }

        // enqueued more than twice the interval ago
        if (Main.getTimestampSeconds() - lastEnqueued > restartInterval * 2) {
            return true
        }

        // started and completed more than <restartInterval> ago
        return lastStarted > 0 && Main.getTimestampSeconds() - lastStarted > restartInterval && lastCompleted > 0 && Main.getTimestampSeconds() - lastCompleted > restartInterval
    }

    /**
     * All three stamps start at zero, which requiresRestart reads as a first load.
     */
    init {
        lastStarted = 0
        lastEnqueued = lastStarted
        lastCompleted = lastEnqueued
    }
}
