/*
 * Sends a safety report, built from a device location, to the server through the inherited API
 * helpers.
 */
package com.dravador.namola.service

import android.content.Context
import android.location.Location
import com.dravador.namola.service.api.JsonHttpResponseHandler
import java.nio.charset.StandardCharsets
import org.json.JSONObject

object SafeSpacesAPI : API() {

    /**
     * The body holds latitude, longitude, accuracy, the location's bearing under the key heading,
     * speed, safetyType and safetyReportId. If building the body throws, the method returns
     * silently without queueing, and a null context throws at context!!.
     */
    fun submitSafetyReport(context: Context?, safetyType: Int, location: Location, safetyReportId: Int, responseHandler: JsonHttpResponseHandler?) {

        // get valid headers
        val headers = getAuthHeader()

        val json = JSONObject()
        val data: ByteArray = try {
            json.put("latitude", location.latitude)
            json.put("longitude", location.longitude)
            json.put("accuracy", location.accuracy)
            json.put("heading", location.bearing)
            json.put("speed", location.speed)
            json.put("safetyType", safetyType)
            json.put("safetyReportId", safetyReportId)
            json.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            // can't create data
            return
        }


        // apiPath
        val apiPath = "v6/citizen/safety/report"

        // finalize API call and send off to the API library
        queueItem(context!!, 2, apiPath, data, headers,
                responseHandler, false,
                false, false)

    }

}
