// Stand-in for HMS Core location kit's com.huawei.hms.location.ActivityIdentificationService (HMS Core is not served here).
// Every call fails as on a device without HMS Core.
package com.huawei.hms.location;

import android.app.PendingIntent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.HmsUnavailable;

public class ActivityIdentificationService {
    ActivityIdentificationService() {
    }

    public Task<Void> createActivityIdentificationUpdates(long intervalMillis, PendingIntent pendingIntent) {
        return HmsUnavailable.task();
    }

    public Task<Void> deleteActivityIdentificationUpdates(PendingIntent pendingIntent) {
        return HmsUnavailable.task();
    }

    public Task<Void> createActivityConversionUpdates(ActivityConversionRequest request, PendingIntent pendingIntent) {
        return HmsUnavailable.task();
    }

    public Task<Void> deleteActivityConversionUpdates(PendingIntent pendingIntent) {
        return HmsUnavailable.task();
    }
}
