/*
 * After boot completes, restarts location tracking, but only for a logged-in user who already
 * holds location permissions.
 */
package com.dravador.namola.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dravador.namola.Main
import com.dravador.namola.extensions.hasLocationPermissions
import com.dravador.namola.extensions.startBackgroundLocationWorker
import com.dravador.namola.extensions.startForegroundLocationService
import com.dravador.namola.service.LocationService

class BootReceiver : BroadcastReceiver() {

	override fun onReceive(context: Context?, bootIntent: Intent?) {
		context ?: return

		if (bootIntent?.action == Intent.ACTION_BOOT_COMPLETED) {
			if (Main.isLoggedIn() && context.hasLocationPermissions()) {
				// Below API 31 it starts the foreground location service, unless LocationService
				// reports it is already running. From API 31 on, it starts the background location
				// worker instead.
				if (Build.VERSION.SDK_INT < 31) {
					if (!LocationService.isServiceRunning) {
						context.startForegroundLocationService("ACTION_START")
					}
				} else {
					context.startBackgroundLocationWorker()
				}
			}
		}
	}
}
