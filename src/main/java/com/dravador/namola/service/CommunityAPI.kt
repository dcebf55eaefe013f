/*
 * Builds and queues authenticated requests for the community endpoints under v8/citizen/community,
 * one method per server action. Each method runs in the same order: it may serialize its arguments
 * into a UTF-8 JSON body, then fetches the header from the inherited getAuthHeader, then passes a
 * numeric method code, relative path, body, header and the caller's handler to the inherited
 * queueItem with the same three trailing flags. Nothing is returned; results reach the caller only
 * through the JsonHttpResponseHandler. If a body fails to serialize, the stack trace is printed
 * and the method returns early, so nothing is queued and the handler is never called.
 */
package com.dravador.namola.service

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.text.TextUtils

import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.ContactItem
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.wrapper.maps.LatLng

import java.nio.charset.StandardCharsets
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

import unnamed.ProfileImageTask

/**
 * A Kotlin object has a single shared instance, and this one declares no fields of its own, so any
 * state behind getAuthHeader and queueItem lives in API.
 */
object CommunityAPI : API() {

    /**
     * A bodyless request with method code 0, the code every fetch method in this object also uses.
     * context!! throws NullPointerException on a null context before anything is queued, and every
     * queueing method here does the same.
     */
    fun getSuggestedCommunities(context: Context?, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = getAuthHeader()
        queueItem(context!!, 0, "v8/citizen/community/suggestions", null, authHeader, responseHandler, true, false, false)
    }

    fun createCommunity(context: Context?, name: String?, type: Int, latitude: Double, longitude: Double, radius: Int, imageFileId: Int, responseHandler: JsonHttpResponseHandler?) {
        // It is assigned only inside the try block, and every catch path returns, so queueItem
        // below never sees an unassigned body.
        var body: ByteArray
        try {
            val data = JSONObject()
            // Android's JSONObject.put with a null value removes the key, so a null name is sent
            // as an absent field rather than as JSON null.
            data.put("name", name)
            data.put("type", type)
            // JSONObject.put(String, Double) throws JSONException for NaN or infinite values, so a
            // bad coordinate falls into the catch below and the community is not created.
            data.put("latitude", latitude)
            data.put("longitude", longitude)
            data.put("radius", radius)
            // Only positive ids are written. With imageFileId = 0 the body holds just name, type,
            // latitude, longitude and radius.
            if (imageFileId > 0) {
                data.put("imageFileId", imageFileId)
            }

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        // Creation uses method code 2, while later edits to the same community, such as name,
        // image, permissions, rules and location, use code 1.
        queueItem(context!!, 2, "v8/citizen/community", body, authHeader, responseHandler, true, false, false)
    }

    /**
     * All seven fields are written on every call, so the body always carries the complete
     * permission set, not only the flags the caller means to change.
     */
    fun setCommunityPermissions(context: Context?, communityId: Int, type: Int, isPublic: Boolean, requiresMemberApproval: Boolean, canMembersPost: Boolean, canMembersComment: Boolean, canPostSos: Boolean, postsGoToAdminsOnly: Boolean, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            data.put("type", type)
            data.put("isPublic", isPublic)
            data.put("requiresMemberApproval", requiresMemberApproval)
            data.put("canMembersPost", canMembersPost)
            data.put("canMembersComment", canMembersComment)
            data.put("canPostSos", canPostSos)
            data.put("postsGoToAdminsOnly", postsGoToAdminsOnly)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 1, "v8/citizen/community/$communityId/permissions", body, authHeader, responseHandler, true, false, false)
    }

