// Stand-in for HMS Core IAP kit's com.huawei.hms.iap.IapApiException (HMS Core is not served here): an IAP call's failure and its Status.
package com.huawei.hms.iap;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HmsUnavailable;
import com.huawei.hms.support.api.client.Status;

public class IapApiException extends ApiException {
    public IapApiException(Status status) {
        super(status);
    }

    public Status getStatus() {
        return mStatus;
    }

    static IapApiException unavailable() {
        return new IapApiException(HmsUnavailable.status());
    }
}
