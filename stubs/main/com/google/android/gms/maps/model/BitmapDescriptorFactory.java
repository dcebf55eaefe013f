// Stand-in for Play services' com.google.android.gms.maps.model.BitmapDescriptorFactory (the
// served one needs the maps module, which can't run here): wraps the bitmap or resource id in the
// served BitmapDescriptor, which the stand-in map keeps with its markers.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
    }
}
