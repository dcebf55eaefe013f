/*
 * Builds and queues requests that list, pre-link, link, update and remove devices on the citizen
 * device paths. Each method either sends no body or builds a JSONObject, encodes it as UTF-8
 * bytes, and hands it to queueItem from API. queueItem also receives a relative path, a numeric
 * request kind and the inherited authHeader. Results come back only through the supplied
 * JsonHttpResponseHandler. linkDevice and updateDevice build the name, note, usage and contacts
 * keys the same way, so a change to that layout has to be made in both.
 */
package com.dravador.namola.service

import android.content.Context

import com.dravador.namola.data.model.DeviceContact
import com.dravador.namola.service.api.JsonHttpResponseHandler

import java.nio.charset.StandardCharsets
import java.util.ArrayList

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONObject

object DevicesAPI : API() {

    @JvmStatic
    fun getDevices(context: Context?, responseHandler: JsonHttpResponseHandler?) {
        queueItem(
            context!!,
            0,
            "v5/citizen/devices",
            null,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    fun linkDevice(
        context: Context?,
        deviceName: String?,
        deviceId: String?,
        userNote: String?,
        isUsedByMe: Boolean,
        usedByUserFirstName: String?,
        usedByUserLastName: String?,
        usedByUserContactNumber: String?,
        firstContact: Int,
        contacts: ArrayList<DeviceContact>?,
        responseHandler: JsonHttpResponseHandler?
    ) {
        // org.json's put removes a key whose value is null, so a null deviceName or userNote is
        // left out of the body rather than sent as JSON null.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("deviceName", deviceName)
            jsonObject.put("code", deviceId)
            jsonObject.put("usedByMe", isUsedByMe)
            jsonObject.put("userNote", userNote)
            jsonObject.put("firstContact", firstContact)
            // The usedBy fields are sent only for a device used by someone else; with isUsedByMe
            // true they are left out even when non-null.
            if (!isUsedByMe) {
                jsonObject.put("usedByFirstName", usedByUserFirstName)
                jsonObject.put("usedByLastName", usedByUserLastName)
                jsonObject.put("usedByContactNumber", usedByUserContactNumber)
            }
            // A null or empty list leaves out the contacts key entirely instead of sending an
            // empty array.
            if (contacts != null && contacts.size > 0) {
                val jsonArray = JSONArray()
                // Destructuring is positional and takes DeviceContact's third, fourth and fifth
                // components, so reordering that class's properties changes what is sent under
                // each key.
                for ((_, _, firstName, lastName, contactNumber) in contacts) {
                    val contactAsAJson = JSONObject()
                    contactAsAJson.put("firstName", firstName)
                    contactAsAJson.put("lastName", lastName)
                    contactAsAJson.put("contactNumber", contactNumber)
                    jsonArray.put(contactAsAJson)
                }
                jsonObject.put("contacts", jsonArray)
            }
        } catch (e: Exception) {
            // If building the body fails, the error is only printed and the method returns, so
            // nothing is queued and responseHandler is never called.
            e.printStackTrace()
            return
        }

        // Request kind 2 with the UTF-8 body; the path carries no identifier, because the device
        // identifier travels in the body under the code key.
        queueItem(
            context!!,
            2,
            "v5/citizen/device/link",
            jsonObject.toString().toByteArray(StandardCharsets.UTF_8),
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    fun prelinkDevice(
        context: Context?,
        code: String?,
        responseHandler: JsonHttpResponseHandler?
    ) {
        val jsonObject = JSONObject()
        try {
            // Only the code key is sent; a null code yields an empty JSON object, because put
            // removes null values.
            jsonObject.put("code", code)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        queueItem(
            context!!,
            2,
            "v5/citizen/device/prelink",
            jsonObject.toString().toByteArray(StandardCharsets.UTF_8),
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    fun removeDevice(
        context: Context?,
        id: Int,
        responseHandler: JsonHttpResponseHandler?
    ) {
        // The numeric id goes straight into the path, so id 42 targets v5/citizen/device/42; no
        // body is sent.
        queueItem(
            context!!,
            4,
            "v5/citizen/device/$id",
            null,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * Builds the same body as linkDevice, without the code key and with three extra flags, and
     * sends it with request kind 1. The device is identified by deviceId in the path instead.
     */
    fun updateDevice(
        context: Context?,
        deviceName: String?,
        deviceId: Int,
        userNote: String?,
        isUsedByMe: Boolean,
        usedByUserFirstName: String?,
        usedByUserLastName: String?,
        usedByUserContactNumber: String?,
        firstContact: Int,
        isLowPowerMode: Boolean,
        isMuted: Boolean,
        contactsCanTrack: Boolean,
        contacts: ArrayList<DeviceContact>?,
        responseHandler: JsonHttpResponseHandler?
    ) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("deviceName", deviceName)
            jsonObject.put("usedByMe", isUsedByMe)
            jsonObject.put("userNote", userNote)
            jsonObject.put("firstContact", firstContact)
            if (!isUsedByMe) {
                jsonObject.put("usedByFirstName", usedByUserFirstName)
                jsonObject.put("usedByLastName", usedByUserLastName)
                jsonObject.put("usedByContactNumber", usedByUserContactNumber)
            }
            if (contacts != null && contacts.size > 0) {
                val jsonArray = JSONArray()
                for ((_, _, firstName, lastName, contactNumber) in contacts) {
                    val contactAsAJson = JSONObject()
                    contactAsAJson.put("firstName", firstName)
                    contactAsAJson.put("lastName", lastName)
                    contactAsAJson.put("contactNumber", contactNumber)
                    jsonArray.put(contactAsAJson)
                }
                jsonObject.put("contacts", jsonArray)
            }
            // These three flags are always present in the body, because primitive booleans cannot
            // be null and put never drops them.
            jsonObject.put("isLowPowerMode", isLowPowerMode)
            jsonObject.put("isMuted", isMuted)
            jsonObject.put("contactsCanTrack", contactsCanTrack)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        queueItem(
            context!!,
            1,
            "v5/citizen/device/$deviceId",
            jsonObject.toString().toByteArray(StandardCharsets.UTF_8),
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }
}
