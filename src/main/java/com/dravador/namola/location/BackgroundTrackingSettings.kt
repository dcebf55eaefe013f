/*
 * Contract exposing one integer location priority for background tracking on a given location
 * stack.
 */
package com.dravador.namola.location

interface BackgroundTrackingSettings {
    val backgroundTrackingPriority: Int
}
