// Stand-in for HMS Core's com.huawei.hms.aaid.HmsInstanceId (HMS Core is not served here).
// No push token can be had without HMS Core: getToken throws, as it does on such a device.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HmsUnavailable;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw HmsUnavailable.exception();
    }
}
