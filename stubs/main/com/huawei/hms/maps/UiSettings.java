// Stand-in for HMS Core map kit's com.huawei.hms.maps.UiSettings (HMS Core is not served here): a map's gesture and toolbar switches.
package com.huawei.hms.maps;

public interface UiSettings {
    void setAllGesturesEnabled(boolean enabled);

    void setMapToolbarEnabled(boolean enabled);
}
