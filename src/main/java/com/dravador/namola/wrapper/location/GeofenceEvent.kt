/*
 * Turns a geofence broadcast Intent into a provider-neutral event. fromIntent parses the Intent
 * with the Google or Huawei API, depending on the service in use. The matching constructor then
 * copies the transition code and the triggering location, and triggerText maps the code to a
 * label.
 */
package com.dravador.namola.wrapper.location

import android.content.Intent
import android.location.Location
import com.google.android.gms.location.GeofencingEvent
import com.huawei.hms.location.GeofenceData
import com.dravador.namola.NamolaApplication
import unnamed.MiscHelpers

class GeofenceEvent {
  var trigger = 0
  var location: Location? = null

  /**
   * Codes are compared with the Google-based constants in Geofence. Any other value yields
   * "Unknown " combined with the number.
   */
  val triggerText: String
    get() {
      when (trigger) {
        Geofence.GEOFENCE_TRANSITION_ENTER -> return "Enter"
        Geofence.GEOFENCE_TRANSITION_EXIT -> return "Exit"
        Geofence.GEOFENCE_TRANSITION_DWELL -> return "Dwell"
        else -> return MiscHelpers.concatStringInt("Unknown ", trigger)
      }
    }

  constructor(event: GeofencingEvent?) {
    trigger = event!!.geofenceTransition
    location = event.triggeringLocation
  }

  constructor(event: GeofenceData) {
    trigger = event.conversion
    location = event.convertingLocation
  }

  companion object {
    /**
     * Returns null when neither service is used. On Google builds both the intent and the parsed
     * event must be non-null.
     */
    fun fromIntent(intent: Intent?): GeofenceEvent? {
      if (NamolaApplication.usesGooglePlayServices()) {
        val event = GeofencingEvent.fromIntent((intent)!!)
        return GeofenceEvent((event)!!)
      } else if (NamolaApplication.usesHuaweiServices()) {
        val data = GeofenceData.getDataFromIntent(intent)
        return GeofenceEvent(data)
      }
      return null
    }
  }
}
