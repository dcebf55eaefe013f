/*
 * Receives the result of an address lookup and uses it only as a fallback: the address is stored
 * on LocationHandler, and a location-changed broadcast is sent, only when a non-null address
 * arrives and no address is set yet. Every HTTP-level success and failure callback is empty, so a
 * failed lookup leaves the current address unchanged.
 */
package com.dravador.namola.service

import com.dravador.namola.service.api.GeoResponseHandler
import com.dravador.namola.service.api.Header
import com.dravador.namola.wrapper.location.Address

import org.json.JSONObject

internal class LocationAddressResponseHandler : GeoResponseHandler() {
    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) { }

    override fun onFailure(statusCode: Int, header: Array<Header>?, responseString: String?, error: Throwable?) { }

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
    }

    override fun onSuccess(address: Address?) {
        if (address != null) {
            // Use the resolved address only when none is set yet
            if (LocationHandler.mUserLocationAddress == null) {
                LocationHandler.mUserLocationAddress = address

                // Notify listeners
                LocationHandler.sendLocationChangedBroadcast()
            }
        }
    }
}
