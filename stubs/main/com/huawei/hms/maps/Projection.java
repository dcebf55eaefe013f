// Stand-in for HMS Core map kit's com.huawei.hms.maps.Projection (HMS Core is not served here): maps coordinates to screen pixels.
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.LatLng;

public interface Projection {
    Point toScreenLocation(LatLng location);
}
