/*
 * Pins JSONUtils and JSONComparator on small org.json objects. optString falls back on missing,
 * null or absent objects. merge copies one object's keys onto a new copy of another. areEqual
 * compares deeply, with numbers compared by value. JSONComparator orders objects by one integer
 * key.
 */
package com.dravador.namola.helper

import org.json.JSONArray
import org.json.JSONObject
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
class JSONUtilsTest {

    @Test
    fun optStringFallsBackForMissingAndNullValues() {
        val json = JSONObject("""{"town":"Durban","suburb":null,"radius":5}""")
        assertEquals("Durban", JSONUtils.optString(json, "town", ""))
        // A JSON null counts as missing, and a number comes back as its text, "5".
        assertEquals("", JSONUtils.optString(json, "suburb", ""))
        assertNull(JSONUtils.optString(json, "profileImageUrl", null))
        assertEquals("5", JSONUtils.optString(json, "radius", ""))
        assertNull(JSONUtils.optString(null, "town", null))
    }

    @Test
    fun mergeAddsTheLocationToTheContactConfig() {
        val config = JSONObject("""{"id":7,"firstName":"Ann","error":null}""")
        val location = JSONObject("""{"contactId":7,"error":{"key":"OFF"},"latitude":-29.8}""")
        // Keys from location override config's, so the null error becomes the location's object.
        // config itself is left without latitude, so a new object is returned.
        val merged = JSONUtils.merge(config, location)
        assertEquals("Ann", merged.getString("firstName"))
        assertEquals(-29.8, merged.getDouble("latitude"), 0.0)
        assertEquals("OFF", merged.getJSONObject("error").getString("key"))
        assertFalse(config.has("latitude"))
    }

    @Test
    fun areEqualComparesDeeplyAndNumbersByValue() {
        val loaded = JSONObject("""{"blood":"O+","allergies":["nuts","dust"],"weight":70}""")
        // Key order and 70 against 70.0 do not matter. Array order does, and so does a missing
        // key.
        assertTrue(JSONUtils.areEqual(JSONObject("""{"weight":70.0,"allergies":["nuts","dust"],"blood":"O+"}"""), loaded))
        assertFalse(JSONUtils.areEqual(JSONObject("""{"blood":"O+","allergies":["dust","nuts"],"weight":70}"""), loaded))
        assertFalse(JSONUtils.areEqual(JSONObject("""{"blood":"O+","allergies":["nuts","dust"]}"""), loaded))
        assertFalse(JSONUtils.areEqual(loaded, null))
        // JSONArray.get returns JSONObject.NULL for a null element, which areEqual treats as equal
        // to Kotlin null.
        assertTrue(JSONUtils.areEqual(JSONArray("[null]").get(0), null))
    }

    @Test
    fun mentionsSortByTheirStartPosition() {
        val mentions = arrayListOf(JSONObject("""{"lower":12}"""), JSONObject("""{"lower":3}"""), JSONObject("""{"lower":7}"""))
        // Sorts ascending by the named integer key: 12, 3, 7 becomes 3, 7, 12.
        mentions.sortWith(JSONComparator("lower"))
        assertEquals(listOf(3, 7, 12), mentions.map { it.getInt("lower") })
    }
}
