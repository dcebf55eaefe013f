// Stand-in for HMS Core location kit's com.huawei.hms.location.LocationServices (HMS Core is not served here):
// hands out the location clients, whose calls fail without HMS Core.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }
}
