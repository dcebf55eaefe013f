/*
 * Builds the server requests for the user's emergency contacts and queues each one through the
 * inherited queueItem, passing the caller's responseHandler along. Every method reads
 * API.authHeader at call time, so a header that changes later affects only calls made after it.
 * Methods that send data build a JSONObject, encode it as UTF-8 bytes and queue it; the others
 * queue a null body. Any method throws on a null context before queueing.
 */
package com.dravador.namola.service

import android.content.Context
import android.text.TextUtils
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.service.api.JsonHttpResponseHandler
import java.nio.charset.StandardCharsets
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject

/**
 * Server calls concerning the user's emergency contacts.
 */
object EmergencyContactAPI : API() {
    /**
     * Gets all current travel events for the user's associated contacts based on their contact permissions.
     * @param context The Android system's context.
     * @param contactId The Id of the contact to get travel events for.  Pass 0 to get the user's own travel events.
     * @param lastId The Id of the last failure/success event that was part of the previous set of results.
     * This will be used as a marker to obtain the subsequent set of results, if any.
     * @param responseHandler The callback to communicate the result of the call to.
     */
    @JvmStatic
    fun getContactTravelEvents(context: Context?, contactId: Int, lastId: String, responseHandler: JsonHttpResponseHandler?) {
        // The query suffix is added only when lastId is non-empty, and contactId 0 switches to the
        // user's own path. For example, contactId 7 with lastId "abc" queues
        // "v6/citizen/emergency/contact/7/travel/events?lastId=abc".
        val authHeader = API.authHeader
        if (!TextUtils.isEmpty(lastId)) {
            if (contactId == 0) {
                queueItem(context!!, 0, "v6/citizen/travel/events?lastId=" + lastId, null, authHeader, responseHandler, true, false, false)
            } else {
                queueItem(context!!, 0, "v6/citizen/emergency/contact/" + contactId + "/travel/events?lastId=" + lastId, null, authHeader, responseHandler, true, false, false)
            }
        } else {
            if (contactId == 0) {
                queueItem(context!!, 0, "v6/citizen/travel/events", null, authHeader, responseHandler, true, false, false)
            } else {
                queueItem(context!!, 0, "v6/citizen/emergency/contact/" + contactId + "/travel/events", null, authHeader, responseHandler, true, false, false)
            }
        }
    }

    /**
     * Only the contact id in the path identifies what is removed, and no body is sent.
     */
    fun deleteGeoAlert(context: Context?, id: Int, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = API.authHeader
        queueItem(context!!, 4, "v4/citizen/emergency/contact/" + id + "/alerts", null, authHeader, responseHandler, true, false, false)
    }

    /**
     * No body is sent, so the request carries no target on or off state.
     */
    fun enableDisableSmartAlert(context: Context?, id: Int, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = API.authHeader
        queueItem(context!!, 1, "v8/citizen/contact/" + id + "/toggle", null, authHeader, responseHandler, true, false, false)
    }

    fun getContactTravelEventDetail(context: Context?, eventId: String?, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = API.authHeader
        queueItem(context!!, 0, "v8/citizen/event/" + eventId, null, authHeader, responseHandler, true, false, false)
    }

    fun getContactsLocations(context: Context?, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = API.authHeader
        queueItem(context!!, 0, "v4/citizen/emergency/contacts/locations", null, authHeader, responseHandler, true, false, false)
    }

