/*
 * On each connectivity broadcast, logs whether WiFi and mobile networks are available and
 * connected, then starts the location service with the connection-changed action.
 */
package com.dravador.namola.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.dravador.namola.data.model.DebugLogItem
import com.dravador.namola.extensions.startForegroundLocationService
import com.dravador.namola.service.LocationService

class ConnectionReceiver : BroadcastReceiver() {

	// A change of network connectivity wakes the location service.
	@Suppress("DEPRECATION")
	override fun onReceive(context: Context?, intent: Intent?) {
		context ?: return
		// Only the legacy connectivity broadcast is handled, and it and the per-type network info
		// calls are deprecated, hence the suppression.
		if (intent?.action != ConnectivityManager.CONNECTIVITY_ACTION) return

		val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		// Either network type may be absent, and the null-safe checks then log false for it.
		val wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
		val mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
		DebugLogItem.putDebugLogItem(
			System.currentTimeMillis(),
			wifi?.isAvailable == true,
			mobile?.isAvailable == true,
			wifi?.isConnected == true,
			mobile?.isConnected == true
		)

		context.startForegroundLocationService(LocationService.ACTION_CONNECTION_CHANGED)
	}
}
