// Stand-in for HMS Core map kit's com.huawei.hms.maps.OnMapReadyCallback (HMS Core is not served here).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
