/*
 * Relays Huawei's camera-idle callback to the app's MapWrapper listener; with a null listener
 * nothing happens.
 */
package unnamed

import com.huawei.hms.maps.HuaweiMap
import com.dravador.namola.wrapper.maps.MapWrapper

class HuaweiCameraIdleListenerAdapter(private val listener: MapWrapper.OnCameraIdleListener?) : HuaweiMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        listener?.onCameraIdle()
    }
}
