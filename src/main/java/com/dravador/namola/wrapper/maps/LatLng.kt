package com.dravador.namola.wrapper.maps

import android.location.Location

/**
 * A position in degrees, independent of the Google and Huawei map libraries. The coordinates are
 * mutable, so callers can nudge a position in place.
 */
class LatLng(var latitude: Double, var longitude: Double) {

    constructor(location: Location) : this(location.latitude, location.longitude)

    override fun equals(other: Any?): Boolean =
        other is LatLng && other.latitude == latitude && other.longitude == longitude

    override fun hashCode(): Int = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString(): String = "LatLng($latitude, $longitude)"
}
