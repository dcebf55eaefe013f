/*
 * Turns the app's activity-triggered broadcast into an activity-transition request to the
 * foreground location service.
 */
package com.dravador.namola.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dravador.namola.extensions.startForegroundLocationService

class DetectedActivityReceiver : BroadcastReceiver() {

	override fun onReceive(context: Context?, intent: Intent) {
		// Any other action is ignored, and a null context starts nothing.
		if (intent.action != null && intent.action == "com.dravador.namola.action.ACTIVITY_TRIGGERED") {
			context?.startForegroundLocationService(
				"ACTION_PROCESS_ACTIVITY_TRANSITION"
			)
		}
	}
}
