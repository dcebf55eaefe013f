// Stand-in for HMS Core map kit's com.huawei.hms.maps.MapView (HMS Core is not served here).
// A plain empty view: without HMS Core no map is rendered and no map ever becomes ready, so
// getMapAsync never calls back, as on a device without HMS Core. Lifecycle calls change nothing.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final HuaweiMapOptions options;

    public MapView(Context context, HuaweiMapOptions options) {
        super(context);
        this.options = options;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        Log.w("HuaweiMapView", "No map: HMS Core is not available on this device");
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }
}
