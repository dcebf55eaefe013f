/*
 * Callback contract where success and failure both receive the coordinates and a nullable address
 * string.
 */
package com.dravador.namola.service.api

abstract class GeoHandler {
    abstract fun onSuccess(latitude: Double, longitude: Double, address: String?)
    abstract fun onFailure(latitude: Double, longitude: Double, address: String?)
}
