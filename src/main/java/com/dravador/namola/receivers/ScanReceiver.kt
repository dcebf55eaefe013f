package com.dravador.namola.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import com.dravador.namola.extensions.startForegroundLocationService
import com.dravador.namola.service.LocationService

class ScanReceiver : BroadcastReceiver() {

	// New WiFi scan results go to the location service, which compares them with the last scan
	// and starts tracking only when the networks in range changed.
	override fun onReceive(context: Context?, intent: Intent?) {
		if (intent?.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
			context?.startForegroundLocationService(LocationService.ACTION_WIFI_SCANNED)
		}
	}
}
