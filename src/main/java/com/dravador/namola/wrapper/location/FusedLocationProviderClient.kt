/*
 * Wraps one of two fused location clients behind one API. The init block creates the Google client
 * or the Huawei client, depending on which service the app uses. Every method forwards to
 * whichever client is non-null, checking the Google one first. Results come back in the app's Task
 * wrapper, and with no client the methods return null or do nothing. Callers pass the app's
 * LocationRequest and LocationCallback wrappers, and the provider-specific objects inside them are
 * unwrapped here.
 */
package com.dravador.namola.wrapper.location

import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationServices
import com.dravador.namola.NamolaApplication
import com.dravador.namola.wrapper.Task

class FusedLocationProviderClient(context: Context?) {
  var googleClient: com.google.android.gms.location.FusedLocationProviderClient? = null
  var huaweiClient: com.huawei.hms.location.FusedLocationProviderClient? = null
  /**
   * An exception from either client is printed and gives null, the same result as having no
   * client.
   */
  val lastLocation: Task<Location>?
    get() {
      try {
        googleClient?.let { return Task(it.lastLocation) }
        huaweiClient?.let { return Task(it.lastLocation) }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      return null
    }

  fun removeLocationUpdates(callback: LocationCallback): Task<Void>? {
    googleClient?.let {
      // The Google callback is asserted non-null, so on Google builds the LocationCallback must
      // carry its Google object.
      val task = it.removeLocationUpdates(callback.googleCallback!!)
      return Task(task)
    }
    huaweiClient?.let { client ->
      val task = client.removeLocationUpdates(callback.huaweiCallback)
      return Task(task)
    }
    return null
  }

  fun requestLocationUpdates(locationRequest: LocationRequest, locationCallback: LocationCallback, looper: Looper?): Task<Void>? {
    googleClient?.let {
      val task = it.requestLocationUpdates(locationRequest.googleRequest!!, locationCallback.googleCallback!!, looper)
      return Task(task)
    }
    huaweiClient?.let { client ->
      val task = client.requestLocationUpdates(locationRequest.huaweiRequest, locationCallback.huaweiCallback, looper)
      return Task(task)
    }
    return null
  }

  /**
   * The Google branch returns early, so the Huawei client is not also called.
   */
  fun removeLocationUpdates(intent: PendingIntent?) {
    googleClient?.let {
      it.removeLocationUpdates(intent!!)
      return
    }
    huaweiClient?.let { client -> client.removeLocationUpdates(intent) }
  }

  fun requestLocationUpdates(locationRequest: LocationRequest, callbackIntent: PendingIntent?) {
    googleClient?.let {
      it.requestLocationUpdates(locationRequest.googleRequest!!, callbackIntent!!)
      return
    }
    huaweiClient?.let { client -> client.requestLocationUpdates(locationRequest.huaweiRequest, callbackIntent) }
  }

  /**
   * If neither service is used, both clients stay null. On Google builds context must be non-null
   * because of the assertion.
   */
  init {
    if (NamolaApplication.usesGooglePlayServices()) {
      googleClient = LocationServices.getFusedLocationProviderClient((context)!!)
    } else if (NamolaApplication.usesHuaweiServices()) {
      huaweiClient = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(context)
    }
  }
}
