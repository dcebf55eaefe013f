// Stand-in for HMS Core location kit's com.huawei.hms.location.LocationCallback (HMS Core is not served here):
// receives location results and availability changes.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
