/*
 * Collects points into bounds for the active map SDK, preferring Google. include adds each point
 * to the one builder created in init and returns this for chaining. equals compares two wrappers
 * by building the bounds on each side.
 */
package com.dravador.namola.wrapper.maps

import com.google.android.gms.maps.model.LatLngBounds
import com.dravador.namola.NamolaApplication

class LatLngBoundsBuilder {
    var googleLatLngBounds: LatLngBounds.Builder? = null
    var huaweiLatLngBounds: com.huawei.hms.maps.model.LatLngBounds.Builder? = null

    init {
        if (NamolaApplication.usesGooglePlayServices()) {
            googleLatLngBounds = LatLngBounds.Builder()
        } else if (NamolaApplication.usesHuaweiServices()) {
            huaweiLatLngBounds = com.huawei.hms.maps.model.LatLngBounds.Builder()
        }
    }

    override fun equals(wrapperLatLngBounds: Any?): Boolean {
        if (wrapperLatLngBounds !is LatLngBoundsBuilder) return false
        // Both wrappers must have been created under the same service, because the other side's
        // builder is dereferenced with !!.
        return googleLatLngBounds?.let { it.build() == wrapperLatLngBounds.googleLatLngBounds!!.build() }
            ?: kotlin.run {
                // When there is no Google builder, Huawei bounds are compared only if that service
                // is reported; otherwise the result is false.
                if (NamolaApplication.usesHuaweiServices()) {
                    huaweiLatLngBounds!!.build() == wrapperLatLngBounds.huaweiLatLngBounds!!.build()
                } else {
                    false
                }
            }

    }

    fun include(position: LatLng): LatLngBoundsBuilder {
        googleLatLngBounds?.let {
            it.include(com.google.android.gms.maps.model.LatLng(position.latitude, position.longitude))
        } ?: kotlin.run {
            if (NamolaApplication.usesHuaweiServices()) {
                huaweiLatLngBounds!!.include(
                    com.huawei.hms.maps.model.LatLng(
                        position.latitude,
                        position.longitude
                    )
                )
            }
        }
        return this
    }
}
