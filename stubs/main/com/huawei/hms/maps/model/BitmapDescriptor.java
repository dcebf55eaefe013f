// Stand-in for HMS Core map kit's com.huawei.hms.maps.model.BitmapDescriptor (HMS Core is not served here): a marker icon,
// from a drawable resource or a bitmap.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
