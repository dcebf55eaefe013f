// Stand-in for HMS Core map kit's com.huawei.hms.maps.model.Circle (HMS Core is not served here): a circle placed on a HuaweiMap.
package com.huawei.hms.maps.model;

public interface Circle {
    LatLng getCenter();

    void setCenter(LatLng center);

    double getRadius();

    void setRadius(double radius);

    void remove();
}
