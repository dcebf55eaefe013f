/*
 * Holds a built geofencing request from either the Google or the Huawei library. Each constructor
 * sets only its own field.
 */
package com.dravador.namola.wrapper.location

import com.google.android.gms.location.GeofencingRequest

class GeofenceRequest {
    var googleGeofence: GeofencingRequest? = null
    var huaweiGeofence: com.huawei.hms.location.GeofenceRequest? = null

    constructor(googleGeofence: GeofencingRequest?){
        this.googleGeofence = googleGeofence
    }

    constructor(huaweiGeofence: com.huawei.hms.location.GeofenceRequest?){
        this.huaweiGeofence = huaweiGeofence
    }
}
