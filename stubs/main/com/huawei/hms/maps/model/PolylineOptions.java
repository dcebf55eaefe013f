// Stand-in for HMS Core map kit's com.huawei.hms.maps.model.PolylineOptions (HMS Core is not served here): the points of a new line.
package com.huawei.hms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }
}
