/*
 * Holds one parcelable location record for a contact event. It is built either from a JSON object
 * or from a stored Realm row, and is written back to Realm through insertUpdate. Both secondary
 * constructors call the primary one with placeholder values (null id, zero coordinates and
 * timestamp) and then overwrite fields, so any field they skip keeps its default.
 * getPartialAddress turns the address fields into a short display string.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import android.text.TextUtils
import com.dravador.namola.data.realm.RealmContactEventLocation
import com.dravador.namola.helper.JSONUtils
import com.dravador.namola.helper.Str
import io.realm.Realm
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject
import unnamed.MiscHelpers

@Parcelize
data class ContactEventLocation(

    @JvmField var id: String?,
    @JvmField var contactId: Int,
    @JvmField var latitude: Double,
    @JvmField var longitude: Double,

    @JvmField var suburb: String? = null,
    @JvmField var town: String? = null,
    @JvmField var province: String? = null,
    @JvmField var streetAddress: String? = null,
    @JvmField var municipality: String? = null,
    @JvmField var country: String? = null,
    @JvmField var hash: String? = null,

    @JvmField var timestamp: Long,
    @JvmField var accuracy: Double = 0.toDouble(),
    @JvmField var placeId: String? = null

) : Parcelable {

    /**
     * Missing or non-numeric latitude, longitude or timestamp make getDouble or getLong throw
     * JSONException, which propagates to the caller.
     */
    @Throws(JSONException::class)
    constructor(`object`: JSONObject, contactId: Int, eventId: String?, type: Int) : this(
        null,
        0,
        0.0,
        0.0,
        timestamp = 0
    ) {

        this.contactId = contactId
        this.latitude = `object`.getDouble("latitude")
        this.longitude = `object`.getDouble("longitude")

        // An absent or JSON-null accuracy becomes 1.0 rather than the primary constructor's 0.0.
        this.accuracy =
            if (!`object`.has("accuracy") || `object`.isNull("accuracy")) 1.0 else `object`.getDouble(
                "accuracy"
            )

        // Seconds are scaled to milliseconds, so 1700000000 becomes 1700000000000.
        this.timestamp = `object`.getLong("timestamp") * 1000

        // Without an address object, every address field stays null and only hash is set, to
        // "current".
        if (`object`.has("address") && !`object`.isNull("address")) {
            val address = `object`.getJSONObject("address")
            this.suburb = JSONUtils.optString(address, "suburb", "")
            this.town = JSONUtils.optString(address, "town", "")
            // The JSON keys differ from the field names: county feeds municipality, state feeds
            // province, road feeds streetAddress.
            this.municipality = JSONUtils.optString(address, "county", "")
            this.province = JSONUtils.optString(address, "state", "")
            this.streetAddress = JSONUtils.optString(address, "road", "")
            this.country = JSONUtils.optString(address, "country", "")
            this.hash = JSONUtils.optString(address, "geohash", "")
        } else this.hash = "current"

        if (`object`.has("placeId") && !`object`.isNull("placeId")) this.placeId =
            `object`.getString("placeId")
        // For contactId 12, eventId "abc" and type 1 this gives "12_abc_1"; a null eventId appears
        // as the text "null".
        this.id = contactId.toString() + "_" + eventId + "_" + type
    }

    /**
     * Copies every field from the Realm row, so a value round-trips through insertUpdate and back
     * unchanged.
     */
    constructor(contactLocation: RealmContactEventLocation) : this(
        null,
        0,
        0.0,
        0.0,
        timestamp = 0
    ) {
        this.id = contactLocation.id
        this.contactId = contactLocation.contactId
        this.latitude = contactLocation.latitude
        this.longitude = contactLocation.longitude
        this.suburb = contactLocation.suburb
        this.town = contactLocation.town
        this.province = contactLocation.province
        this.streetAddress = contactLocation.streetAddress
        this.country = contactLocation.country
        this.municipality = contactLocation.municipality
        this.hash = contactLocation.hash
        this.timestamp = contactLocation.timestamp
        this.accuracy = contactLocation.accuracy
        this.placeId = contactLocation.placeId
    }

    // Joins the first available pair of address parts, falling back to all parts
    fun getPartialAddress(delimiter: String?): String {
        var shortAddress: String?
        var parts = arrayOf<String?>("", "", null)

        // Only the first matching branch runs. With streetAddress "Main Rd", an empty suburb and
        // town "Maseru", the second branch gives parts ["Main Rd", "Maseru", null].
        when {
            !TextUtils.isEmpty(this.streetAddress) && !TextUtils.isEmpty(this.suburb) -> {
                parts[0] = this.streetAddress
                parts[1] = this.suburb
            }
            !TextUtils.isEmpty(this.streetAddress) && !TextUtils.isEmpty(this.town) -> {
                parts[0] = this.streetAddress
                parts[1] = this.town
            }
            !TextUtils.isEmpty(this.suburb) && !TextUtils.isEmpty(this.town) -> {
                parts[0] = this.suburb
                parts[1] = this.town
            }
            !TextUtils.isEmpty(this.town) && !TextUtils.isEmpty(this.municipality) -> {
                parts[0] = this.town
                parts[1] = this.municipality
            }
            !TextUtils.isEmpty(this.municipality) && !TextUtils.isEmpty(this.province) -> {
                parts[0] = this.municipality
                parts[1] = this.province
            }
            !TextUtils.isEmpty(this.streetAddress) && !TextUtils.isEmpty(this.municipality) -> {
                parts[0] = this.municipality
                parts[1] = this.province
            }
            // A lone province yields a one-part array, padded with an empty string and a null.
            !TextUtils.isEmpty(this.province) -> {
                parts[0] = this.province
            }
            else -> {
                // Reached only when province is empty, and with no pair matching.
                parts = arrayOf(this.streetAddress, this.suburb, this.town, this.municipality, this.province)
            }
        }

        shortAddress = Str.implode(delimiter, *parts)
        // Covers the case where every part joins to nothing.
        if (TextUtils.isEmpty(shortAddress)) shortAddress = "Not available"

        return shortAddress!!
    }

    /**
     * Any exception is logged and swallowed, so callers get null instead of a throw.
     */
    fun insertUpdate(realm: Realm?): RealmContactEventLocation? = try {
        RealmContactEventLocation.insertOrUpdate(realm, this)
    } catch (e: Exception) {
        MiscHelpers.logDebugException(e, "model.ContactEventLoc")
        null
    }

    companion object {
        /**
         * These values become the last segment of the id built by the JSON constructor.
         */
        const val TYPE_START = 0
        const val TYPE_CURRENT = 1
        const val TYPE_END = 2
    }
}
