/*
 * Checks two location helpers on a bare Application. PolylineDecoder turns an encoded polyline
 * into points. LocationHelper.isBetterLocation decides whether a new fix should replace the
 * current one, judged by age, accuracy and provider.
 */
package com.dravador.namola.helper

import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application: these rules need no app start-up.
@Config(application = android.app.Application::class)
class GeoHelpersTest {

    @Test
    fun decodesEncodedPolylines() {
        val points = PolylineDecoder().decode("_p~iF~ps|U_ulLnnqC_mqNvxq`@")!!
        assertEquals(3, points.size)
        assertEquals(38.5, points[0].latitude, 1e-9)
        assertEquals(-120.2, points[0].longitude, 1e-9)
        assertEquals(40.7, points[1].latitude, 1e-9)
        assertEquals(-120.95, points[1].longitude, 1e-9)
        assertEquals(43.252, points[2].latitude, 1e-9)
        assertEquals(-126.453, points[2].longitude, 1e-9)
        // A null input gives null rather than an empty list.
        assertNull(PolylineDecoder().decode(null))
        // A cut-off string keeps the whole points before the cut.
        assertEquals(1, PolylineDecoder().decode("_p~iF~ps|U_ulL")!!.size)
    }

    /**
     * Builds a fix with only provider, time in milliseconds and accuracy in metres set, the fields
     * the decision reads.
     */
    private fun fix(provider: String, time: Long, accuracy: Float) = Location(provider).apply {
        this.time = time
        this.accuracy = accuracy
    }

    @Test
    fun aLocationFixReplacesTheCurrentOneOnlyWhenBetter() {
        val current = fix("gps", 1_000_000, 20f)
        // With no current fix, any new fix is better.
        assertTrue(LocationHelper.isBetterLocation(current, null))
        // 121 s newer wins despite 500 m accuracy.
        assertTrue(LocationHelper.isBetterLocation(fix("network", 1_000_000 + 121_000, 500f), current))
        // 121 s older loses even at 5 m against 20 m.
        assertFalse(LocationHelper.isBetterLocation(fix("gps", 1_000_000 - 121_000, 5f), current))
        // 10 s older but more accurate (10 m against 20 m) still wins.
        assertTrue(LocationHelper.isBetterLocation(fix("network", 990_000, 10f), current))
        // 10 s newer and 100 m less accurate wins only from the same provider. A different
        // provider loses, as does a 280 m loss.
        assertTrue(LocationHelper.isBetterLocation(fix("gps", 1_010_000, 120f), current))
        assertFalse(LocationHelper.isBetterLocation(fix("network", 1_010_000, 120f), current))
        assertFalse(LocationHelper.isBetterLocation(fix("gps", 1_010_000, 300f), current))
    }
}
