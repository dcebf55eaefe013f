/*
 * Converts the background tracking setting into a Huawei location priority: 1 low power, 2
 * balanced, 3 high accuracy, anything else the literal 300.
 */
package com.dravador.namola.location

import com.huawei.hms.location.LocationRequest
import com.dravador.namola.Main

class HuaweiBackgroundTrackingSettings : BackgroundTrackingSettings {

    /**
     * Computed on each read, so a changed setting applies to the next request.
     */
    override val backgroundTrackingPriority: Int get() {
        return when (Main.settingsBackgroundTracking) {
            1 -> LocationRequest.PRIORITY_LOW_POWER
            2 -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            3 -> LocationRequest.PRIORITY_HIGH_ACCURACY
            else -> 300
        }
    }
}
