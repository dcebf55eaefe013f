/*
 * Holds one incident record that can be passed between Android components as a Parcelable and
 * stored through RealmIncident. An instance comes from the no-argument or id constructor, from a
 * server JSON object, or from a stored RealmIncident, and insertUpdate writes it back to Realm.
 * The JSON path first stores the incident's attached news feed card in Realm, then reads that
 * card's comment thread id back. Status is an integer taken from the companion constants, and
 * resolve sets it to the closed value.
 */
package com.dravador.namola.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dravador.namola.data.realm.RealmIncident
import com.dravador.namola.data.realm.RealmNewsFeedComment
import com.dravador.namola.service.sync.NewsFeedSyncManager
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import unnamed.MiscHelpers

@Parcelize
data class Incident(
    @JvmField var id: Int = 0,
    @JvmField var timestamp: Long = 0,
    @JvmField var typeId: Int = 0,
    @JvmField var categoryId: Int = 0,
    @JvmField var subCategoryId: Int = 0,
    @JvmField var uniqueId: String? = "",
    @JvmField var date: String? = null,
    @JvmField var time: String? = null,
    @JvmField var status: Int = 0,
    @JvmField var originalLocationHash: String? = null,
    @JvmField var currentLocationHash: String? = null,
    @JvmField var wasCancelled: Boolean = false,
    @JvmField var unreadMessageCount: Int = 0,
    @JvmField var responderRatingRequired: Boolean = false,
    @JvmField var categoryDescription: String? = null,
    @JvmField var lastReadMessageId: Int = 0,
    @JvmField var lastSyncMessageId: Int = 0,
    @JvmField var commentThreadId: Int = 0,
    @JvmField var currentLocation: IncidentLocation? = null,
    @JvmField var userUniqueId: String? = null
) : Parcelable {

    /**
     * Builds an incident carrying only its id, with every other field left at its constructor
     * default.
     */
    constructor(id: Int) : this() {
        this.id = id
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(Exception::class)
    constructor(json: JSONObject) : this() {
        // The server value is scaled by 1000 before use as a Date, so a created value of 1700
        // gives a timestamp of 1700000.
        timestamp = json.getLong("created") * 1000
        id = json.getInt("id")

        val date = Date(timestamp)
        // Date and time text is formatted in a fixed GMT+2 zone rather than the device zone, so
        // the same timestamp produces the same strings on any device.
        var formatter = SimpleDateFormat("dd MMMM yyyy").apply {
            timeZone = TimeZone.getTimeZone("GMT+2")
        }
        this.date = formatter.format(date)

        formatter = SimpleDateFormat("HH:mm:ss").apply {
            timeZone = TimeZone.getTimeZone("GMT+2")
        }
        time = formatter.format(date)
        // These getters throw when a key is missing or has the wrong type, and the constructor
        // passes that exception on to its caller.
        typeId = json.getInt("typeId")
        uniqueId = json.getString("uniqueId")
        unreadMessageCount = json.getInt("unreadMessageCount")
        categoryId = json.getInt("categoryId")
        subCategoryId = json.getInt("subCategoryId")
        status = json.getInt("status")
        wasCancelled = json.getBoolean("wasCancelled")
        // A missing or JSON-null description becomes an empty string, so this path never leaves it
        // null.
        categoryDescription =
            if (!json.has("categoryDescription") || json.isNull("categoryDescription")) {
                ""
            } else {
                json.getString("categoryDescription")
            }
        if (json.has("currentLocation") && !json.isNull("currentLocation")) {
            val incidentLocationObject: JSONObject = json.getJSONObject("currentLocation")
            currentLocation = IncidentLocation(incidentLocationObject)
            // The hash is taken from the parsed location, so currentLocation and
            // currentLocationHash agree.
            currentLocationHash = currentLocation!!.hash
        }
        if (json.has("originalLocation") && !json.isNull("originalLocation")) {
            val incidentOriginalLocationObject: JSONObject = json.getJSONObject("originalLocation")
            originalLocationHash = incidentOriginalLocationObject.getString("hash")
        }
        if (json.has("card") && !json.isNull("card")) {
            val cardJson: JSONObject = json.getJSONObject("card")
            val newsFeedItemId: Int = cardJson.getInt("id")
            // The card must be saved into Realm before the lookup below, because
            // getForNewsFeedItem reads what parseNewsFeedItem stored for that item id.
            val realm: Realm = Realm.getDefaultInstance()
            NewsFeedSyncManager.parseNewsFeedItem(cardJson, realm)
            realm.close()
            val realmNewsFeedComment: NewsFeedComment =
                RealmNewsFeedComment.getForNewsFeedItem(newsFeedItemId)
            // A thread id of zero leaves commentThreadId at its default of zero.
            if (realmNewsFeedComment.commentThreadId != 0) {
                commentThreadId = realmNewsFeedComment.commentThreadId
            }
        }
    }

    constructor(realmIncident: RealmIncident) : this() {
        id = realmIncident.id
        timestamp = realmIncident.timestamp
        typeId = realmIncident.typeId
        categoryId = realmIncident.categoryId
        subCategoryId = realmIncident.subCategoryId
        uniqueId = realmIncident.uniqueId
        date = realmIncident.dateString
        time = realmIncident.timeString
        status = realmIncident.status
        originalLocationHash = realmIncident.originalLocationHash
        currentLocationHash = realmIncident.currentLocationHash
        wasCancelled = realmIncident.wasCancelled
        userUniqueId = realmIncident.userUniqueId
        unreadMessageCount = realmIncident.unreadMessageCount
        categoryDescription = realmIncident.categoryDescription
        lastReadMessageId = realmIncident.lastReadMessageId
        lastSyncMessageId = realmIncident.lastSyncMessageId
        commentThreadId = realmIncident.commentThreadId
        // The location object is built only when one is stored. Otherwise currentLocation stays
        // null while currentLocationHash still holds the stored value.
        if (realmIncident.currentLocation != null) {
            currentLocation = IncidentLocation(realmIncident.currentLocation!!)
        }
    }

    fun insertUpdate() {
        try {
            // Failures are logged and swallowed, so the caller gets no signal when the write does
            // not happen.
            RealmIncident.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.Incident")
        }
    }

    override fun describeContents(): Int = 0

    fun resolve() {
        // Only status changes here. wasCancelled and every other field keep their values.
        status = STATUS_CLOSED
    }

    companion object {
        /**
         * These status codes run from 0 to 5 and are stored in status as plain integers.
         */
        const val STATUS_NEW = 0
        const val STATUS_PROCESSING = 1
        const val STATUS_ON_SCENE = 2
        const val STATUS_RESPONDER_CLOSED = 3
        const val STATUS_FOLLOW_UP = 4
        const val STATUS_CLOSED = 5
    }

}
