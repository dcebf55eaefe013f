// Stand-in for HMS Core's com.huawei.hms.support.sms.ReadSmsManager (HMS Core is not served here).
// Starting the SMS reader fails: there is no HMS Core to deliver the message.
package com.huawei.hms.support.sms;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.HmsUnavailable;

public final class ReadSmsManager {
    private ReadSmsManager() {
    }

    public static Task<Void> start(Context context) {
        return HmsUnavailable.task();
    }
}
