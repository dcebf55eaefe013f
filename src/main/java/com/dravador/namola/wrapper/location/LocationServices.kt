/*
 * Creates a FusedLocationProviderClient wrapper for the given, possibly null, context through a
 * companion factory.
 */
package com.dravador.namola.wrapper.location

import android.content.Context

class LocationServices {
    companion object {
        fun getFusedLocationProviderClient(
            context: Context?
        ): FusedLocationProviderClient {
            return FusedLocationProviderClient(context)
        }
    }

    fun checkLocationSettings() {

    }
}
