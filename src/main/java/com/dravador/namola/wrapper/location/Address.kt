/*
 * Holds a place's address parts and coordinates. They are filled in one of three ways: from a JSON
 * object's keys, copied field by field from another Address, or set from a latitude and longitude
 * alone. getPartialAddress picks the first usable pair of non-empty parts and joins them into a
 * short label.
 */
package com.dravador.namola.wrapper.location

import android.text.TextUtils
import com.dravador.namola.helper.JSONUtils
import com.dravador.namola.helper.Str
import org.json.JSONObject

class Address {

    /**
     * Keys map to differently named fields: "road" fills streetAddress, "county" fills
     * municipality and "state" fills province. A missing key yields "". latitude, longitude and
     * placeId are not read here and keep their defaults.
     */
    constructor(jsonObject: JSONObject?) {
        suburb = JSONUtils.optString(jsonObject, "suburb", "")
        town = JSONUtils.optString(jsonObject, "town", "")
        streetAddress = JSONUtils.optString(jsonObject, "road", "")
        municipality = JSONUtils.optString(jsonObject, "county", "")
        province = JSONUtils.optString(jsonObject, "state", "")
        geohash = JSONUtils.optString(jsonObject, "geohash", "")
    }

    @JvmField
    var municipality: String? = null
    @JvmField
    var suburb: String? = null
    @JvmField
    var town: String? = null
    @JvmField
    var province: String? = null
    @JvmField
    var streetAddress: String? = null
    var latitude = 0.0
    var longitude = 0.0
    @JvmField
    var geohash: String? = null
    @JvmField
    var placeId: String? = null

    /**
     * Pairs are tried from most to least specific, and the first pair whose parts are both
     * non-empty wins. Example: streetAddress "", suburb "A", town "B" skips the first two pairs
     * and joins "A" and "B" with delimiter. If no pair qualifies, the text "Not available" is
     * returned without joining.
     */
    fun getPartialAddress(delimiter:String?): String{
        var address = arrayOfNulls<String>(3)
        address[0] = ""
        address[1] = ""
        if (!TextUtils.isEmpty(streetAddress) && !TextUtils.isEmpty(suburb)){
            address[0] = streetAddress
            address[1] = suburb
        }
        else if (!TextUtils.isEmpty(streetAddress) && !TextUtils.isEmpty(town)){
            address[0] = streetAddress
            address[1] = town
        }
        else if (!TextUtils.isEmpty(suburb) && !TextUtils.isEmpty(town)){
            address[0] = suburb
            address[1] = town
        }
        else if (!TextUtils.isEmpty(town) && !TextUtils.isEmpty(municipality)){
            address[0] = town
            address[1] = municipality
        }
        else if (!TextUtils.isEmpty(municipality) && !TextUtils.isEmpty(province)){
            address[0] = municipality
            address[1] = province
        }
        else{
            return "Not available"
        }

        return Str.implode(delimiter, *address)
    }

    /**
     * Copies every field, including placeId and the coordinates, so the new Address starts with
     * the same values as the source.
     */
    constructor(address: Address) {
        suburb = address.suburb
        town = address.town
        province = address.province
        streetAddress = address.streetAddress
        municipality = address.municipality
        latitude = address.latitude
        longitude = address.longitude
        geohash = address.geohash
        placeId = address.placeId
    }

    constructor(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }
}
