// Stand-in for HMS Core map kit's com.huawei.hms.maps.model.Polygon (HMS Core is not served here): an area placed on a HuaweiMap.
package com.huawei.hms.maps.model;

public interface Polygon {
}
