/*
 * Starts collecting location updates for a FindFragment in the given scope, using its background
 * tracking settings and priority. Collection lasts until the scope is cancelled.
 */
package com.dravador.namola.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun updateLocation(scope: CoroutineScope, fragment: FindFragment) {
    fragment.locationClient!!
        .getLocationUpdates(
            fragment.applyBackgroundTrackingSettings(),
            fragment.backgroundTrackingSettings!!.backgroundTrackingPriority
        )
        .catch { fragment.onUpdateLocationError(it) }
        .onEach { fragment.handleLocationUpdate(scope, it) }
        .launchIn(scope)
}
