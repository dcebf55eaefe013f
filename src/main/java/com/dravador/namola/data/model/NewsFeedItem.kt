/*
 * Holds one news feed entry, built either from server JSON or from a stored RealmNewsFeedItem,
 * with its components kept as a raw JSON array string. generateSummary reads that string to derive
 * a short preview text. insertUpdate always regenerates the summary before writing the item
 * through RealmNewsFeedItem.insertOrUpdate, so the stored summary matches the stored components.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.Main
import com.dravador.namola.data.realm.RealmNewsFeedItem
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject
import unnamed.MiscHelpers
import unnamed.StringBuilderUtils
import unnamed.TextUtil

@Parcelize
data class NewsFeedItem(
        @JvmField var id: Int = 0,
        @JvmField var componentsJson: String? = null,
        @JvmField var timestamp: Long = 0,
        @JvmField var hash: String? = null,
        @JvmField var isHidden: Boolean = false,
        @JvmField var created: Long = 0,
        @JvmField var modified: Long = 0,
        @JvmField var summary: String? = "",
) : Parcelable {

    /**
     * The keys id, timestamp, contentHash and components are required, and org.json getters throw
     * JSONException when one is missing; the timestamp comes in seconds and is scaled to
     * milliseconds, so 1500 becomes 1500000.
     */
    constructor(json: JSONObject, isHidden: Boolean) : this() {
        id = json.getInt("id")
        timestamp = json.getLong("timestamp") * 1000L
        hash = json.getString("contentHash")
        componentsJson = json.getJSONArray("components").toString()
        this.isHidden = isHidden
        // A missing or JSON-null created or modified value falls back to the current time from
        // Main, while summary stays empty until generateSummary runs.
        created = if (json.has("created") && !json.isNull("created")) {
            json.getLong("created") * 1000L
        } else {
            Main.getTimeMillis()
        }
        modified = if (json.has("modified") && !json.isNull("modified")) {
            json.getLong("modified") * 1000L
        } else {
            Main.getTimeMillis()
        }
    }

    /**
     * Every field is copied, including summary, so an item loaded from storage needs no new
     * summary.
     */
    constructor(newsFeedItem: RealmNewsFeedItem) : this() {
        id = newsFeedItem.id
        timestamp = newsFeedItem.timestamp
        hash = newsFeedItem.hash
        componentsJson = newsFeedItem.componentsJson
        isHidden = newsFeedItem.isHidden
        created = newsFeedItem.created
        modified = newsFeedItem.modified
        summary = newsFeedItem.summary
    }

    fun generateSummary() {
        var title = ""
        var detail = ""
        // componentsJson must be non-null here; an empty string skips parsing and ends in the
        // fallback text.
        if (componentsJson!!.isNotEmpty()) {
            try {
                val components = JSONArray(componentsJson)
                // A later component of the same type overwrites an earlier one, so the last TEXT
                // and the last INCIDENT win, and every other type is ignored.
                for (i in 0 until components.length()) {
                    val component = components.getJSONObject(i)
                    when (component.getString("type")) {
                        COMPONENT_TYPE_TEXT -> title = component.getString("text")
                        COMPONENT_TYPE_INCIDENT -> detail = component.getString("description")
                    }
                }
            } catch (e: Exception) {
                // A parse failure is only logged, and whatever title or detail was read before it
                // is still used.
                MiscHelpers.logDebugException(e, "model.NewsFeedItem")
            }
        }
        // Incident description comes first, followed by the text component if both are present
        summary = if (detail.isNotEmpty()) {
            if (title.isNotEmpty()) {
                StringBuilderUtils.concat(detail, ": ", title)
            } else {
                detail
            }
        } else if (title.isNotEmpty()) {
            title
        } else {
            "Tap to open"
        }

        // Newlines become spaces, and a result longer than 75 characters keeps only its first 75
        // before the "..." suffix is added, so a 100-character summary is cut to 75.
        if (summary!!.isNotEmpty()) {
            summary = summary!!.replace("\n", " ")
            if (summary!!.length > 75) {
                summary = summary!!.substring(0, 75)
                summary = TextUtil.appendSuffix(summary, "...")
            }
        }
    }

    /**
     * Persistence errors are logged, not thrown, so callers cannot tell whether the write
     * succeeded.
     */
    fun insertUpdate() {
        generateSummary()
        try {
            RealmNewsFeedItem.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.NewsFeedItem")
        }
    }

    /**
     * The component type strings are matched against each component's "type" field, and
     * generateSummary reads only TEXT and INCIDENT.
     */
    companion object {
        const val COMPONENT_TYPE_TEXT = "TEXT"
        const val COMPONENT_TYPE_LOCATION = "LOCATION"
        const val COMPONENT_TYPE_IMAGE = "IMAGE"
        const val COMPONENT_TYPE_INCIDENT = "INCIDENT"
        const val COMPONENT_TYPE_INCIDENT_RATING = "INCIDENT_RATING"
        const val COMPONENT_TYPE_USER = "USER"
        const val COMPONENT_TYPE_HORIZONTAL_LIST = "HORIZONTAL_LIST"
        const val COMPONENT_TYPE_ACTION_BAR = "ACTION_BAR"
        const val CONTENT_VIOLATION_PROHIBITED_CONTENT = "PROHIBITED_CONTENT"
        const val CONTENT_VIOLATION_IRRELEVANT_CONTENT = "IRRELEVANT_CONTENT"
        const val CONTENT_VIOLATION_FALSE_ALARM = "FALSE_ALARM"
        const val CONTENT_VIOLATION_UNKNOWN = "UNKNOWN"

        const val ACTION_BAR_ACTION_FOLLOW = 1
        const val ACTION_BAR_ACTION_COMMENT = 2
        const val ACTION_BAR_ACTION_SHARE = 3
        const val ACTION_BAR_ACTION_MORE = 4

        const val DELETE_POST = 0
        const val DELETE_POST_REMOVE_USER = 1
        const val DELETE_POST_BLOCK_USER = 2

        const val LIST_ITEM_IMAGE_STYLE_HERO = 0
        const val LIST_ITEM_IMAGE_STYLE_ROUND = 1

        const val USER_STATUS_HIDDEN = -1
        const val USER_STATUS_CLOSED = 0
        const val USER_STATUS_ONGOING = 1
    }
}
