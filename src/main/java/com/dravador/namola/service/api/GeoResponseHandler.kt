/*
 * JSON response handler that carries mutable coordinates, a request id, a resolved address and a
 * link to another handler, with an address-typed success hook.
 */
package com.dravador.namola.service.api

import com.dravador.namola.wrapper.location.Address

abstract class GeoResponseHandler : JsonHttpResponseHandler() {
    var originalResponseHandler: GeoResponseHandler? = null
    var latitude = 0.0
    var longitude = 0.0
    var address: Address? = null
    var requestId: String? = null

    abstract fun onSuccess(address: Address?)
}
