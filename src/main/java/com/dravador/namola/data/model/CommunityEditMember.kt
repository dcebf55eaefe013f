/*
 * Holds one community member as shown for editing, built from a JSON object and passed between
 * Android components as a Parcelable. The JSON constructor sets every field except id, which stays
 * null.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.helper.JSONUtils
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField
import org.json.JSONObject

@Parcelize
data class CommunityEditMember(
    var id: String? = null,
    @JvmField var userId: Int = 0,
    @JvmField var isAdmin: Boolean = false,
    @JvmField var profileImageUrl: String? = null,
    @JvmField var fullName: String? = null,
    @JvmField var contactNumber: String? = null,
    @JvmField var contactNumberDisplay: String? = null,
) : Parcelable {

    constructor(json: JSONObject) : this() {
        this.userId = json.getInt("userId")
        // A missing or JSON-null isAdmin becomes false instead of throwing.
        this.isAdmin = if (json.has("isAdmin") && !json.isNull("isAdmin"))
            json.getBoolean("isAdmin")
        else
            false
        this.profileImageUrl = JSONUtils.optString(json, "profileImageUrl", null)

        // fullName and both contact fields are required, and getString throws JSONException when a
        // key is absent.
        this.fullName = json.getString("fullName")
        this.contactNumber = json.getString("contactNumber")
        this.contactNumberDisplay = json.getString("contactNumberDisplay")
    }
}
