package com.dravador.namola.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dravador.namola.extensions.startForegroundLocationService
import com.dravador.namola.service.LocationService
import com.dravador.namola.wrapper.location.GeofenceEvent

class GeofencePendingIntentReceiver : BroadcastReceiver() {

	// Leaving the geofence around the last location (LocationHandler.setGeofence) wakes the
	// location service, which clears the geofence and sets a new one at the next location.
	override fun onReceive(context: Context?, intent: Intent?) {
		context ?: return
		if (intent?.action != "com.dravador.namola.geofencereceiver") return

		// An event the services library can't read is dropped.
		val event = try {
			GeofenceEvent.fromIntent(intent)
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
		if (event != null) {
			context.startForegroundLocationService(LocationService.ACTION_GEOFENCE_TRIGGERED)
		}
	}
}
