/*
 * Stores the fused-location results carried by a PendingIntent broadcast with LocationHandler, and
 * only while no app activity is visible.
 */
package com.dravador.namola.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dravador.namola.NamolaApplication
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.wrapper.location.LocationResult

class LocationPendingIntentReceiver : BroadcastReceiver() {

	// Receives location PendingIntent updates when the app is in the background.

	override fun onReceive(context: Context, intent: Intent) {
		if (!NamolaApplication.isActivityVisible) {

			val locations = LocationResult.extractResultLocations(intent)

			if (!locations.isNullOrEmpty()) {
				for (location in locations) {
					// Overwrites each location's provider with "fused intent" before it is stored.
					location.provider = "fused intent"

					// The first argument is the location's time divided by 1000, and the trailing
					// arguments are fixed as null, null and false.
					LocationHandler.putBatchLocationSample(
						location.time / 1000,
						location,
						null,
						null,
						false
					)
				}
			}
		}
	}
}
