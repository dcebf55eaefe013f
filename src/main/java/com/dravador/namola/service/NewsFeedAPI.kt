/*
 * Sends community and news feed requests to the server through the inherited queueItem and
 * getAuthHeader, and uploads locally written post comments in batches. The simple calls build a
 * path and, where needed, a UTF-8 JSON body, then queue them with the caller's handler. Comment
 * sync starts at submitThreadComments, which fills pendingComments with up to ten new comments
 * from one thread. sendPendingComments then uploads their images one at a time and posts the whole
 * batch through postComment. Success and failure handlers clear the shared batch state and call
 * submitThreadComments again, so batches run one after another until none remain.
 */
package com.dravador.namola.service

import android.content.Context
import android.text.TextUtils
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.PostComment
import com.dravador.namola.data.realm.RealmPostComment
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import io.sentry.android.core.SentryLogcatAdapter
import java.nio.charset.StandardCharsets
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject

object NewsFeedAPI : API() {

    /**
     * Lock for the comment sync. While it is true, and for 120 seconds after lastSyncSeconds,
     * submitThreadComments will not start another batch.
     */
    private var syncInProgress = false
    /**
     * Time in seconds from Main.getTimestampSeconds when the current batch began; it is 0 until
     * the first batch starts.
     */
    private var lastSyncSeconds = 0L
    /**
     * The batch being sent, keyed by comment guid. A LinkedHashMap keeps the order in which
     * comments were added, and that order is the order they go into the request body.
     */
    val pendingComments = LinkedHashMap<String, PostComment>()
    /**
     * The thread that every comment in the batch belongs to; -1 means there is no batch.
     */
    private var currentThreadId = -1

    /**
     * Queues a request for feed items after lastId, e.g. lastId 120 gives
     * v6/citizen/newsfeed?lastId=120. A null context throws at context!! before anything is
     * queued.
     */
    @JvmStatic
    fun getNewsFeed(context: Context?, lastId: Int, responseHandler: JsonHttpResponseHandler?) {

        // get valid headers
        val headers = getAuthHeader()

        // apiPath
        val apiPath = "v6/citizen/newsfeed?lastId=$lastId"

        // finalize API call and send off to the API library
        queueItem(context!!, 0, apiPath, null, headers, responseHandler, true, false, false)

    }

    /**
     * Requests a page of a thread's comments, taking count items from offset start, e.g. thread 8,
     * start 20 and count 10 give post/8/comment?start=20&count=10.
     */
    @JvmStatic
    fun getNewsFeedComments(context: Context?, commentThreadId: Int, start: Int, count: Int, responseHandler: JsonHttpResponseHandler?) {

        // get valid headers
        val headers = getAuthHeader()

        // apiPath
        val apiPath = "v8/citizen/community/post/$commentThreadId/comment?start=$start&count=$count"

        // finalize API call and send off to the API library
        queueItem(context!!, 0, apiPath, null, headers, responseHandler, true, false, false)

    }

    /**
     * Sends a body holding only the status, e.g. status 3 gives {"status":3}. If building the body
     * throws, the method returns without queueing and the handler is never called.
     */
    @JvmStatic
    fun setItemStatus(context: Context?, cardId: Int, status: Int, responseHandler: JsonHttpResponseHandler?) {

        val json = JSONObject()
        val data: ByteArray = try {
            json.put("status", status)
            val body = json.toString()
            body.toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            // can't create data
            return
        }

        // get valid headers
        val headers = getAuthHeader()


        // apiPath
        val apiPath = "v8/citizen/community/post/$cardId/status"

        // finalize API call and send off to the API library
        queueItem(context!!, 2, apiPath, data, headers,
                responseHandler, false,
                false, false)

    }

