package unnamed

import com.google.android.gms.maps.GoogleMap
import com.huawei.hms.maps.HuaweiMap
import com.dravador.namola.wrapper.maps.MapWrapper

/**
 * One adapter for both map kinds; the kind (0 Google, 1 Huawei) tells which map set it.
 */
class CameraMoveListenerAdapter(private val listener: MapWrapper.OnCameraMoveListener, private val kind: Int) :
    GoogleMap.OnCameraMoveListener, HuaweiMap.OnCameraMoveListener {
    override fun onCameraMove() {
        listener.onCameraMove()
    }
}
