/*
 * Builds a chat message from JSON and derives a local time label for text messages. The label is
 * computed once in init and again on each call to generateTimeString.
 */
package com.dravador.namola.data.model

import io.sentry.android.core.SentryLogcatAdapter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class Message @Throws(JSONException::class) constructor(message: JSONObject) {
    var timestamp: Long = 0
    var id = 0
    var isUserOriginating = false
    var type = 0
    var isTempId = false
    var isSending = false
    var customMessageId: String? = ""
    var showName = true
    var user: User? = null
    var timeString: String? = ""
    var isRead = false

    init {
        // The created value is in seconds, so multiplying by 1000 gives milliseconds for Date; 60
        // becomes 60000.
        timestamp = message.getLong("created") * 1000
        id = message.getInt("id")
        isUserOriginating = message.getBoolean("isOutgoing")
        customMessageId = message.getString("customId")
        type = message.getInt("type")
        // A missing or unparsable user is only logged, so the message is still built with user
        // null.
        try {
            user = User(message.getJSONObject("user"))
        } catch (e: Exception) {
            SentryLogcatAdapter.d("TAG", e.toString())
        }
        generateTimeString()
    }

    /**
     * Only text messages get a label; the other types keep the empty default or any earlier value.
     */
    fun generateTimeString() {
        if (type == MESSAGE_TYPE_TEXT) {
            val tz = Calendar.getInstance().timeZone
            // Formats in 24-hour form using the device's default locale and time zone.
            val sdf: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            sdf.timeZone = tz
            timeString = sdf.format(Date(timestamp))
        }
    }

    companion object {
        const val MESSAGE_TYPE_TEXT = 0
        const val MESSAGE_TYPE_SYSTEM = 1
        const val MESSAGE_TYPE_IMAGE = 2
        const val MESSAGE_TYPE_DATE_SEPARATOR = 99
    }
}
