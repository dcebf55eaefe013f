/*
 * Sends the requests for a user's saved places through the inherited queueItem with the auth
 * header. createPlace and updatePlace build UTF-8 JSON bodies holding coordinates, name, radius
 * and type. updatePlace also sends the contacts to be alerted. Reads, creation and deletion use v6
 * "userplace" paths, and updates go to a v8 "place" path.
 */
package com.dravador.namola.service

import android.content.Context
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.service.api.JsonHttpResponseHandler
import java.nio.charset.StandardCharsets
import org.json.JSONArray
import org.json.JSONObject

object UserPlacesAPI : API() {

    @JvmStatic
    fun getPlaces(c: Context?, resp: JsonHttpResponseHandler?) {
        queueItem(c!!, 0, "v6/citizen/userplaces", null, getAuthHeader(), resp, true, false, false)
    }

    fun createPlace(c: Context?, latitude : Double, longitude : Double, name : String?, radius : Int, type : Int, resp: JsonHttpResponseHandler?) {
        val params = JSONObject()
        var postData: ByteArray? = null

        // If building the JSON fails, nothing is queued and resp is never called.
        try {
            params.put("latitude", latitude)
            params.put("longitude", longitude)
            // org.json leaves out a key whose value is null, so a null name is not sent.
            params.put("name", name)
            params.put("radius", radius)
            params.put("type", type)
            postData = params.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        queueItem(c!!, 2, "v6/citizen/userplace", postData, getAuthHeader(), resp, true, false, false)
    }

    fun deletePlace(c: Context?, id : String?, resp: JsonHttpResponseHandler?) {
        // String templates turn a null id into the text "null" in the path.
        queueItem(c!!, 4, "v6/citizen/userplace/$id", null, getAuthHeader(), resp, true, false, false)
    }

    fun getPlace(c: Context?, id : String, resp: JsonHttpResponseHandler?) {
        queueItem(c!!, 0, "v6/citizen/userplace/$id", null, getAuthHeader(), resp, true, false, false)
    }

    fun updatePlace(c: Context?, id : String?, latitude : Double, longitude : Double, name : String?, radius : Int, type : Int,
                    contacts:List<ContactPlaceAlert>?, resp: JsonHttpResponseHandler?) {
        val params = JSONObject()
        var postData: ByteArray? = null

        try {
            params.put("latitude", latitude)
            params.put("longitude", longitude)
            params.put("name", name)
            params.put("radius", radius)
            params.put("type", type)
            // The array is always sent; if contacts is null or empty, the body carries "contacts":
            // [].
            val contactArray = JSONArray()

            if (contacts != null && contacts.isNotEmpty()) {
                for (i in contacts.indices) {
                    val obj = contacts[i]
                    // Only contacts with arrival or departure alerts set are sent; e.g. of three
                    // contacts where one has both flags false, the array holds two.
                    if (obj.isArrival || obj.isDeparture) {
                        val contact = JSONObject()
                        contact.put("id", obj.contactId)
                        contact.put("isArrival", obj.isArrival)
                        contact.put("isDeparture", obj.isDeparture)
                        contactArray.put(contact)
                    }
                }
            }

            params.put("contacts", contactArray)

            postData = params.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // A null id turns into the text "null" in this path, as in deletePlace.
        queueItem(c!!, 1, "v8/citizen/place/$id", postData, getAuthHeader(), resp, true, false, false)
    }
}
