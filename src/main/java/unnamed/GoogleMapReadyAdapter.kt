package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.dravador.namola.wrapper.maps.MapViewWrapper

/**
 * Hands a ready Google map to the wrapper's MapWrapper, then tells the caller with that wrapper.
 */
class GoogleMapReadyAdapter(
    private val mapViewWrapper: MapViewWrapper,
    private val callback: MapViewWrapper.OnMapReadyCallback
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        mapViewWrapper.mapWrapper.googleMap = googleMap
        callback.onMapReady(mapViewWrapper.mapWrapper)
    }
}
