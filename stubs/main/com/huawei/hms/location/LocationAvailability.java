// Stand-in for HMS Core location kit's com.huawei.hms.location.LocationAvailability (HMS Core is not served here):
// whether locations can currently be had.
package com.huawei.hms.location;

public class LocationAvailability {
    private final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
