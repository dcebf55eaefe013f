/*
 * Represents one user's membership in one community, built from a JSON object or from its Realm
 * counterpart, and saved back to Realm through insertUpdate. The JSON constructor derives id from
 * communityId and userId, while the Realm constructor copies the stored id as it is. The companion
 * constants give names to status values.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.data.realm.RealmCommunityMember
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField
import org.json.JSONObject
import unnamed.MiscHelpers

@Parcelize
data class CommunityMember(
    @JvmField
    var id: String? = null,
    @JvmField
    var communityId: Int = 0,
    @JvmField
    var userId: Int = 0,
    @JvmField
    var status: Int = 0,
    @JvmField
    var canPost: Boolean = false,
    @JvmField
    var isMuted: Boolean = false,
    @JvmField
    var autoFollow: Boolean = false,
    @JvmField
    var shareIncidents: Boolean = false,
): Parcelable {
    companion object {
        /**
         * Named status values. Note the gap between MEMBER (1) and ADMIN (4).
         */
        const val PENDING = 0
        const val MEMBER = 1
        const val ADMIN = 4
        const val STATUS_REJECTED = -1
    }
    fun insertUpdate() {
        // Any exception from the Realm write is logged and not rethrown, so the caller gets no
        // signal that the save failed.
        try {
            RealmCommunityMember.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.CommunityMem")
        }
    }

    /**
     * Every key is required. A missing key makes getInt or getBoolean throw JSONException, and no
     * object is created.
     */
    constructor(json: JSONObject) : this() {
        this.communityId = json.getInt("communityId")
        this.userId = json.getInt("userId")
        this.status = json.getInt("status")
        this.canPost = json.getBoolean("canPost")
        this.isMuted = json.getBoolean("isMuted")
        this.autoFollow = json.getBoolean("autoFollow")
        this.shareIncidents = json.getBoolean("shareIncidents")
        // For example, communityId 12 and userId 345 give the id "12_345".
        this.id = "${communityId}_$userId"
    }

    constructor(member: RealmCommunityMember) : this() {
        this.communityId = member.communityId
        this.userId = member.userId
        this.status = member.status
        this.canPost = member.canPost
        this.isMuted = member.isMuted
        this.autoFollow = member.autoFollow
        this.shareIncidents = member.shareIncidents
        this.id = member.id
    }
}
