package com.elbevio.geohash

import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application: these rules need no app start-up.
@Config(application = android.app.Application::class)
class GeoHashTest {

    @Test
    fun encodesTheStandardBase32Geohash() {
        assertEquals("u4pruydqqvj", GeoHash.fromCoordinates(57.64911, 10.40744, 11).toString())
        assertEquals("ezs42", GeoHash.fromCoordinates(42.6, -5.6, 5).toString())
        assertEquals("k3vp520j", GeoHash.fromCoordinates(-33.9249, 18.4241, 8).toString())
    }

    @Test
    fun aLocationAndItsCoordinatesGiveTheSameCell() {
        val location = Location("test")
        location.latitude = -26.2041
        location.longitude = 28.0473
        val hash = GeoHash.fromLocation(location, 10).toString()
        assertEquals(GeoHash.fromCoordinates(-26.2041, 28.0473, 10).toString(), hash)
        // A shorter hash is a prefix of a longer one, so nearby points share a cache key.
        assertEquals(hash.substring(0, 8), GeoHash.fromLocation(location, 8).toString())
    }
}
