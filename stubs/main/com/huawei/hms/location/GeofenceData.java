// Stand-in for HMS Core location kit's com.huawei.hms.location.GeofenceData (HMS Core is not served here):
// a geofence conversion and the location where it happened.
package com.huawei.hms.location;

import android.content.Intent;
import android.location.Location;

public class GeofenceData {
    private final int conversion;
    private final Location convertingLocation;

    private GeofenceData(int conversion, Location convertingLocation) {
        this.conversion = conversion;
        this.convertingLocation = convertingLocation;
    }

    /** Without HMS Core no intent carries geofence data, so there is none to read. */
    public static GeofenceData getDataFromIntent(Intent intent) {
        return null;
    }

    public int getConversion() {
        return conversion;
    }

    public Location getConvertingLocation() {
        return convertingLocation;
    }
}
