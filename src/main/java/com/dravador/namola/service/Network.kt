package com.dravador.namola.service

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network, as the request queue checks before sending.
 */
object Network {

    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
