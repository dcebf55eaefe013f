// Stand-in for HMS Core location kit's com.huawei.hms.location.GeofenceService (HMS Core is not served here).
// Adding or removing geofences fails as on a device without HMS Core.
package com.huawei.hms.location;

import android.app.PendingIntent;
import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.HmsUnavailable;

public class GeofenceService {
    public GeofenceService(Context context) {
    }

    public Task<Void> createGeofenceList(GeofenceRequest request, PendingIntent pendingIntent) {
        return HmsUnavailable.task();
    }

    public Task<Void> deleteGeofenceList(PendingIntent pendingIntent) {
        return HmsUnavailable.task();
    }
}
