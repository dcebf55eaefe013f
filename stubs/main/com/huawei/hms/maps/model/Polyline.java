// Stand-in for HMS Core map kit's com.huawei.hms.maps.model.Polyline (HMS Core is not served here): a line placed on a HuaweiMap.
package com.huawei.hms.maps.model;

public interface Polyline {
    int getColor();

    void setColor(int color);
}
