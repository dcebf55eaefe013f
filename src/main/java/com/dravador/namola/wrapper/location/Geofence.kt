/*
 * Holds a geofence from either the Google or the Huawei location library. Each constructor sets
 * only its own field and leaves the other null.
 */
package com.dravador.namola.wrapper.location

class Geofence {
  var googleGeofence: com.google.android.gms.location.Geofence? = null
  var huaweiGeofence: com.huawei.hms.location.Geofence? = null

  companion object {
    /**
     * These compile-time constants take the Google library's values and are used whichever service
     * is active.
     */
    const val NEVER_EXPIRE = com.google.android.gms.location.Geofence.NEVER_EXPIRE.toLong()
    const val GEOFENCE_TRANSITION_ENTER = com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER
    const val GEOFENCE_TRANSITION_EXIT = com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT
    const val GEOFENCE_TRANSITION_DWELL = com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_DWELL
  }

  constructor(googleGeofence: com.google.android.gms.location.Geofence?) {
    this.googleGeofence = googleGeofence
  }

  constructor(huaweiGeofence: com.huawei.hms.location.Geofence?) {
    this.huaweiGeofence = huaweiGeofence
  }
}
