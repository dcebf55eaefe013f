// Stand-in for HMS Core location kit's com.huawei.hms.location.ActivityConversionInfo (HMS Core is not served here):
// an activity type and whether entering or leaving it is to be reported.
package com.huawei.hms.location;

public class ActivityConversionInfo {
    private int activityType;
    private int conversionType;

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getConversionType() {
        return conversionType;
    }

    public void setConversionType(int conversionType) {
        this.conversionType = conversionType;
    }
}
