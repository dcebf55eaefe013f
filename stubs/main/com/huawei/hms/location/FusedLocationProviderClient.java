// Stand-in for HMS Core location kit's com.huawei.hms.location.FusedLocationProviderClient (HMS Core is not served here).
// Every call fails as on a device without HMS Core: its task fails with HmsUnavailable's exception.
package com.huawei.hms.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.HmsUnavailable;

public class FusedLocationProviderClient {
    FusedLocationProviderClient() {
    }

    public Task<Location> getLastLocation() {
        return HmsUnavailable.task();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return HmsUnavailable.task();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
        return HmsUnavailable.task();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return HmsUnavailable.task();
    }

    public Task<Void> removeLocationUpdates(PendingIntent callbackIntent) {
        return HmsUnavailable.task();
    }
}
