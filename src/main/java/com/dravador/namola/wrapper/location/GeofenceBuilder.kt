/*
 * Builds a Geofence through whichever library builder init creates. Each setter forwards to the
 * Google method or its Huawei counterpart (setRoundArea, setValidContinueTime, setUniqueId,
 * setConversions) and returns this so calls can chain. build wraps the result, or returns null
 * when neither builder exists.
 */
package com.dravador.namola.wrapper.location

import com.dravador.namola.NamolaApplication

class GeofenceBuilder {
  var googleBuilder: com.google.android.gms.location.Geofence.Builder? = null
  var huaweiBuilder: com.huawei.hms.location.Geofence.Builder? = null

  fun build(): Geofence? {
    googleBuilder?.let { return Geofence(it.build()) }
    huaweiBuilder?.let { return Geofence(it.build()) }
    return null
  }

  fun setCircularRegion(latitude: Double, longitude: Double, distance: Float): GeofenceBuilder {
    // The elvis branch runs the Huawei call only when the Google let yields null, which is the
    // case when there is no Google builder.
    googleBuilder?.let { it.setCircularRegion(latitude, longitude, distance) } ?: huaweiBuilder?.let { it.setRoundArea(latitude, longitude, distance) }
    return this
  }

  fun setExpirationDuration(duration: Long): GeofenceBuilder {
    googleBuilder?.let { it.setExpirationDuration(duration) } ?: huaweiBuilder?.let { it.setValidContinueTime(duration) }
    return this
  }

  fun setRequestId(requestId: String?): GeofenceBuilder {
    // On Google builds requestId is asserted non-null.
    googleBuilder?.let { it.setRequestId((requestId)!!) } ?: huaweiBuilder?.let { it.setUniqueId(requestId) }
    return this
  }

  fun setTransitionTypes(types: Int): GeofenceBuilder {
    googleBuilder?.let { it.setTransitionTypes(types) } ?: huaweiBuilder?.let { it.setConversions(types) }
    return this
  }

  init {
    if (NamolaApplication.usesGooglePlayServices()) {
      googleBuilder = com.google.android.gms.location.Geofence.Builder()
    } else if (NamolaApplication.usesHuaweiServices()) {
      huaweiBuilder = com.huawei.hms.location.Geofence.Builder()
    }
  }
}
