/*
 * A person with names, a contact number, avatar data and a numeric type, parcelable for Android.
 * It can be filled from a server JSON object, a Citizen, a stored RealmUser or explicit fields.
 * The JSON, Citizen and explicit-field paths derive initials and the icon colour through
 * LetterIcon, while the RealmUser path copies the stored values. insertUpdate writes the object
 * back to the store.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.data.realm.RealmUser
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.helper.Sanitizer
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import unnamed.MiscHelpers

@Parcelize
data class User(
    @JvmField var fullName: String = "",
    @JvmField var profileImageUrl: String? = "",
    @JvmField var type: Int = 0,
    @JvmField var userId: String? = "",
    @JvmField var firstName: String? = "",
    @JvmField var lastName: String? = "",
    @JvmField var contactNumber: String? = "",
    @JvmField var contactNumberDisplay: String? = "",
    @JvmField var iconBackgroundColor: Int = 0,
    @JvmField var initials: String? = "",
    var dstv: Boolean = false,
    var rewards: Boolean = false
) : Parcelable {

    /**
     * fullName falls back to an empty string when null, but the icon colour is computed from the
     * raw argument, which may still be null.
     */
    constructor(userId: String?, firstName: String?, lastName: String?, fullName: String?, profileImageUrl: String?) : this() {
        this.userId = userId
        this.fullName = fullName ?: ""
        this.firstName = firstName
        this.lastName = lastName
        this.profileImageUrl = profileImageUrl
        this.dstv = dstv
        this.rewards = rewards
        this.initials = LetterIcon.getInitials(firstName, lastName)
        this.iconBackgroundColor = LetterIcon.getIconBackgroundColor(fullName)
    }

    /**
     * getString throws JSONException when a key is absent, so fullName, uniqueId, firstName,
     * lastName and contactNumberDisplay must all be present. Absent optional keys keep their
     * defaults.
     */
    constructor(jsonObject: JSONObject) : this() {
        this.fullName = jsonObject.getString("fullName")
        // A missing or null type falls back to TYPE_CITIZEN (2).
        this.type = if (jsonObject.has("type") && !jsonObject.isNull("type")) jsonObject.getInt("type") else TYPE_CITIZEN
        this.userId = jsonObject.getString("uniqueId")
        this.firstName = jsonObject.getString("firstName")
        this.lastName = jsonObject.getString("lastName")

        // Without this key, contactNumber keeps its default empty string.
        if (jsonObject.has("contactNumber") && !jsonObject.isNull("contactNumber")) {
            this.contactNumber = jsonObject.getString("contactNumber")
        }

        this.contactNumberDisplay = jsonObject.getString("contactNumberDisplay")
        this.profileImageUrl = if (jsonObject.has("profileImageUrl") && !jsonObject.isNull("profileImageUrl")) jsonObject.getString("profileImageUrl") else ""
        // These run after the names are assigned because they read this object's fields.
        this.initials = LetterIcon.getInitials(this.firstName, this.lastName)
        this.iconBackgroundColor = LetterIcon.getIconBackgroundColor(this.fullName)
        // dstv and rewards stay false unless their flags are present and non-null.
        if (jsonObject.has("DSTVuser") && !jsonObject.isNull("DSTVuser")) {
            this.dstv = jsonObject.getBoolean("DSTVuser")
        }
        if (jsonObject.has("DSTVRewardsUser") && !jsonObject.isNull("DSTVRewardsUser")) {
            this.rewards = jsonObject.getBoolean("DSTVRewardsUser")
        }


    }

    /**
     * The !! throws NullPointerException when the citizen has no full name. The display number is
     * derived from msisdn through Sanitizer.
     */
    constructor(citizen: Citizen) : this() {
        this.fullName = citizen.fullName!!
        this.profileImageUrl = citizen.profileImageUrl
        this.type = TYPE_CITIZEN
        this.userId = citizen.userId
        this.firstName = citizen.firstName
        this.lastName = citizen.lastName
        this.contactNumber = citizen.msisdn
        this.contactNumberDisplay = Sanitizer.getMsisdnForDisplay(this.contactNumber)
        this.initials = LetterIcon.getInitials(this.firstName, this.lastName)
        this.iconBackgroundColor = LetterIcon.getIconBackgroundColor(this.fullName)
    }

    /**
     * Initials and colour are copied as stored, not recomputed. dstv and rewards are not copied,
     * so they stay false.
     */
    constructor(user: RealmUser) : this() {
        this.fullName = user.fullName
        this.profileImageUrl = user.profileImageUrl
        this.type = user.type
        this.userId = user.userId
        this.firstName = user.firstName
        this.lastName = user.lastName
        this.contactNumber = user.contactNumber
        this.contactNumberDisplay = user.contactNumberDisplay
        this.iconBackgroundColor = user.iconBackgroundColor
        this.initials = user.initials
    }

    /**
     * Write errors are logged and swallowed, so callers cannot tell whether the save happened.
     */
    fun insertUpdate() {
        try {
            RealmUser.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.User")
        }
    }

    /**
     * String conversion gives only the full name, with no id or type.
     */
    override fun toString(): String {
        return this.fullName
    }

    /**
     * Codes stored in type. The JSON constructor uses TYPE_CITIZEN as its fallback, and the
     * Citizen constructor always sets it.
     */
    companion object {
        const val TYPE_RESPONDER = 0
        const val TYPE_AGENT = 1
        const val TYPE_CITIZEN = 2
        const val TYPE_API = 3
        const val TYPE_DEVICE = 4
    }
}
