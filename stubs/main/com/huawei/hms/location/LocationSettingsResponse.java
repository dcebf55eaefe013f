// Stand-in for HMS Core location kit's com.huawei.hms.location.LocationSettingsResponse (HMS Core is not served here):
// the answer to a settings check (never given here: the check fails).
package com.huawei.hms.location;

public class LocationSettingsResponse {
}
