// Stand-in for Play services' com.google.android.gms.maps.CameraUpdate (the served one wraps an
// object of the maps module, which can't run here): a change of camera that the stand-in
// GoogleMap applies to its current position and view size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current, int width, int height) {
        return change.apply(current, width, height);
    }
}
