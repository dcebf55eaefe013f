package unnamed

import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.dravador.namola.wrapper.maps.MapViewWrapper

/**
 * Hands a ready Huawei map to the wrapper's MapWrapper, then tells the caller with that wrapper.
 */
class HuaweiMapReadyAdapter(
    private val mapViewWrapper: MapViewWrapper,
    private val callback: MapViewWrapper.OnMapReadyCallback
) : OnMapReadyCallback {
    override fun onMapReady(huaweiMap: HuaweiMap) {
        mapViewWrapper.mapWrapper.huaweiMap = huaweiMap
        callback.onMapReady(mapViewWrapper.mapWrapper)
    }
}
