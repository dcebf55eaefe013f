// Stand-in for HMS Core location kit's com.huawei.hms.location.SettingsClient (HMS Core is not served here).
// Checking the location settings fails as on a device without HMS Core.
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.HmsUnavailable;

public class SettingsClient {
    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return HmsUnavailable.task();
    }
}
