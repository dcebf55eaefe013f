// Stand-in for Play services' com.google.android.gms.maps.UiSettings (the served one needs the
// maps module, which can't run here): the stand-in map's gesture and toolbar switches.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean allGesturesEnabled = true;
    private boolean mapToolbarEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public boolean isScrollGesturesEnabled() {
        return allGesturesEnabled;
    }

    public boolean isZoomGesturesEnabled() {
        return allGesturesEnabled;
    }
}
