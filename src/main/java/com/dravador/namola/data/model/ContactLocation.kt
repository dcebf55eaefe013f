/*
 * Holds one contact's reported position (coordinates, accuracy, address parts, geohash, modified
 * time and place id) and renders it for display. Secondary constructors build it from a JSON
 * object, a RealmContactLocation record, an IncidentLocation or an
 * UpdateContactData.CurrentLocation, and the JSON and CurrentLocation paths multiply source
 * seconds by 1000 so that modified is in milliseconds. insertUpdate persists the instance through
 * RealmContactLocation, while the address and distance getters read its fields and the shared
 * LocationHandler.currentLocation.
 */
package com.dravador.namola.data.model

import android.location.Location
import android.os.Parcelable
import android.text.TextUtils

import com.elbevio.geohash.GeoHash
import com.dravador.namola.core.model.contacts.UpdateContactData
import com.dravador.namola.data.realm.RealmContactLocation
import com.dravador.namola.helper.DateTimeHelper
import com.dravador.namola.helper.JSONUtils
import com.dravador.namola.helper.Str
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.wrapper.maps.LatLng

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

import unnamed.MiscHelpers

@Parcelize
data class ContactLocation(
    @JvmField var userId: String?,
    @JvmField var latitude: Double,
    @JvmField var longitude: Double,
    @JvmField var suburb: String? = null,
    @JvmField var town: String? = null,
    @JvmField var province: String? = null,
    @JvmField var streetAddress: String? = null,
    @JvmField var municipality: String? = null,
    @JvmField var hash: String? = null,
    @JvmField var modified: Long = 0,
    @JvmField var accuracy: Double,
    var since: Long = 0,
    @JvmField var placeId: String? = null
) : Parcelable {

    /**
     * latitude and longitude are required, because getDouble throws JSONException when either is
     * missing. Accuracy starts at 0.0 and is replaced only by a present, non-null value. If the
     * JSON has neither an address object nor a streetAddress key, the address fields stay null and
     * modified stays 0.
     */
    constructor(userId: String?, json: JSONObject) : this(userId, json.getDouble("latitude"), json.getDouble("longitude"), accuracy = 0.0) {
        if (json.has("accuracy") && !json.isNull("accuracy")) {
            this.accuracy = json.getDouble("accuracy")
        }
        if (json.has("address") && !json.isNull("address")) {
            // Nested layout: timestamp is mandatory here and is in seconds, so 1500 becomes
            // 1500000 ms. The address keys county, state and road map to municipality, province
            // and streetAddress, and each lookup passes "" as its default.
            this.modified = json.getLong("timestamp") * 1000
            val address = json.getJSONObject("address")
            this.suburb = JSONUtils.optString(address, "suburb", "")
            this.town = JSONUtils.optString(address, "town", "")
            this.municipality = JSONUtils.optString(address, "county", "")
            this.province = JSONUtils.optString(address, "state", "")
            this.streetAddress = JSONUtils.optString(address, "road", "")
            this.hash = JSONUtils.optString(address, "geohash", "")
        } else if (json.has("streetAddress")) {
            // Flat layout: every key below is read with getString, so any one that is missing
            // throws and aborts construction.
            this.modified = json.getLong("modified") * 1000
            this.suburb = json.getString("suburb")
            this.town = json.getString("town")
            this.municipality = json.getString("municipality")
            this.province = json.getString("province")
            this.streetAddress = json.getString("streetAddress")
            this.hash = json.getString("hash")
        }
        if (json.has("placeId") && !json.isNull("placeId")) {
            this.placeId = json.getString("placeId")
        }
    }

    constructor(contactLocation: RealmContactLocation) : this(
        userId = contactLocation.userId,
        latitude = contactLocation.latitude,
        longitude = contactLocation.longitude,
        suburb = contactLocation.suburb,
        town = contactLocation.town,
        province = contactLocation.province,
        streetAddress = contactLocation.streetAddress,
        municipality = contactLocation.municipality,
        hash = contactLocation.hash,
        modified = contactLocation.modified,
        accuracy = contactLocation.accuracy,
        placeId = contactLocation.placeId,
    )

    /**
     * hash is not copied from the incident but recomputed from the coordinates with GeoHash at
     * precision 8. placeId is cleared and since keeps its default of 0.
     */
    constructor(incidentLocation: IncidentLocation, userUniqueId: String?) : this(
        userId = userUniqueId,
        latitude = incidentLocation.latitude,
        longitude = incidentLocation.longitude,
        suburb = incidentLocation.suburb,
        town = incidentLocation.town,
        province = incidentLocation.province,
        streetAddress = incidentLocation.streetAddress,
        municipality = incidentLocation.municipality,
        hash = GeoHash.fromCoordinates(incidentLocation.latitude, incidentLocation.longitude, 8).toString(),
        modified = incidentLocation.modified,
        accuracy = incidentLocation.accuracy,
        placeId = null
    )

    /**
     * Null coordinates and accuracy become 0.0 rather than failing.
     */
    constructor(userId: String?, location: UpdateContactData.CurrentLocation) : this(
        userId = userId,
        latitude = location.latitude ?: 0.0,
        longitude = location.longitude ?: 0.0,
        accuracy = location.accuracy ?: 0.0,
        placeId = location.placeId
    ) {
        // A nested address wins over streetAddress when both are present. If neither is present,
        // modified stays 0 and the address fields stay null.
        if (location.address != null) {
            val timeSeconds = location.timestamp ?: 0
            // Seconds to milliseconds, with a null timestamp becoming 0. For example, 90 becomes
            // 90000.
            modified = timeSeconds.times(1000)
            this.suburb = location.address?.suburb
            this.town = location.address?.town
            this.municipality = location.address?.county
            this.province = location.address?.state
            this.streetAddress = location.address?.road
            this.hash = location.address?.geohash
        } else if (location.streetAddress != null) {
            val timeSeconds = location.modified ?: 0
            modified = timeSeconds.times(1000)
            this.suburb = location.streetAddress?.suburb
            this.town = location.streetAddress?.town
            this.municipality = location.streetAddress?.municipality
            this.province = location.streetAddress?.province
            this.streetAddress = location.streetAddress?.streetAddress
            this.hash = location.streetAddress?.hash
        }
    }


    /**
     * Exceptions are only logged, so the caller cannot tell whether the write happened.
     */
    fun insertUpdate() {
        try {
            RealmContactLocation.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.ContactLocation")
        }
    }

    /**
     * Parts are joined from most specific to least: street, suburb, town, municipality, province.
     */
    fun getFullAddress(delimiter: String?): String {
        return Str.implode(
            delimiter, this.streetAddress, this.suburb, this.town, this.municipality, this.province
        )
    }

    /**
     * Picks the first pair of non-empty fields in the priority order below. The third slot stays
     * null throughout. For example, with only suburb and town set, the first check fails and the
     * third check yields suburb then town.
     */
    fun getPartialAddress(delimiter: String?): String {
        var collectedElements: Array<String?> = arrayOf("", "", null)
        if (!TextUtils.isEmpty(this.streetAddress) && !TextUtils.isEmpty(this.suburb)) {
            collectedElements[0] = this.streetAddress
            collectedElements[1] = this.suburb
        } else if (!TextUtils.isEmpty(this.streetAddress) && !TextUtils.isEmpty(
                this.town
            )
        ) {
            collectedElements[0] = this.streetAddress
            collectedElements[1] = this.town
        } else if (!TextUtils.isEmpty(this.suburb) && !TextUtils.isEmpty(this.town)) {
            collectedElements[0] = this.suburb
            collectedElements[1] = this.town
        } else if (!TextUtils.isEmpty(this.town) && !TextUtils.isEmpty(
                this.municipality
            )
        ) {
            collectedElements[0] = this.town
            collectedElements[1] = this.municipality
        } else if (!TextUtils.isEmpty(this.municipality) && !TextUtils.isEmpty(
                this.province
            )
        ) {
            collectedElements[0] = this.municipality
            collectedElements[1] = this.province
        } else if (!TextUtils.isEmpty(this.streetAddress) && !TextUtils.isEmpty(
                this.municipality
            )
        ) {
            collectedElements[0] = this.municipality
            collectedElements[1] = this.province
        } else if (!TextUtils.isEmpty(this.province)) {
            collectedElements[0] = this.province
        } else {
            // Reached only when no pair matched and province is empty, so all five fields are
            // passed as they are.
            collectedElements = arrayOf(
                this.streetAddress, this.suburb, this.town, this.municipality, this.province
            )
        }
        var partialAddress = Str.implode(
            delimiter, *collectedElements
        )
        // Shows a fixed placeholder instead of an empty label.
        if (TextUtils.isEmpty(partialAddress)) {
            partialAddress = "Not available"
        }
        return partialAddress
    }

    /**
     * Each access creates a new Location with an empty provider name. Only the coordinates are
     * set, not the accuracy.
     */
    val location: Location
        get() {
            val location = Location("")
            location.latitude = this.latitude
            location.longitude = this.longitude
            return location
        }
    val position: LatLng
        get() = LatLng(this.latitude, this.longitude)

    val distanceToUser: Float
        get() {
            // -1f is the sentinel for no current fix. Otherwise the result is in meters from
            // Location.distanceTo.
            if (LocationHandler.currentLocation == null) return -1f
            return this.location.distanceTo(LocationHandler.currentLocation!!)
        }

    val distanceToUserString: String
        get() {
            // The -1 sentinel (no current fix) gives "". The decimal separator follows the
            // default locale.
            if (this.distanceToUser < 0) return ""
            // For example, 2360 m gives 2.36 and formats as "2.4 km".
            val kilometersDistance = this.distanceToUser / 1000f
            var formattedDistance = String.format("%.1f", kilometersDistance)
            formattedDistance = formattedDistance + " km"
            return formattedDistance
        }

    val sharingDistanceToUserString: String
        get() {
            // toInt truncates, so 1999 m shows as 1km; the -1 sentinel gives "".
            if (this.distanceToUser < 0) return ""
            // For example, 1000500 m truncates to 1000, which is over 999 and so shows as
            // ">999km".
            val kilometersDistance = (this.distanceToUser / 1000).toInt()
            return if (kilometersDistance > 999) ">999km"
            else "${kilometersDistance}km"
        }

    /**
     * modified is in milliseconds, as the constructors multiply by 1000, so it compares directly
     * with currentTimeMillis. A location without a timestamp has modified 0.
     */
    val relativeModifiedTime: String
        get() = DateTimeHelper.getRelativeTime(
            this.modified, System.currentTimeMillis()
        )


}
