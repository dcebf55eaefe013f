package com.dravador.namola.data.model

import android.os.Parcelable
import android.text.TextUtils
import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmUserPlace
import com.dravador.namola.helper.JSONUtils
import com.dravador.namola.helper.Str
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject
import unnamed.MiscHelpers

@Parcelize
data class UserPlace(
    var id: String? = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var type: Int = 0,
    var typeIconRes: Int =0,
    var radius: Int = 0,
    var name: String? = "",
    var suburb: String? = "",
    var town: String? = "",
    var province: String? = "",
    var streetAddress: String? = "",
    var municipality: String? = "",
    var country: String? = "",
    var hash: String? = ""
) : Parcelable {

    /**
     * Instantiate from a `RealmUserPlace`
     *
     * @param userPlace The `RealmUserPlace`
     */
    constructor(userPlace: RealmUserPlace) : this(
        id = userPlace.id, type = userPlace.type,
        typeIconRes = getIconResource(userPlace.type), radius = userPlace.radius,
        name = userPlace.name, latitude = userPlace.latitude, longitude = userPlace.longitude,
        suburb = userPlace.suburb, town = userPlace.town, province = userPlace.province,
        streetAddress = userPlace.streetAddress, country = userPlace.country,
        municipality = userPlace.municipality, hash = userPlace.hash
    )

    /**
     * Instantiate from a `JSONObject`
     *
     * @param json The `JSONObject`
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this() {
        // These keys are required, and a missing one throws JSONException. typeIconRes is not set
        // here and keeps its default of 0.
        id = json.getString("id")
        type = json.getInt("type")
        name = json.getString("name")
        radius = json.getInt("radius")
        val location: JSONObject = json.getJSONObject("location")
        latitude = location.getDouble("latitude")
        longitude = location.getDouble("longitude")

        val address: JSONObject = location.getJSONObject("address")
        // Address parts are optional and default to empty strings. The JSON keys differ from the
        // field names, e.g. "county" fills municipality and "state" fills province.
        suburb = JSONUtils.optString(address, "suburb", "")
        town = JSONUtils.optString(address, "town", "")
        municipality = JSONUtils.optString(address, "county", "")
        province = JSONUtils.optString(address, "state", "")
        streetAddress = JSONUtils.optString(address, "road", "")
        country = JSONUtils.optString(address, "country", "")
        hash = JSONUtils.optString(address, "geohash", "")

    }

    /**
     * Get address from different parts of location address
     *
     * @param delimiter The delimiter, e.g. ",<br></br> " or "<br></br>"
     * @return the chosen parts of the address joined by the delimiter,
     * such as `Via Lecco 5, Trento`, or "Not available" if there are none
     */
    fun getPartialAddress(delimiter: String?): String {
        // Slots 0 and 1 start as empty strings; slot 2 is never assigned and stays null in every
        // branch except the last.
        var partialAddress = arrayOfNulls<String>(3).let {
            it[0] = ""
            it[1] = ""
            it
        }
        // The branches are a priority order: the first pair of non-empty fields wins, so
        // reordering them changes which parts are shown.
        if (!TextUtils.isEmpty(streetAddress) && !TextUtils.isEmpty(suburb)) {
            partialAddress[0] = streetAddress
            partialAddress[1] = suburb
        } else if (!TextUtils.isEmpty(streetAddress) && !TextUtils.isEmpty(town)) {
            partialAddress[0] = streetAddress
            partialAddress[1] = town
        } else if (!TextUtils.isEmpty(suburb) && !TextUtils.isEmpty(town)) {
            partialAddress[0] = suburb
            partialAddress[1] = town
        } else if (!TextUtils.isEmpty(town) && !TextUtils.isEmpty(municipality)) {
            partialAddress[0] = town
            partialAddress[1] = municipality
        } else if (!TextUtils.isEmpty(municipality) && !TextUtils.isEmpty(province)) {
            partialAddress[0] = municipality
            partialAddress[1] = province
        } else if (!TextUtils.isEmpty(streetAddress) && !TextUtils.isEmpty(municipality)) {
            partialAddress[0] = streetAddress
            partialAddress[1] = municipality
        } else if (!TextUtils.isEmpty(province)) {
            partialAddress[0] = province
        } else {
            // Reached when no pair matched and there is no province; all five fields are passed,
            // even null or empty ones.
            partialAddress = arrayOf(streetAddress, suburb, town, municipality, province)
        }

        var res = Str.implode(delimiter, *partialAddress)

        // Covers both a null and an empty joined result.
        if (res.isNullOrEmpty()) {
            res = "Not available"
        }

        // res cannot be null here, since a null result was replaced above.
        return res!!
    }

    /**
     * Insert current item into database
     */
    fun insertUpdate() {
        try {
            // Failures are only logged, so the caller is not told whether the write happened.
            RealmUserPlace.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, TAG)
        }

    }

    companion object {

        private const val TAG = "model.UserPlace"

        /**
         * A list of default places: pairs the string res for translation
         * with the correspondent user place type
         */
        val defaultPlaces: List<Pair<Int, Int>> = listOf(
            Pair(R.string.place_home, 1),
            Pair(R.string.place_school, 3),
            Pair(R.string.place_work, 2),
            Pair(R.string.place_gym, 4),
            Pair(R.string.place_store, 5)
        )

        /**
         * A default user place for custom places
         */
        val customPlace = Pair(R.string.place_custom, 0)

        /**
         * The type of a generic user place
         */
        const val USER_PLACE_TYPE_GENERIC = 0

        /**
         * Get place icon resource, i.e. icon for each type of user place
         *
         * @param userPlaceType The type of user place
         * @return The resource correspondent to the user place type
         */
        fun getIconResource(userPlaceType: Int): Int {
            val res: Int

            // Types 1 to 5 match the defaultPlaces entries. 0 (USER_PLACE_TYPE_GENERIC) and any
            // unknown type get the generic location icon.
            when (userPlaceType) {
                1 -> {
                    res = R.drawable.ic_place_home
                }
                2 -> {
                    res = R.drawable.ic_place_work
                }
                3 -> {
                    res = R.drawable.ic_place_school
                }
                4 -> {
                    res = R.drawable.ic_place_gym
                }
                5 -> {
                    res = R.drawable.ic_place_store
                }
                else -> {
                    res = R.drawable.ic_place_location
                }
            }

            return res
        }
    }

}
