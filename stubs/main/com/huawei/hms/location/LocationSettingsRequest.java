// Stand-in for HMS Core location kit's com.huawei.hms.location.LocationSettingsRequest (HMS Core is not served here):
// a request to check the device's location settings.
package com.huawei.hms.location;

public final class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static final class Builder {
        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
