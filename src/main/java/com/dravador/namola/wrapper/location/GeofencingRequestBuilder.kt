/*
 * Collects geofences into a request for whichever library init picked. addGeofence and
 * setInitialTrigger forward to the Google builder or, when none exists, to the Huawei one
 * (createGeofence, setInitConversions). Methods return this for chaining, and build returns null
 * if neither service is used.
 */
package com.dravador.namola.wrapper.location

import com.google.android.gms.location.GeofencingRequest
import com.dravador.namola.NamolaApplication

class GeofencingRequestBuilder {
    private var googleBuilder: GeofencingRequest.Builder? = null
    private var huaweiBuilder: com.huawei.hms.location.GeofenceRequest.Builder? = null

    fun addGeofence(geofence: Geofence): GeofencingRequestBuilder {
        googleBuilder?.let {
            // The Geofence must have been built on a Google build, since its googleGeofence is
            // asserted non-null.
            it.addGeofence(geofence.googleGeofence!!)
        } ?: huaweiBuilder?.let {
            it.createGeofence(geofence.huaweiGeofence)
        }

        return this
    }

    fun build(): GeofenceRequest? {
        googleBuilder?.let {
            return GeofenceRequest(it.build())
        }
        huaweiBuilder?.let {
            return GeofenceRequest(it.build())
        }
        return null
    }

    /**
     * The same trigger value is passed unchanged to either library.
     */
    fun setInitialTrigger(initialTrigger: Int): GeofencingRequestBuilder {
        googleBuilder?.let {
            it.setInitialTrigger(initialTrigger)
        } ?: huaweiBuilder?.let{
            it.setInitConversions(initialTrigger)
        }
        return this
    }

    init {
        when {
            NamolaApplication.usesGooglePlayServices() -> {
                googleBuilder = GeofencingRequest.Builder()
            }
            NamolaApplication.usesHuaweiServices() -> {
                huaweiBuilder = com.huawei.hms.location.GeofenceRequest.Builder()
            }
        }
    }
}
