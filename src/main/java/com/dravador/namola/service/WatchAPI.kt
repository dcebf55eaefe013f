/*
 * Requests squads near a point; the coordinates go into the path as "latitude,longitude", using
 * Kotlin's default Double formatting.
 */
package com.dravador.namola.service

import android.content.Context
import com.dravador.namola.service.api.JsonHttpResponseHandler

object WatchAPI : API() {

    fun getNearbySquads(c : Context?, latitude: Double, longitude: Double, responseHandler: JsonHttpResponseHandler?) {
        val token = getAuthHeader()
        queueItem(c!!, 0, "v4/watch/squads/nearby/$latitude,$longitude", null, token, responseHandler, true, false, false)
    }
}
