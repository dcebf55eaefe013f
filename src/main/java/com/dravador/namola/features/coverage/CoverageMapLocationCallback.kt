/*
 * Location callback for the HMS location service that hands availability changes and each location
 * result straight on to the base LocationCallback handlers.
 */
package com.dravador.namola.features.coverage

import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult

class CoverageMapLocationCallback : LocationCallback() {
    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        locationResult.lastLocation
    }
}
