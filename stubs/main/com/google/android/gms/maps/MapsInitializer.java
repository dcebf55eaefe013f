// Stand-in for Play services' com.google.android.gms.maps.MapsInitializer: the served one loads
// the maps module of Google Play services, which can't run here. The stand-in maps need no
// loading, so initialize reports success (ConnectionResult.SUCCESS, 0).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return 0;
    }
}
