/*
 * Carries one request to join a community, parsed from a JSON object. Unlike the member models, it
 * is not Parcelable.
 */
package com.dravador.namola.data.model

import com.dravador.namola.helper.JSONUtils
import kotlin.jvm.JvmField
import org.json.JSONObject

data class CommunityMembershipRequest(
    @JvmField
    var id: Int = 0,
    @JvmField
    var userId: Int = 0,

    @JvmField
    var requestMessage: String? = null,

    @JvmField
    var profileImageUrl: String? = null,
    @JvmField
    var fullName: String? = null,

    var contactNumber: String? = null,
    @JvmField
    var contactNumberFormatted: String? = null,
) {
    /**
     * Only profileImageUrl is optional and is null when absent. Every other key must be present,
     * or getInt or getString throws JSONException.
     */
    constructor(data: JSONObject) : this() {
        this.id = data.getInt("id")
        this.userId = data.getInt("userId")
        this.requestMessage = data.getString("requestMessage")
        this.profileImageUrl = JSONUtils.optString(data, "profileImageUrl", null)
        this.fullName = data.getString("fullName")
        this.contactNumber = data.getString("contactNumber")
        // The JSON key contactNumberDisplay is stored under the name contactNumberFormatted.
        this.contactNumberFormatted = data.getString("contactNumberDisplay")
    }
}
