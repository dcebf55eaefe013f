package unnamed

import com.google.android.gms.maps.GoogleMap
import com.huawei.hms.maps.HuaweiMap
import com.dravador.namola.wrapper.maps.Marker
import com.dravador.namola.wrapper.maps.MapWrapper

/**
 * Wraps the clicked platform marker in the app's Marker. Without a listener the click is not
 * consumed, so the map does its default.
 */
class MarkerClickListenerAdapter(private val listener: MapWrapper.OnMarkerClickListener?) :
    GoogleMap.OnMarkerClickListener, HuaweiMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: com.google.android.gms.maps.model.Marker): Boolean {
        return listener?.onMarkerClick(Marker(marker)) ?: false
    }

    override fun onMarkerClick(marker: com.huawei.hms.maps.model.Marker): Boolean {
        return listener?.onMarkerClick(Marker(marker)) ?: false
    }
}
