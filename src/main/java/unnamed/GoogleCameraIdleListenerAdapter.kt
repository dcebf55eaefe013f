/*
 * Relays Google's camera-idle callback to the app's MapWrapper listener; with a null listener
 * nothing happens.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.dravador.namola.wrapper.maps.MapWrapper

class GoogleCameraIdleListenerAdapter(private val listener: MapWrapper.OnCameraIdleListener?) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        listener?.onCameraIdle()
    }
}
