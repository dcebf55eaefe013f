/*
 * Wraps three lookups, place autocomplete and place details against the configured Google Places
 * endpoint and reverse geocoding against the app's own backend, each behind an in-memory cache and
 * a map of keys with a request in flight. Every public method first answers from its cache when a
 * handler is supplied, then drops the call if the same key is pending, and otherwise queues a
 * request through the inherited queueItem. An anonymous wrapper handler parses the JSON reply,
 * fills the cache, forwards the result to the caller's handler and clears the pending key on both
 * success and failure paths.
 */
package com.dravador.namola.service

import android.content.Context
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import com.elbevio.geohash.GeoHash
import com.dravador.namola.Main
import com.dravador.namola.data.model.LocationAutocompleteSuggestion
import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.service.api.GeoResponseHandler
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.LocationSearchResponseHandler
import com.dravador.namola.service.api.SuggestedPlaceResponseHandler
import com.dravador.namola.wrapper.location.Address
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject

object GeoAPI : API() {
    // Result caches and markers for requests that are still in flight
    val addressCache = HashMap<String, Address>()
    /**
     * Keys are requestContext joined to the geohash, so the same cell requested under two contexts
     * is tracked separately, while both share one addressCache entry keyed by the geohash alone.
     */
    val pendingReverseGeoCodes = HashMap<String, Boolean>()
    /**
     * Keyed by the raw input text, so "Cape" and "cape " are distinct entries; an empty prediction
     * list is cached too, so repeating that input returns no suggestions without a new request.
     */
    val autocompleteCache = HashMap<String, List<LocationAutocompleteSuggestion>>()
    /**
     * Only the presence of a key is checked; the stored value is always true.
     */
    val pendingAutocompletes = HashMap<String, Boolean>()
    /**
     * Keyed by place id; only places that parsed fully are stored.
     */
    val placeCache = HashMap<String, SuggestedLocation>()
    val pendingPlaceDetails = HashMap<String, Boolean>()

    /**
     * Delivers suggestions to responseHandler either at once from the cache or later from the
     * network callback; a call whose input is already pending gets no callback at all.
     */
    fun placeAutoComplete(context: Context?, input: String, responseHandler: LocationSearchResponseHandler?) {
        // A cached hit is returned only when a handler is supplied; with a null handler the method
        // falls through and may queue a fresh request.
        if (autocompleteCache.containsKey(input)) {
            val suggestions = autocompleteCache[input]
            if (suggestions != null && responseHandler != null) {
                responseHandler.onSuccess(suggestions)
                return
            }
        }
        if (pendingAutocompletes.containsKey(input))
            return

        // Marked before queueing, so a second call with the same input made before the reply
        // returns at the pending check instead of sending a duplicate request.
        pendingAutocompletes[input] = true

        val geoResponseHandler = object : LocationSearchResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<out Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                originalResponseHandler?.onFailure(statusCode, headers, throwable, errorResponse)
                pendingAutocompletes.remove(input)
            }

            // Left empty: this wrapper forwards parsed results straight to originalResponseHandler
            // rather than through its own typed callback.
            override fun onSuccess(autocompleteSuggestions: List<LocationAutocompleteSuggestion>) {

            }

