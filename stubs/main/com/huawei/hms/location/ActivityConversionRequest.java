// Stand-in for HMS Core location kit's com.huawei.hms.location.ActivityConversionRequest (HMS Core is not served here):
// the activity conversions to report.
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

public class ActivityConversionRequest {
    private final List<ActivityConversionInfo> activityConversions;

    public ActivityConversionRequest(List<ActivityConversionInfo> activityConversions) {
        this.activityConversions = new ArrayList<>(activityConversions);
    }
}
