/*
 * Receives the repeating alarm broadcast and starts the location service in the foreground with
 * the alarm action.
 */
package com.dravador.namola.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dravador.namola.extensions.startForegroundLocationService
import com.dravador.namola.service.LocationService

class AlarmIntentReceiver : BroadcastReceiver() {

	// The last ditch repeating alarm that LocationHandler.start() schedules every 10 minutes.
	override fun onReceive(context: Context?, intent: Intent?) {
		// Other actions are ignored, a null intent fails this check, and a null context makes the
		// start a no-op.
		if (intent?.action == "com.dravador.namola.alarmreceiver") {
			context?.startForegroundLocationService(LocationService.ACTION_ALARM)
		}
	}
}