            override fun onSuccess(
                statusCode: Int,
                headers: Array<out Header>,
                response: JSONObject
            ) {
                // Each prediction becomes one suggestion built from place_id,
                // structured_formatting.main_text and description; a missing or null predictions
                // key yields an empty list, which is still cached and delivered as success.
                val suggestions = ArrayList<LocationAutocompleteSuggestion>()
                try {
                    if (response.has("predictions") && !response.isNull("predictions")) {
                        val predictions = response.getJSONArray("predictions")
                        if (predictions.length() > 0) {
                            for (i in 0 until predictions.length()) {
                                val pred = predictions.getJSONObject(i)
                                val description = pred.getString("description")
                                val placeId = pred.getString("place_id")
                                val mainText = pred.getJSONObject("structured_formatting").getString("main_text")
                                suggestions.add(LocationAutocompleteSuggestion(placeId, mainText, description))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A missing field in any prediction aborts the whole batch: nothing is cached
                    // and the pending key is cleared, so the same input can be requested again.
                    originalResponseHandler?.onFailure(statusCode, null, e.message, e)
                    pendingAutocompletes.remove(input)
                    return
                }
                // Cached before the caller is notified, so a call made from inside the success
                // callback with the same input is answered from the cache.
                autocompleteCache[input] = suggestions
                originalResponseHandler?.onSuccess(suggestions)
                pendingAutocompletes.remove(input)
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<out Header>?,
                responseString: String?,
                throwable: Throwable?
            ) {
                originalResponseHandler?.onFailure(statusCode, headers, responseString, throwable)
                pendingAutocompletes.remove(input)
            }
        }.also {
            // Assigned right after construction and before queueItem, because every callback above
            // reads originalResponseHandler when the reply arrives.
            it.originalResponseHandler = responseHandler
        }

        val headers = HashMap<String, String>()
        // Uri.encode percent-escapes the user text, so spaces or ampersands in input cannot break
        // the query; components=country:za limits predictions to South Africa.
        val url = "${Main.settingsGooglePlacesApiUrl}autocomplete/json?input=${Uri.encode(input)}&components=country:za&key=YOUR_GOOGLE_MAPS_API_KEY"
        // A null context throws NullPointerException at the !! operator.
        queueItem(context!!, 0, url, null, headers, geoResponseHandler, true, false, false)
    }

    /**
     * Same cache-then-pending flow as placeAutoComplete, keyed by place id, yielding one
     * SuggestedLocation with coordinates, name and a joined address.
     */
    fun placeDetail(context: Context?, placeId: String, responseHandler: SuggestedPlaceResponseHandler?) {
        if (placeCache.containsKey(placeId)) {
            val place = placeCache[placeId]
            if (place != null && responseHandler != null) {
                SentryLogcatAdapter.d("TAG", "Place returning cached")
                responseHandler.onSuccess(place)
                return
            }
        }
        if (pendingPlaceDetails.containsKey(placeId))
            return

        pendingPlaceDetails[placeId] = true

        val geoResponseHandler = object : SuggestedPlaceResponseHandler() {

            override fun onSuccess(suggestedPlace: SuggestedLocation?) {

            }

            override fun onFailure(statusCode: Int, headers: Array<out Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                originalResponseHandler?.onFailure(statusCode, headers, throwable, errorResponse)
                pendingPlaceDetails.remove(placeId)
            }

            override fun onSuccess(
                statusCode: Int,
                headers: Array<out Header>,
                response: JSONObject
            ) {
                SentryLogcatAdapter.d("TAG", "Place Detail $response")
                var place: SuggestedLocation? = null
                try {
                    val result = response.getJSONObject("result")
                    val addressComponents = result.getJSONArray("address_components")
                    val geometry = result.getJSONObject("geometry")
                    val location = geometry.getJSONObject("location")
                    var address = ""
                    // Joins every component's long_name with ", " in array order, e.g. components
                    // "12", "Main Road", "Cape Town" give "12, Main Road, Cape Town"; an empty
                    // array leaves the address as "".
                    if (addressComponents.length() > 0) {
                        for (i in 0 until addressComponents.length()) {
                            val component = addressComponents.getJSONObject(i)
                            if (!TextUtils.isEmpty(address)) {
                                address += ", "
                            }
                            address += component.getString("long_name")
                        }
                    }
                    // lat and lng come from result.geometry.location; a missing field throws
                    // before construction, leaving place null.
                    place = SuggestedLocation(placeId, location.getDouble("lat"),
                        location.getDouble("lng"), result.getString("name"), address)
                } catch (e: Exception) {
                    originalResponseHandler?.onFailure(statusCode, null, e.message, e)
                }
                if (place != null) {
                    // Only a successfully built place is cached; a failure leaves no entry, so the
                    // next call for this id queues a new request.
                    placeCache[placeId] = place
                    originalResponseHandler?.onSuccess(place)
                } else
                    originalResponseHandler?.onFailure(statusCode, null, "Could not load place", null)
                // Cleared on both branches so a later call for this id is not silently dropped at
                // the pending check.
                pendingPlaceDetails.remove(placeId)
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<out Header>?,
                responseString: String?,
                throwable: Throwable?
            ) {
                originalResponseHandler?.onFailure(statusCode, headers, responseString, throwable)
                pendingPlaceDetails.remove(placeId)
            }

        }.also {
            it.originalResponseHandler = responseHandler
        }
        val headers = HashMap<String, String>()
        // The fields parameter limits the reply to name, geometry and address components, the
        // parts parsed above.
        val url = "${Main.settingsGooglePlacesApiUrl}details/json?place_id=$placeId&fields=name,geometry,address_component&key=YOUR_GOOGLE_MAPS_API_KEY"
        queueItem(context!!, 0, url, null, headers, geoResponseHandler, true, false, false)
    }

    /**
     * Coordinates are reduced to a geohash so nearby points in the same cell share one cached
     * Address; requestContext only scopes the pending check and is stored on the wrapper as
     * requestId.
     */
    fun reverseGeoCode(context: Context?, requestContext: String, latitude: Double, longitude: Double, responseHandler: GeoResponseHandler?) {
        val location = Location("geohash")
        location.latitude = latitude
        location.longitude = longitude
        val geo_hash = GeoHash.fromLocation(location, 8)


        val geohash = geo_hash.toString()
        // If we have a cached address, pass it through to the response handler
        if (addressCache.containsKey(geohash)) {
            val address = addressCache[geohash]
            if (address != null && responseHandler != null) {
                responseHandler.onSuccess(address)
                return
            }
        }
        // For requestContext "home" the key becomes "home_" followed by the geohash.
        val cacheKey = "${requestContext}_$geohash"
        if (pendingReverseGeoCodes.containsKey(cacheKey))
            return

        val geoResponseHandler = object : GeoResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<out Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                originalResponseHandler?.onFailure(statusCode, headers, throwable, errorResponse)
                pendingReverseGeoCodes.remove(cacheKey)
            }


            override fun onSuccess(address: Address?) {

            }

            override fun onSuccess(
                statusCode: Int,
                headers: Array<out Header>,
                response: JSONObject
            ) {
                try {
                    // A reply without data, or with an empty data object, produces no callback to
                    // the caller; only the pending key is cleared.
                    if (response.has("data")) {
                        val obj = response.getJSONObject("data")
                        if (obj.length() > 0) {

                            // The Address keeps the requested coordinates, not any returned by the
                            // server; each of the five text fields is required, and a missing one
                            // throws into the catch.
                            val address = Address(location.latitude, location.longitude)


                            address.geohash = geohash
                            address.streetAddress = obj.getString("streetAddress")
                            address.suburb = obj.getString("suburb")
                            address.town = obj.getString("town")
                            address.municipality = obj.getString("municipality")
                            address.province = obj.getString("province")

                            addressCache[geohash] = address
                            // The caller receives both the parsed Address and the raw JSON
                            // response, in that order.
                            originalResponseHandler?.onSuccess(address)
                            originalResponseHandler?.onSuccess(statusCode, headers, response)
                        }
                    }
                } catch (e: Exception) {
                    originalResponseHandler?.onFailure(statusCode, null, e.message, e)
                }
                pendingReverseGeoCodes.remove(cacheKey)
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<out Header>?,
                responseString: String?,
                throwable: Throwable?
            ) {
                originalResponseHandler?.onFailure(statusCode, headers, responseString, throwable)
                pendingReverseGeoCodes.remove(cacheKey)

            }
        }.also {
            it.originalResponseHandler = responseHandler
            // Records the request coordinates and requestContext on the wrapper handler alongside
            // the caller's handler.
            it.longitude = longitude
            it.latitude = latitude
            it.requestId = requestContext
        }

        // The body is JSON holding latitude and longitude; if building it throws, the method
        // returns without queueing or calling the handler.
        val requestBody: ByteArray
        val jsonBody = JSONObject()
        try {
            jsonBody.put("latitude", latitude)
            jsonBody.put("longitude", longitude)
            val requestBodyString = jsonBody.toString()
            requestBody = requestBodyString.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Unlike the Places calls, this goes to a relative backend path and carries
        // getAuthHeader() rather than an empty header map.
        queueItem(context!!, 2, "v6/citizen/location/reverse/geocode", requestBody, getAuthHeader(), geoResponseHandler, false, false, false)

    }
}
