package unnamed

import android.location.Location
import com.dravador.namola.data.model.DebugLogItem
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.wrapper.Task

/**
 * Once the geofence is registered, its centre becomes the last geofenced location, so a move of
 * more than 250 m from it sets a new one.
 */
class GeofenceSuccessListener(private val location: Location, private val radius: Float) : Task.OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        LocationHandler.lastGeofencedLocation = location
        DebugLogItem.putDebugLogItem(
            System.currentTimeMillis(), "LocationHandler",
            "Geofence set at ${location.latitude}, ${location.longitude} ($radius m)"
        )
    }
}
