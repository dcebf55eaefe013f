/*
 * Holds a geocoded incident location that can be built from server JSON or copied from a stored
 * RealmIncidentLocation, then written back to that store with insertUpdate. The JSON path rescales
 * modified, while the Realm path copies every field unchanged, so the stored value keeps the unit
 * this class holds. Save failures are logged and swallowed, so callers get no signal that the
 * write did not happen.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.data.realm.RealmIncidentLocation
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import unnamed.MiscHelpers

@Parcelize
data class IncidentLocation(
    @JvmField
    var latitude: Double = 0.0,
    @JvmField
    var longitude: Double = 0.0,
    @JvmField
    var suburb: String? = null,
    @JvmField
    var town: String? = null,
    @JvmField
    var province: String? = null,
    @JvmField
    var municipality: String? = null,
    @JvmField
    var streetAddress: String? = null,
    @JvmField
    var country: String? = null,
    @JvmField
    var hash: String? = null,
    @JvmField
    var modified: Long = 0,
    @JvmField
    var accuracy: Double = 0.0
) : Parcelable {
    constructor(json: JSONObject) : this() {
        // Every key here is required; a single missing key throws JSONException out of the
        // constructor, and no partial object is returned.
        latitude = json.getDouble("latitude")
        longitude = json.getDouble("longitude")
        // Scaled by 1000 on the way in, e.g. a JSON value of 5 is stored as 5000.
        modified = json.getLong("modified") * 1000
        suburb = json.getString("suburb")
        town = json.getString("town")
        municipality = json.getString("municipality")
        province = json.getString("province")
        streetAddress = json.getString("streetAddress")
        country = json.getString("country")
        hash = json.getString("hash")
        accuracy = json.getDouble("accuracy")
    }

    constructor(incidentLocation: RealmIncidentLocation) : this() {
        latitude = incidentLocation.latitude
        longitude = incidentLocation.longitude
        suburb = incidentLocation.suburb
        town = incidentLocation.town
        municipality = incidentLocation.municipality
        province = incidentLocation.province
        streetAddress = incidentLocation.streetAddress
        country = incidentLocation.country
        hash = incidentLocation.hash
        modified = incidentLocation.modified
        accuracy = incidentLocation.accuracy
    }

    fun insertUpdate() {
        try {
            RealmIncidentLocation.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.IncidentLocation")
        }
    }
}
