// Stand-in for HMS Core map kit's com.huawei.hms.maps.model.Marker (HMS Core is not served here): a marker placed on a HuaweiMap.
package com.huawei.hms.maps.model;

public interface Marker {
    LatLng getPosition();

    void setPosition(LatLng position);

    Object getTag();

    void setTag(Object tag);

    float getZIndex();

    void setZIndex(float zIndex);

    void setIcon(BitmapDescriptor icon);

    void remove();
}
