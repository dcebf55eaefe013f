// Part of the HMS Core stand-in (HMS Core is not served here): the answer every HMS service gives
// on this host, which has no HMS Core, as a device without it would: the call fails.
package com.huawei.hms.common;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.support.api.client.Status;

public final class HmsUnavailable {
    /** Status code used for every call: HMS Core is missing on this device. */
    public static final int SERVICE_MISSING = 1;
    public static final String MESSAGE = "HMS Core is not available on this device";

    private HmsUnavailable() {
    }

    public static Status status() {
        return new Status(SERVICE_MISSING, MESSAGE);
    }

    public static ApiException exception() {
        return new ApiException(status());
    }

    public static <T> Task<T> task() {
        return Tasks.fromException(exception());
    }
}