    fun setCommunityName(context: Context?, communityId: Int, name: String?, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            data.put("name", name)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 1, "v8/citizen/community/$communityId/name", body, authHeader, responseHandler, true, false, false)
    }

    /**
     * No JSON body is built here. The task is handed to AsyncTask's default serial executor, so
     * this returns at once. responseHandler!! throws on a null handler before the task is created.
     */
    fun submitCommunityImage(context: Context?, imagePath: String?, responseHandler: JsonHttpResponseHandler?) {
        AsyncTask.execute(ProfileImageTask(imagePath, context, responseHandler!!))
    }

    /**
     * Unlike createCommunity, the id is written even when it is zero or negative.
     */
    fun setCommunityImage(context: Context?, communityId: Int, imageFileId: Int, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            data.put("imageFileId", imageFileId)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 1, "v8/citizen/community/$communityId/image", body, authHeader, responseHandler, true, false, false)
    }

    fun getCommunityByCode(context: Context?, communityCode: String?, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = getAuthHeader()
        // Unlike the search term in getMembers, communityCode goes into the path as given, without
        // Uri.encode.
        queueItem(context!!, 0, "v8/citizen/community/hash/$communityCode", null, authHeader, responseHandler, true, false, false)
    }

    fun getMembers(context: Context?, communityId: Int, count: Int, offset: Int, search: String?, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = getAuthHeader()
        // Paging here is by offset. Example: communityId 7, count 20, offset 40 gives
        // v8/citizen/community/7/member?count=20&offset=40.
        val endpoint = "v8/citizen/community/$communityId/member?count=$count&offset=$offset"
        val endpointWithSearch: String
        // TextUtils.isEmpty is true for both null and an empty string, so neither adds a search
        // parameter. A search of "a b" is percent-encoded and appended as &search=a%20b.
        if (!TextUtils.isEmpty(search)) {
            endpointWithSearch = endpoint + "&search=" + Uri.encode(search)
        } else {
            endpointWithSearch = endpoint
        }
        queueItem(context!!, 0, endpointWithSearch, null, authHeader, responseHandler, true, false, false)
    }

    fun getBlockedMembers(context: Context?, communityId: Int, count: Int, offset: Int, search: String?, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = getAuthHeader()
        // Built the same way as getMembers but under member/blocked, appending the encoded search
        // in place instead of through a second variable.
        var endpoint = "v8/citizen/community/" + communityId + "/member/blocked?count=" + count +
                "&offset=" + offset
        if (!TextUtils.isEmpty(search)) {
            endpoint += "&search=" + Uri.encode(search)
        }
        queueItem(context!!, 0, endpoint, null, authHeader, responseHandler, true, false, false)
    }

    fun getMembershipRequests(context: Context?, communityId: Int, count: Int, lastId: Int, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = getAuthHeader()
        // This paginates by lastId rather than offset, so a caller continues a list by passing the
        // last id it received, not a running count.
        val endpoint = "v8/citizen/community/$communityId/member/request?count=$count&lastId=$lastId"
        queueItem(context!!, 0, endpoint, null, authHeader, responseHandler, true, false, false)
    }

    fun updateAdmin(context: Context?, communityId: Int, userId: Int, isAdmin: Boolean, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            // The body holds a single boolean, so the same call both grants admin (true) and
            // revokes it (false).
            data.put("admin", isAdmin)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 2, "v8/citizen/community/" + communityId + "/member/" + userId + "/admin", body, authHeader, responseHandler, true, false, false)
    }

    fun removeMember(context: Context?, communityId: Int, userId: Int, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = getAuthHeader()
        // removeMember and blockMember share method code 4 and the same path; the only difference
        // is the block=1 query parameter added below.
        queueItem(context!!, 4, "v8/citizen/community/" + communityId + "/member/" + userId, null, authHeader, responseHandler, true, false, false)
    }

    fun blockMember(context: Context?, communityId: Int, userId: Int, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = getAuthHeader()
        queueItem(context!!, 4, "v8/citizen/community/" + communityId + "/member/" + userId + "?block=1", null, authHeader, responseHandler, true, false, false)
    }

    fun acceptMembershipRequest(context: Context?, communityId: Int, userId: Int, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = getAuthHeader()
        // No body is sent; the approval is carried entirely by the path.
        queueItem(context!!, 2, "v8/citizen/community/" + communityId + "/member/" + userId + "/request/approve", null, authHeader, responseHandler, true, false, false)
    }

    fun rejectMembershipRequest(context: Context?, communityId: Int, userId: Int, reason: String?, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            // A null reason removes the key, so the body becomes {}.
            data.put("reason", reason)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        // rejectMembershipRequest and blockMembershipRequest build identical bodies; blocking
        // differs only by ?block=1 on the reject path.
        queueItem(context!!, 2, "v8/citizen/community/" + communityId + "/member/" + userId + "/request/reject", body, authHeader, responseHandler, true, false, false)
    }

    fun blockMembershipRequest(context: Context?, communityId: Int, userId: Int, reason: String?, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            data.put("reason", reason)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 2, "v8/citizen/community/" + communityId + "/member/" + userId + "/request/reject?block=1", body, authHeader, responseHandler, true, false, false)
    }

    /**
     * Sends every contact in one request as {"users":[...]}. An empty list still sends
     * {"users":[]}.
     */
    fun addMembers(context: Context?, communityId: Int, contacts: ArrayList<ContactItem>, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val wrapper = JSONObject()
            val arr = JSONArray()
            for (item in contacts) {
                val obj = JSONObject()
                obj.put("name", item.name)
                obj.put("msisdn", item.msisdn)
                // email is skipped when null. A null name or msisdn is also dropped by
                // JSONObject.put, so an element may lack any of the three keys.
                if (item.email != null) {
                    obj.put("email", item.email)
                }
                arr.put(obj)
            }
            wrapper.put("users", arr)

            body = wrapper.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 2, "v8/citizen/community/$communityId/members", body, authHeader, responseHandler, true, false, false)
    }

    fun postCommunity(context: Context?, text: String?, communityIds: Array<Int?>, imageFileIds: Array<Int?>, location: LatLng?, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            data.put("text", text)

            // A non-empty array is copied element by element; JSONArray.put accepts null, so null
            // ids in the array become JSON null entries.
            if (communityIds.size > 0) {
                val ids = JSONArray()
                for (id in communityIds) {
                    ids.put(id)
                }
                data.put("communityIds", ids)
            } else {
                // Passing null to JSONObject.put drops the key, so with no communities the body
                // has no communityIds field at all. An empty imageFileIds list, by contrast, is
                // sent as [].
                data.put("communityIds", null)
            }

            if (imageFileIds.size > 0) {
                val imageIds = JSONArray()
                for (id in imageFileIds) {
                    imageIds.put(id)
                }
                data.put("imageFileIds", imageIds)
            } else {
                // An explicit empty array keeps imageFileIds present in every post body.
                data.put("imageFileIds", JSONArray())
            }

            // A null location omits the key. Otherwise it is nested as
            // {"latitude":..,"longitude":..}, and a NaN coordinate aborts the whole post through
            // the catch.
            if (location != null) {
                val locationObject = JSONObject()
                locationObject.put("latitude", location.latitude)
                locationObject.put("longitude", location.longitude)
                data.put("location", locationObject)
            }

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 2, "v8/citizen/community/post", body, authHeader, responseHandler, true, false, false)
    }

    /**
     * This shares postCommunity's endpoint and method code. The request is set apart by the cardId
     * field and by having no communityIds, so the two bodies must keep those differences.
     */
    fun postUpdateCommunity(context: Context?, cardId: Int, text: String?, imageFileIds: Array<Int>, location: LatLng?, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            data.put("cardId", cardId)
            data.put("text", text)

            if (imageFileIds.size > 0) {
                val imageIds = JSONArray()
                for (id in imageFileIds) {
                    imageIds.put(id)
                }
                data.put("imageFileIds", imageIds)
            } else {
                data.put("imageFileIds", JSONArray())
            }

            if (location != null) {
                val locationObject = JSONObject()
                locationObject.put("latitude", location.latitude)
                locationObject.put("longitude", location.longitude)
                data.put("location", locationObject)
            }

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        // Same path and code 2 as postCommunity; only the body content differs.
        queueItem(context!!, 2, "v8/citizen/community/post", body, authHeader, responseHandler, true, false, false)
    }

    fun deletePost(context: Context?, cardId: Int, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            // The card to remove travels in the body with action 0, even though this is a code-4
            // request like removeMember, which sends no body.
            data.put("cardId", cardId)
            data.put("action", 0)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 4, "v8/citizen/community/post", body, authHeader, responseHandler, true, false, false)
    }

    fun resharePost(context: Context?, cardId: Int, communities: Array<Community>, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            data.put("cardId", cardId)
            val communityIds = JSONArray()
            for (community in communities) {
                // component1 is the first constructor component of the Community data class. It is
                // read positionally, so reordering Community's primary constructor would change
                // what is sent here.
                communityIds.put(community.component1())
            }
            data.put("communityIds", communityIds)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 2, "v8/citizen/community/post/reshare", body, authHeader, responseHandler, true, false, false)
    }

    fun leaveCommunity(context: Context?, communityId: Int, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = getAuthHeader()
        // Leaving sends no body, while joining below always sends one.
        queueItem(context!!, 2, "v8/citizen/community/$communityId/leave", null, authHeader, responseHandler, true, false, false)
    }

    fun joinCommunity(context: Context?, communityId: Int, requestMessage: String?, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            // A null requestMessage removes the key, so the body becomes {} but is still sent.
            data.put("requestMessage", requestMessage)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 2, "v8/citizen/community/$communityId/join", body, authHeader, responseHandler, true, false, false)
    }

    fun getNewsFeedItem(context: Context?, cardId: Int, hash: String?, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = getAuthHeader()
        val endpoint: String
        // With a non-empty hash the path becomes post/{cardId}/{hash}, e.g. post/15/ab; with null
        // or "" it is post/15. The hash is not URL-encoded.
        if (!TextUtils.isEmpty(hash)) {
            endpoint = "v8/citizen/community/post/$cardId/$hash"
        } else {
            endpoint = "v8/citizen/community/post/$cardId"
        }
        queueItem(context!!, 0, endpoint, null, authHeader, responseHandler, true, false, false)
    }

    fun resetLink(context: Context?, communityId: Int, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = getAuthHeader()
        // Carried entirely by the path; there is no body and no new value supplied by the client.
        queueItem(context!!, 2, "v8/citizen/community/$communityId/linkreset", null, authHeader, responseHandler, true, false, false)
    }

    fun updateAutoFollow(context: Context?, communityId: Int, autoFollow: Boolean, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            // The desired state is sent explicitly even though the path says toggle, so repeating
            // the call with the same value sends the same body.
            data.put("autoFollow", autoFollow)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 2, "v8/citizen/community/$communityId/toggleautofollow", body, authHeader, responseHandler, true, false, false)
    }

    fun updateMute(context: Context?, communityId: Int, isMuted: Boolean, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            // Same pattern as updateAutoFollow: an explicit boolean is posted to a toggle path
            // under method code 2.
            data.put("isMuted", isMuted)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 2, "v8/citizen/community/$communityId/togglemute", body, authHeader, responseHandler, true, false, false)
    }

    fun updateRules(context: Context?, communityId: Int, rules: String?, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            // A null rules value removes the key, so the request body is {}. Code 1 matches the
            // other per-community edits.
            data.put("rules", rules)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 1, "v8/citizen/community/$communityId/rules", body, authHeader, responseHandler, true, false, false)
    }

    fun reportViolation(context: Context?, cardId: Int, reason: String?, type: String?, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            // The report is tied to a card only; no community id is sent. A null reason or type is
            // dropped from the body.
            data.put("cardId", cardId)
            data.put("reason", reason)
            data.put("type", type)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 2, "v8/citizen/community/post/report", body, authHeader, responseHandler, true, false, false)
    }

    /**
     * This carries the same three location fields as createCommunity, but as a code-1 edit of an
     * existing community, so name and type are left alone.
     */
    fun updateLocation(context: Context?, communityId: Int, latitude: Double, longitude: Double, radius: Int, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            data.put("latitude", latitude)
            data.put("longitude", longitude)
            // A NaN or infinite coordinate throws in put, so the update is skipped without calling
            // the handler.
            data.put("radius", radius)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 1, "v8/citizen/community/$communityId/location", body, authHeader, responseHandler, true, false, false)
    }

    /**
     * This takes no communityId. The path is shared, and the body carries only the single flag.
     */
    fun shareIncidents(context: Context?, isSharingIncidents: Boolean, responseHandler: JsonHttpResponseHandler?) {
        var body: ByteArray
        try {
            val data = JSONObject()
            data.put("isSharingIncidents", isSharingIncidents)

            body = data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val authHeader = getAuthHeader()
        queueItem(context!!, 2, "v8/citizen/community/shareincidents", body, authHeader, responseHandler, true, false, false)
    }
}
