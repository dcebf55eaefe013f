/*
 * Defines a source of periodic location fixes, plus the error type its implementations throw.
 */
package com.dravador.namola.location

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationClient {

    fun getLocationUpdates(interval : Long, backgroundTrackingPriority : Int) : Flow<Location>

    class LocationException(message: String): Exception(message)
}
