// Stand-in for HMS Core IAP kit's com.huawei.hms.iap.entity.PurchaseIntentResult (HMS Core is not served here): the
// checkout to open, as the Status whose resolution starts it.
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult {
    private final Status status;

    public PurchaseIntentResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
