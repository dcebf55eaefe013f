// Stand-in for HMS Core location kit's com.huawei.hms.location.ActivityConversionResponse (HMS Core is not served here):
// the activity conversions delivered in one intent.
package com.huawei.hms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityConversionResponse {
    private final List<ActivityConversionData> activityConversionDatas;

    public ActivityConversionResponse(List<ActivityConversionData> activityConversionDatas) {
        this.activityConversionDatas = Collections.unmodifiableList(new ArrayList<>(activityConversionDatas));
    }

    /** Without HMS Core no intent carries activity conversions. */
    public static boolean containDataFromIntent(Intent intent) {
        return false;
    }

    /** Without HMS Core no intent carries activity conversions, so there is none to read. */
    public static ActivityConversionResponse getDataFromIntent(Intent intent) {
        return null;
    }

    public List<ActivityConversionData> getActivityConversionDatas() {
        return activityConversionDatas;
    }
}
