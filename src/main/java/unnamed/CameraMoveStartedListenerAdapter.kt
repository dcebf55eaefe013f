package unnamed

import com.google.android.gms.maps.GoogleMap
import com.huawei.hms.maps.HuaweiMap
import com.dravador.namola.wrapper.maps.MapWrapper

/**
 * One adapter for both map kinds; the kind (0 Google, 1 Huawei) tells which map set it. Both
 * report the same reason values the wrapper names.
 */
class CameraMoveStartedListenerAdapter(private val listener: MapWrapper.OnCameraMoveStartedListener, private val kind: Int) :
    GoogleMap.OnCameraMoveStartedListener, HuaweiMap.OnCameraMoveStartedListener {
    override fun onCameraMoveStarted(reason: Int) {
        listener.onCameraMoveStarted(reason)
    }
}