    /**
     * Works through the current batch in two stages. It first uploads each image comment that has
     * no server image id yet, one per call, and only when none remain does it post all pending
     * comments for currentThreadId in one request.
     */
    private fun sendPendingComments() {
        if (pendingComments.size == 0) {// no pending comments
            return
        }

        // check for local pending images
        for (pc in pendingComments.values) {
            // Picks the first new image comment that still has no server id. After the upload sets
            // imageId from the response, the recursive call skips this comment and moves on to the
            // next image or to posting.
            if (pc.type == PostComment.TYPE_IMAGE && pc.imageId == 0 && pc.status == PostComment.STATUS_NEW) {
                val comment = pc
                // Marking the comment SENDING and notifying lets the UI show progress before the
                // upload finishes.
                comment.status = PostComment.STATUS_SENDING
                // The guid is already a key, so this only replaces the value and does not change
                // the map's order while the loop over values runs.
                pendingComments[comment.guid!!] = comment
                notifyCommentChanged(comment)
                CommunityAPI.submitCommunityImage(NamolaApplication.context, comment.imageUrl, object: JsonHttpResponseHandler() {
                    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                        if (response.has("data") && !response.isNull("data")) {
                            try {
                                val data = response.getJSONObject("data")
                                val imageId = data.getInt("id")
                                val fullUrl = data.getString("fullUrl")
                                comment.apply {
                                    this.imageId = imageId
                                    imageUrl = fullUrl
                                }
                                comment.insertUpdate()

                                pendingComments[comment.guid!!] = comment

                                // Re-enters the batch loop with this comment's image id and full
                                // URL now set and saved, so the loop can reach the next image or
                                // the final post.
                                sendPendingComments()
                            } catch (e: Exception) {
                                SentryLogcatAdapter.d("TAG", "FAIL")
                            }
                        }
                    }

                    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                        // A failed upload fails the whole batch through setFailure, not only this
                        // comment.
                        setFailure()
                    }

                    // This overload repeats the steps of setFailure inline: it marks every pending
                    // comment failed, saves and notifies each one, clears the batch and lock, then
                    // starts the next batch.
                    override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
                        if (pendingComments.size == 0)
                            return
                        for (pc in pendingComments.values) {
                            pc.status = PostComment.STATUS_FAILED
                            pc.insertUpdate()
                            notifyCommentChanged(pc)
                        }
                        // reset sync
                        currentThreadId = -1
                        pendingComments.clear()
                        syncInProgress = false
                        // begin with next comment batch
                        submitThreadComments()
                    }

                })
                // Only one upload runs at a time; the rest of the batch waits for this callback to
                // re-enter.
                return
            }
        }
        // finally all images ready
        postComment(NamolaApplication.context, currentThreadId, pendingComments.values, object : JsonHttpResponseHandler() {
            // Each item in the response's data array becomes a delivered, read, user-originating
            // comment for the batch's thread, and is saved and reported to the UI. A missing or
            // null data key skips this step but still ends the batch.
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {

                try {
                    // check and make valid response
                    if (response.has("data") && !response.isNull("data")) {
                        val array: JSONArray = response.getJSONArray("data")
                        val length = array.length()

                        for (i in 0 until length) {
                            val jsonObject: JSONObject = array.getJSONObject(i)
                            val comment: PostComment = PostComment(currentThreadId, jsonObject)
                            comment.apply {
                                isRead = true
                                status = PostComment.STATUS_DELIVERED   // complete
                                isUserOriginating = true
                            }
                            comment.insertUpdate()
                            notifyCommentChanged(comment)

                        }

                    }
                } catch (e: Exception) {
                    SentryLogcatAdapter.d("TAG", "FAIL")
                }

                // Clearing the batch and the lock before calling submitThreadComments lets the
                // next batch start at once instead of waiting out the 120-second guard.
                currentThreadId = -1
                pendingComments.clear()
                syncInProgress = false
                // continue
                submitThreadComments()

            }

            // A JSON error response fails the whole batch through setFailure.
            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                setFailure()
            }

            // Repeats the inline failure steps used by the upload handler's string overload.
            override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
                if (pendingComments.size == 0)
                    return
                for (pc in pendingComments.values) {
                    pc.status = PostComment.STATUS_FAILED
                    pc.insertUpdate()
                    notifyCommentChanged(pc)
                }
                // reset sync
                currentThreadId = -1
                pendingComments.clear()
                syncInProgress = false
                // begin with next comment batch
                submitThreadComments()
            }
        })

    }

    // marks all pending comments as failed and starts with the next batch
    private fun setFailure() {
        if (pendingComments.size == 0)
            return
        for (pc in pendingComments.values) {
            pc.status = PostComment.STATUS_FAILED
            pc.insertUpdate()
            notifyCommentChanged(pc)
        }
        // reset sync
        currentThreadId = -1
        pendingComments.clear()
        syncInProgress = false
        // begin with next comment batch
        submitThreadComments()
    }

    /**
     * Sends {"follow":true} or {"follow":false} for a post. If building the body throws, the
     * method returns without queueing.
     */
    fun followUnfollowPost(context: Context?,cardId: Int, follow: Boolean, responseHandler: JsonHttpResponseHandler?) {

        val json = JSONObject()
        val data: ByteArray = try {
            json.put("follow", follow)
            val body = json.toString()
            body.toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            // can't create data
            return
        }

        // get valid headers
        val headers = getAuthHeader()


        // apiPath
        val apiPath = "v8/citizen/community/post/$cardId/follow"

        // finalize API call and send off to the API library
        queueItem(context!!, 2, apiPath, data, headers,
                responseHandler, true,
                false, false)

    }

    /**
     * Sends the ids of all given communities in one request, e.g. ids 4 and 9 give
     * {"communityIds":[4,9]}. An empty array sends an empty list.
     */
    fun leaveCommunities(context: Context?, communities: Array<Community>, responseHandler: JsonHttpResponseHandler?) {

        // create data
        val data: ByteArray
        val json = JSONObject()

        // create
        data = try {
            // create empty array
            val jsonArray = JSONArray()
            for (community in communities) {
                jsonArray.put(community.id)
            }
            json.put("communityIds", jsonArray)
            val body = json.toString()
            body.toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            // can't create data
            return
        }

        // get valid headers
        val headers = getAuthHeader()


        // apiPath
        val apiPath = "v8/citizen/community/bulk/leave"

        // finalize API call and send off to the API library
        queueItem(context!!, 2, apiPath, data, headers,
                responseHandler, true,
                false, false)

    }

    /**
     * Builds the same body as leaveCommunities but sends it to the bulk mute path.
     */
    fun muteCommunities(context: Context?, communities: Array<Community>, responseHandler: JsonHttpResponseHandler?) {

        // create data
        val data: ByteArray
        val json = JSONObject()

        // create
        data = try {
            // create empty array
            val jsonArray = JSONArray()
            for (community in communities) {
                jsonArray.put(community.id)
            }
            json.put("communityIds", jsonArray)
            val body = json.toString()
            body.toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            // can't create data
            return
        }

        // get valid headers
        val headers = getAuthHeader()


        // apiPath
        val apiPath = "v8/citizen/community/bulk/mute"

        // finalize API call and send off to the API library
        queueItem(context!!, 2, apiPath, data, headers,
                responseHandler, true,
                false, false)

    }

    /**
     * Serialises a batch as a JSON array with one object per comment, in the collection's
     * iteration order. Each object always has a guid and at most one of text or imageId.
     */
    fun postComment(context: Context?, threadId: Int, comments: MutableCollection<PostComment>, responseHandler: JsonHttpResponseHandler?) {

        // create data
        val json = JSONArray()

        val data: ByteArray
        data = try {
            for (pc in comments) {
                val guid = pc.guid
                val text = pc.text
                val imageId = pc.imageId
                val mentions = pc.mentionsArray
                val holder = JSONObject()
                holder.put("guid", guid)
                // Text takes precedence over an image: a comment with text "hi" and imageId 7
                // sends only the text, and one with empty text and imageId 0 sends only its guid.
                if (!TextUtils.isEmpty(text)) {
                    holder.put("text", text)
                }
                else if (imageId > 0) {
                    holder.put("imageId", imageId)
                }

                // mentionsArray is parsed as a JSON array string. If it does not parse, the catch
                // below returns before queueing and the handler is not called.
                if (!TextUtils.isEmpty(mentions)) {
                    holder.put("mentions", JSONArray(mentions))
                }
                json.put(holder)
            }

            val body = json.toString()
            body.toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            // can't create data
            return
        }

        // get valid headers
        val headers = getAuthHeader()


        // apiPath
        val apiPath = "v8/citizen/community/post/$threadId/comment"

        // finalize API call and send off to the API library
        queueItem(context!!, 2, apiPath, data, headers,
                responseHandler, false,
                false, false)

    }

    /**
     * Starts the next batch. It takes new comments from RealmPostComment.getNew, keeps the leading
     * run that shares the first comment's thread, stops at ten, and hands them to
     * sendPendingComments.
     */
    fun submitThreadComments() {
        // do nothing if busy  and less than 2m
        if (syncInProgress && lastSyncSeconds > 0 && (Main.getTimestampSeconds() - lastSyncSeconds) < 120) {
            return
        }
        // reset sync
        currentThreadId = -1
        pendingComments.clear()

        // set lock to true
        syncInProgress = true
        // Stamps the start time that the 120-second guard measures from. For a batch started at
        // 1000, a call at 1100 returns early, but a call at 1130 drops this batch and starts a new
        // one.
        lastSyncSeconds = Main.getTimestampSeconds()

        val pending = RealmPostComment.getNew()
        val size = pending.size
        var count = 0
        if (size > 0) {
            for (pc in pending) {
                // Stops at the first comment from a different thread, e.g. threads 5, 5, 7 give a
                // batch of two for thread 5 and leave thread 7 for the next call.
                if (currentThreadId != -1 && currentThreadId != pc.commentThreadId) {
                    // new thread found, continue after this
                    break
                }
                currentThreadId = pc.commentThreadId
                // add the comment to the pending map
                pendingComments[pc.guid!!] = pc
                count++
                if (count == 10)
                    break
            }
            sendPendingComments()
        } else {
            // set lock to false
            syncInProgress = false
        }

    }

    /**
     * Sends a body of the form {"location":{"latitude":..,"longitude":..}} for a post. If building
     * the body throws, the method returns without queueing.
     */
    fun updateLocation(context: Context?, cardId: Int, latitude: Double, longitude: Double, responseHandler: JsonHttpResponseHandler?) {

        val json = JSONObject()
        val data: ByteArray = try {
            // create JSONObject
            val location = JSONObject()
            location.put("latitude", latitude)
            location.put("longitude", longitude)
            json.put("location", location)

            val body = json.toString()
            body.toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            // can't create data
            return
        }

        // get valid headers
        val headers = getAuthHeader()


        // apiPath
        val apiPath = "v8/citizen/community/post/$cardId/location"

        // finalize API call and send off to the API library
        queueItem(context!!, 2, apiPath, data, headers,
                responseHandler, true,
                false, false)

    }

    /**
     * Passes a comment change to the UI only when the application-wide context is a MainActivity;
     * otherwise no one is notified.
     */
    private fun notifyCommentChanged(comment: PostComment) {
        val con = NamolaApplication.context
        if (con is MainActivity) {
            con.onCommentChanged(comment)
        }
    }

}
