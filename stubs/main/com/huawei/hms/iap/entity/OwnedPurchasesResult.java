// Stand-in for HMS Core IAP kit's com.huawei.hms.iap.entity.OwnedPurchasesResult (HMS Core is not served here): the purchase
// data (one JSON string each) of what the user owns.
package com.huawei.hms.iap.entity;

import java.util.ArrayList;
import java.util.List;

public class OwnedPurchasesResult {
    private final List<String> inAppPurchaseDataList = new ArrayList<>();

    public List<String> getInAppPurchaseDataList() {
        return inAppPurchaseDataList;
    }
}
