// Stand-in for HMS Core location kit's com.huawei.hms.location.ActivityIdentification (HMS Core is not served here):
// hands out the activity identification service, whose calls fail without HMS Core.
package com.huawei.hms.location;

import android.content.Context;

public final class ActivityIdentification {
    private ActivityIdentification() {
    }

    public static ActivityIdentificationService getService(Context context) {
        return new ActivityIdentificationService();
    }
}
