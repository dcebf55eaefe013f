/*
 * Holds one community's settings, location and member counts. It can be built empty, copied from a
 * stored RealmCommunity record, or parsed from a server JSON object, and it can be passed between
 * Android components as a Parcelable. Callers read the coordinates as a maps LatLng or a platform
 * Location, save the object back through RealmCommunity.insertOrUpdate, and turn the numeric type
 * into a display label.
 */
package com.dravador.namola.data.model

import android.location.Location
import android.os.Parcelable
import com.dravador.namola.data.realm.RealmCommunity
import com.dravador.namola.helper.JSONUtils
import com.dravador.namola.wrapper.maps.LatLng
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject
import unnamed.MiscHelpers

/**
 * Parcelize builds the Parcelable code from the primary constructor, so every property listed
 * here, including isSelected, section and member, is written to and read back from the Parcel.
 */
@Parcelize
data class Community(
    @JvmField var id: Int = 0,
    @JvmField var type: Int = 0,
    @JvmField var name: String? = null,
    @JvmField var profileImageUrl: String? = null,
    @JvmField var isVerified: Boolean = false,
    @JvmField var rules: String? = null,
    @JvmField var isPublic: Boolean = false,
    @JvmField var requiresMemberApproval: Boolean = false,
    @JvmField var canPostSos: Boolean = false,
    @JvmField var canMembersPost: Boolean = false,
    @JvmField var canMembersComment: Boolean = false,
    @JvmField var postsGoToAdminsOnly: Boolean = false,
    @JvmField var radius: Int = 0,
    @JvmField var joinUrl: String? = null,
    @JvmField var latitude: Double = 0.0,
    @JvmField var longitude: Double = 0.0,
    @JvmField var geohash: String? = null,
    @JvmField var numMembers: Int = 0,
    @JvmField var numRequests: Int = 0,
    @JvmField var isSelected: Boolean = false,
    @JvmField var section: String? = null,
    @JvmField var member: CommunityMember? = null
) : Parcelable {
    /**
     * Copies only the stored fields from the Realm record, so section, member and isSelected keep
     * their defaults of null, null and false.
     */
    constructor(community: RealmCommunity) : this() {
        id = community.id
        type = community.type
        name = community.name
        isVerified = community.isVerified
        profileImageUrl = community.profileImageUrl
        rules = community.rules
        isPublic = community.isPublic
        requiresMemberApproval = community.requiresMemberApproval
        canPostSos = community.canPostSos
        canMembersPost = community.canMembersPost
        canMembersComment = community.canMembersComment
        postsGoToAdminsOnly = community.postsGoToAdminsOnly
        radius = community.radius
        joinUrl = community.joinUrl
        latitude = community.latitude
        longitude = community.longitude
        geohash = community.geohash
        numMembers = community.numMembers
        numRequests = community.numRequests
    }

    /**
     * The JSON constructor runs first, so if parsing throws, section is never assigned.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject, section: String?) : this(json) {
        this.section = section
    }

    @Throws(JSONException::class)
    constructor(json: JSONObject) : this() {
        // Each get call throws JSONException when its key is missing or has the wrong type. Only
        // profileImageUrl and rules are optional; they fall back to a default through
        // JSONUtils.optString.
        id = json.getInt("id")
        type = json.getInt("type")
        name = json.getString("name")
        isVerified = json.getBoolean("isVerified")
        profileImageUrl = JSONUtils.optString(json, "profileImageUrl", "")
        rules = JSONUtils.optString(json, "rules", "")
        isPublic = json.getBoolean("isPublic")
        requiresMemberApproval = json.getBoolean("requiresMemberApproval")
        canPostSos = json.getBoolean("canPostSos")
        canMembersPost = json.getBoolean("canMembersPost")
        canMembersComment = json.getBoolean("canMembersComment")
        postsGoToAdminsOnly = json.getBoolean("postsGoToAdminsOnly")
        radius = json.getInt("radius")
        joinUrl = json.getString("joinUrl")
        numMembers = json.getInt("numMembers")
        numRequests = json.getInt("numRequests")
        // Latitude, longitude and geohash are nested under a required location object, and a
        // missing object throws as well.
        val locationJson = json.getJSONObject("location")
        latitude = locationJson.getDouble("latitude")
        longitude = locationJson.getDouble("longitude")
        geohash = locationJson.getString("geohash")
    }

    val location: LatLng
        get() = LatLng(latitude, longitude)

    /**
     * Builds a fresh Location on each read and sets only its latitude and longitude. The other
     * Location fields keep their defaults.
     */
    val locationObject: Location
        get() = Location("User").apply {
            this.latitude = this@Community.latitude
            this.longitude = this@Community.longitude
        }

    /**
     * Any exception from saving is logged and swallowed, so the caller gets no signal that the
     * save failed.
     */
    fun insertUpdate() {
        try {
            RealmCommunity.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.Community")
        }
    }

    companion object {
        const val TYPE_NHW = 1
        const val TYPE_PUBLIC_BROADCAST = 2
        const val TYPE_COMPANY_BROADCAST = 3
    }

    /**
     * For example, type 2 maps to "Public Broadcast", while any value outside 1 to 3, including
     * the default 0, maps to "Unknown".
     */
    val typeString: String
        get() = when (type) {
            TYPE_PUBLIC_BROADCAST -> "Public Broadcast"
            TYPE_COMPANY_BROADCAST -> "Company Broadcast"
            TYPE_NHW -> "Neighbourhood Watch"
            else -> "Unknown"
        }
}
