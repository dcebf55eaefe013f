/*
 * Lets a caller receive each new Location by subclassing and overriding onLocationChanged.
 */
package com.dravador.namola.service

import android.location.Location

public abstract class LocationChangedCallback {
    public abstract fun onLocationChanged(location: Location)
}
