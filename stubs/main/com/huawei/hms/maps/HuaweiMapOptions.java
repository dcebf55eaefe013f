// Stand-in for HMS Core map kit's com.huawei.hms.maps.HuaweiMapOptions (HMS Core is not served here): how a MapView's map starts.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class HuaweiMapOptions {
    private int mapType = HuaweiMap.MAP_TYPE_NORMAL;
    private CameraPosition camera;
    private boolean compassEnabled = true;
    private boolean zoomControlsEnabled = true;

    public HuaweiMapOptions mapType(int mapType) {
        this.mapType = mapType;
        return this;
    }

    public HuaweiMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public HuaweiMapOptions compassEnabled(boolean enabled) {
        this.compassEnabled = enabled;
        return this;
    }

    public HuaweiMapOptions zoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
        return this;
    }
}
