/*
 * Keeps a websocket open to the push server and turns its messages into stream actions.
 * connectToStream records the event id to resume from, builds the URL from
 * Main.settingsPushStreamServerUrl and the streams path, and opens the socket with a listener.
 * Each valid message moves lastEventId forward and passes its text object to StreamAction.parse.
 * cancel closes the socket if one was opened.
 */
package com.dravador.namola.service

import android.content.Context
import com.dravador.namola.Main
import com.dravador.namola.service.streamaction.StreamAction
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class PushStream(private val context: Context) {

    /**
     * Highest event id seen so far. connectToStream sets it before the socket opens, so the
     * listener's non-null assertion finds a value.
     */
    private var lastEventId: Int? = null

    private lateinit var webSocket: WebSocket

    private val client = OkHttpClient()

    fun cancel() {
        // The check stops cancel, when called before any connect, from throwing on the unset
        // lateinit field.
        if (::webSocket.isInitialized) {
            webSocket.cancel()
        }
    }

    fun connectToStream(streams: String, lastEventId: Int) {

        // An id of 0 requests the stream from a fixed time parameter; any other id resumes after
        // that event with eventid.
        this.lastEventId = lastEventId

        // create stream path
        val path = if (lastEventId == 0) {
            "$streams?qs=on&time=Thu%2C%2001%20Jan%201970%2000%3A00%3A00%20UTC"
        } else {
            "$streams?qs=on&eventid=$lastEventId"
        }

        // create full url
        val url = "${Main.settingsPushStreamServerUrl}$path"

        // request
        val request = Request.Builder()
                .url(url)
                .build()

        val listener: WebSocketListener = object : WebSocketListener() {

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                try {
                    val json = JSONObject(text)
                    // A message must have an id of at least 0 and an eventid; anything else is
                    // ignored without error.
                    if (json.has("id") && json.getInt("id") > -1 && json.has("eventid")) {
                        val eventId = json.getInt("eventid")
                        // lastEventId only moves forward: from 40, eventid 42 sets it to 42, while
                        // 39 leaves it at 40, though that message's text is still dispatched.
                        if (eventId > 0) {
                            // update last event id
                            if (eventId >= this@PushStream.lastEventId!!) {
                                this@PushStream.lastEventId = eventId
                            }
                            if (json.has("text")) {
                                val text = json.getJSONObject("text")
                                // handle stream action
                                StreamAction.parse(context, text, false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        webSocket = client.newWebSocket(request, listener)
    }

}
