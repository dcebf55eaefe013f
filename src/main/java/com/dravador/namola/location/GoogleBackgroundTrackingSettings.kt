/*
 * Converts the app's background tracking setting into a Play services priority: 1 low power, 2
 * balanced, 3 high accuracy, anything else passive.
 */
package com.dravador.namola.location

import com.google.android.gms.location.Priority
import com.dravador.namola.Main

class GoogleBackgroundTrackingSettings : BackgroundTrackingSettings {

    /**
     * Computed on each read, so a changed setting applies to the next request.
     */
    override val backgroundTrackingPriority: Int get() {
        return when (Main.settingsBackgroundTracking) {
            1 -> Priority.PRIORITY_LOW_POWER
            2 -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
            3 -> Priority.PRIORITY_HIGH_ACCURACY
            else -> Priority.PRIORITY_PASSIVE
        }
    }
}