    /**
     * With Android's org.json, putting a null value removes that key, so a null name or number is
     * left out of the body instead of being sent as null.
     */
    fun inviteContact(context: Context?, firstName: String?, lastName: String?, contactNumber: String?, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = API.authHeader
        val bytes: ByteArray
        try {
            val request = JSONObject()
            request.put("firstName", firstName)
            request.put("lastName", lastName)
            request.put("contactNumber", contactNumber)
            bytes = request.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (ex: Exception) {
            // On a JSON or encoding failure the method returns without queueing, so
            // responseHandler receives nothing from this call.
            ex.printStackTrace()
            return
        }
        queueItem(context!!, 2, "v8/citizen/contact", bytes,
                authHeader, responseHandler, true, false, false)
    }

    /**
     * Queued with a null body, so only the contact id in the path says which location to refresh.
     */
    fun refreshContactLocation(context: Context?, id: Int, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = API.authHeader
        queueItem(context!!, 1, "v4/citizen/emergency/contact/" + id + "/location/refresh", null,
                authHeader, responseHandler, true, false, false)
    }

    fun removeContact(context: Context?, id: Int, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = API.authHeader
        queueItem(context!!, 4, "v6/citizen/emergency/contact/$id", null, authHeader, responseHandler, true, false, false)
    }

    /**
     * The body holds two user ids and a type, while the path holds the contact id.
     */
    fun setGeoAlert(context: Context?, id: Int, alertUserId: Int, geofencedUserId: Int, type: Int, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = API.authHeader
        val bytes: ByteArray
        try {
            val request = JSONObject()
            request.put("alertUserId", alertUserId)
            request.put("geofencedUserId", geofencedUserId)
            request.put("type", type)
            bytes = request.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (ex: Exception) {
            // A failure while building the body ends the call silently, with no log and no queued
            // request.
            return
        }
        queueItem(context!!, 2, "v4/citizen/emergency/contact/" + id + "/alert", bytes, authHeader, responseHandler, true, false, false)
    }

    /**
     * Both values go into the path; for example, id 5 and position 2 give
     * "v6/citizen/emergency/contact/5/position/2".
     */
    fun setPosition(context: Context?, id: Int, position: Int, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = API.authHeader
        queueItem(context!!, 1, "v6/citizen/emergency/contact/$id/position/$position", null, authHeader, responseHandler, true, false, false)
    }

    /**
     * The flag goes in the JSON body, and the path holds the contact id.
     */
    fun setShareLocation(context: Context?, id: Int, isSharingLocation: Boolean, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = API.authHeader
        val bytes: ByteArray
        try {
            val request = JSONObject()
            request.put("isSharingLocation", isSharingLocation)
            bytes = request.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (ex: Exception) {
            return
        }
        queueItem(context!!, 1, "v8/citizen/contact/" + id + "/location/sharing", bytes, authHeader, responseHandler, true, false, false)
    }

    /**
     * Sends the three flags and a filtered "places" array together in one request.
     */
    fun updateContact(context: Context?, id: Int, isSharingLocation: Boolean, isSmartAlertsEnabled: Boolean, isMuted: Boolean, alerts: List<ContactPlaceAlert>?, responseHandler: JsonHttpResponseHandler?) {
        val authHeader = API.authHeader
        val bytes: ByteArray
        try {
            val request = JSONObject()
            request.put("isSharingLocation", isSharingLocation)
            request.put("isSmartAlertsEnabled", isSmartAlertsEnabled)
            request.put("isMuted", isMuted)
            val places = JSONArray()
            // A null or empty list leaves places empty, but the key is still sent.
            if (alerts != null && alerts.size > 0) {
                for (alert in alerts) {
                    // Only places with an arrival or departure alert are sent.
                    if (alert.isArrival || alert.isDeparture) {
                        val place = JSONObject()
                        place.put("id", alert.placeId)
                        place.put("isArrival", alert.isArrival)
                        place.put("isDeparture", alert.isDeparture)
                        places.put(place)
                    }
                }
            }
            // Always set, even as an empty array. For example, alerts marked arrival, neither, and
            // departure produce two entries, because the middle one is skipped.
            request.put("places", places)
            bytes = request.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (ex: Exception) {
            // Any failure while building the body drops the whole update, so nothing is queued and
            // the handler gets no callback.
            return
        }
        queueItem(context!!, 1, "v8/citizen/contact/" + id, bytes,
                authHeader, responseHandler, true, false, false)
    }
}
