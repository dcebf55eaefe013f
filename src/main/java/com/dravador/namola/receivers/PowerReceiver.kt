/*
 * Logs each charger plug or unplug with its time and direction, then starts the location service
 * with the power-changed action.
 */
package com.dravador.namola.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dravador.namola.data.model.DebugLogItem
import com.dravador.namola.extensions.startForegroundLocationService
import com.dravador.namola.service.LocationService

class PowerReceiver : BroadcastReceiver() {

	// Plugging the charger in or out wakes the location service.
	override fun onReceive(context: Context?, intent: Intent?) {
		context ?: return
		val action = intent?.action
		// Any other action, or a null intent, falls through with neither a log entry nor a service
		// start.
		if (action == Intent.ACTION_POWER_CONNECTED || action == Intent.ACTION_POWER_DISCONNECTED) {
			// The flag is true when plugged in, false when unplugged.
			DebugLogItem.putDebugLogItem(System.currentTimeMillis(), action == Intent.ACTION_POWER_CONNECTED)

			context.startForegroundLocationService(LocationService.ACTION_POWER_CHANGED)
		}
	}
}
