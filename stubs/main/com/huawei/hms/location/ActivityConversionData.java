// Stand-in for HMS Core location kit's com.huawei.hms.location.ActivityConversionData (HMS Core is not served here):
// one reported activity conversion.
package com.huawei.hms.location;

public class ActivityConversionData {
    private final int activityType;
    private final int conversionType;

    public ActivityConversionData(int activityType, int conversionType) {
        this.activityType = activityType;
        this.conversionType = conversionType;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getConversionType() {
        return conversionType;
    }
}
