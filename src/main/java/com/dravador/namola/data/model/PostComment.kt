/*
 * Models one comment in a comment thread as a parcelable data class that can be built from a
 * stored Realm record, from a server JSON object, or locally for a comment the current user is
 * about to send. The local and JSON paths fill the raw fields first and then call
 * refreshDisplayFields, which derives initials, icon color and the HH:mm time from userName and
 * timestamp. Those derived fields go stale if the raw ones change without another call.
 * insertUpdate writes the comment through RealmPostComment and reports failure as false instead of
 * throwing.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import android.text.TextUtils
import android.text.format.DateUtils
import com.dravador.namola.Main
import com.dravador.namola.data.realm.RealmPostComment
import com.dravador.namola.helper.JSONUtils
import com.dravador.namola.helper.LetterIcon
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import unnamed.MiscHelpers

@Parcelize
data class PostComment(
    @JvmField var commentThreadId: Int = 0,
    @JvmField var key: Int = 0,

    @JvmField var userId: Int = 0,
    @JvmField var userName: String? = null,
    @JvmField var userProfileImageUrl: String? = null,

    @JvmField var type: Int = 0,
    @JvmField var guid: String? = null,

    @JvmField var text: String? = null,
    @JvmField var timestamp: Long = 0,
    @JvmField var time: String? = "",
    var insertedTimestamp: Long = 0,

    @JvmField var userIconBackgroundColor: Int = 0,
    @JvmField var userInitials: String? = null,

    @JvmField var imageId: Int = 0,
    @JvmField var imageUrl: String? = null,
    @JvmField var imageWidth: Int = 0,
    @JvmField var imageHeight: Int = 0,

    @JvmField var isUserOriginating: Boolean = false,
    @JvmField var status: Int = STATUS_NEW,
    @JvmField var isRead: Boolean = false,
    @JvmField var showName: Boolean = true,

    @JvmField var isChildMessage: Boolean = false,

    @JvmField var showDateSeparator: Boolean = false,

    @JvmField var mentionsArray: String? = null
) : Parcelable {

    /**
     * Copies the stored fields, including the already derived initials and color, so no refresh
     * runs here; insertedTimestamp, showName, isChildMessage and showDateSeparator keep their
     * defaults.
     */
    constructor(comment: RealmPostComment) : this() {
        this.commentThreadId = comment.commentThreadId
        this.key = comment.key

        this.userId = comment.userId
        this.userName = comment.userName
        this.userProfileImageUrl = comment.userProfileImageUrl
        this.userIconBackgroundColor = comment.userIconBackgroundColor
        this.userInitials = comment.userInitials

        this.type = comment.type
        this.guid = comment.guid

        this.text = comment.text
        this.time = comment.time
        this.timestamp = comment.timestamp

        this.imageId = comment.imageId
        this.imageUrl = comment.imageUrl
        this.imageWidth = comment.imageWidth
        this.imageHeight = comment.imageHeight

        this.isUserOriginating = comment.isUserOriginating
        this.status = comment.status
        this.isRead = comment.isRead

        this.mentionsArray = comment.mentionsArray
    }

    /**
     * Builds an outgoing comment by the current user: marked read and STATUS_NEW, stamped with the
     * current time and a fresh random guid, and keyed with the thread's next key from
     * RealmPostComment.
     */
    constructor(commentThreadId: Int, text: String?, imageUrl: String?, mentionsArray: String?) : this() {
        this.commentThreadId = commentThreadId
        this.isUserOriginating = true
        this.status = STATUS_NEW
        this.isRead = true
        this.key = RealmPostComment.getNextKey(commentThreadId)
        this.text = text
        this.imageUrl = imageUrl
        this.timestamp = Main.getTimeMillis()

        // The !! throws if Main.user or its id is null, so a user must be set before this
        // constructor runs.
        this.userId = Main.user?.id!!
        this.userName = Main.user?.fullName
        this.userProfileImageUrl = Main.user?.profileImageUrl

        this.guid = UUID.randomUUID().toString()
        // A non-empty imageUrl makes the comment TYPE_IMAGE; a null or empty one makes it
        // TYPE_TEXT.
        this.type = if (!TextUtils.isEmpty(this.imageUrl)) TYPE_IMAGE else TYPE_TEXT

        this.mentionsArray = mentionsArray

        refreshDisplayFields()
    }

    /**
     * Takes the thread id from the JSON's threadId field, while the two-argument form below takes
     * it from the caller.
     */
    constructor(`object`: JSONObject) : this() {
        this.commentThreadId = `object`.getInt("threadId")
        populateFromJson(this.commentThreadId, `object`)
    }
    constructor(commentThreadId: Int, `object`: JSONObject) : this() {
        populateFromJson(commentThreadId, `object`)
    }

    /**
     * Recomputes the display-only fields from userName and timestamp, so call it again after
     * changing either.
     */
    fun refreshDisplayFields()
    {
        this.userInitials = LetterIcon.getInitials(this.userName)
        this.userIconBackgroundColor = LetterIcon.getIconBackgroundColor(this.userName)
        val tz = Calendar.getInstance().timeZone
        // Uses a 24-hour pattern in the device's current time zone, with a new formatter built on
        // each call.
        val f: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        f.timeZone = tz
        this.time = f.format(Date(this.timestamp))
    }

    fun populateFromJson(commentThreadId: Int, `object`: JSONObject) {
        this.key = `object`.getInt("key")
        val type = `object`.getString("type")
        // Any type string other than IMAGE, including unknown ones, is stored as text; an IMAGE
        // entry needs an image object with id, url, width and height, or the getters throw.
        if(type == "IMAGE")
        {
            this.type = TYPE_IMAGE
            val imageObject = `object`.getJSONObject("image")

            this.imageId = imageObject.getInt("id")
            this.imageUrl = imageObject.getString("url")
            this.imageWidth = imageObject.getInt("width")
            this.imageHeight = imageObject.getInt("height")
        }
        else // TEXT
        {
            this.type = TYPE_TEXT
        }
        this.commentThreadId = commentThreadId
        val userObject = `object`.getJSONObject("user")
        this.userId = userObject.getInt("id")
        this.userName = userObject.getString("name")
        this.userProfileImageUrl = JSONUtils.optString(userObject, "url", "")

        this.guid = `object`.getString("guid")

        // Turns each literal backslash-n pair in the text into a real newline.
        this.text = `object`.getString("text").replace("\\n", "\n")
        // The JSON timestamp is in seconds, and multiplying by 1000L in Long arithmetic gives
        // milliseconds without Int overflow, so 90 becomes 90000.
        this.timestamp = `object`.getInt("timestamp") * 1000L

        // A missing or null isOutgoing counts as not sent by this user; a missing or null mentions
        // field becomes an empty string, not null.
        this.isUserOriginating = if (`object`.has("isOutgoing") && !`object`.isNull("isOutgoing")) `object`.getBoolean("isOutgoing") else false
        this.mentionsArray = if (`object`.has("mentions") && !`object`.isNull("mentions")) `object`.getJSONArray("mentions").toString() else ""

        // Every comment parsed from JSON is marked delivered.
        this.status = STATUS_DELIVERED

        refreshDisplayFields()
    }

    fun getSeparatorTimeString() : String
    {
        // Describes timestamp relative to now with a whole day as the smallest unit, using
        // DateUtils.
        return DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS) as String
    }

    /**
     * Returns whatever RealmPostComment.insertOrUpdate returns, or false after logging if it
     * throws.
     */
    fun insertUpdate() : Boolean
    {
        return try {
            RealmPostComment.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.PostComment")
            false
        }
    }

    /**
     * Int codes for type and status: populateFromJson sets only TEXT or IMAGE with DELIVERED, and
     * the local constructor sets NEW.
     */
    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_TEXT = 0
        const val TYPE_DATE_SEPARATOR = 2

        const val STATUS_NEW = 0
        const val STATUS_DELIVERED = 1
        const val STATUS_FAILED = 2
        const val STATUS_SENDING = 3
    }
}
