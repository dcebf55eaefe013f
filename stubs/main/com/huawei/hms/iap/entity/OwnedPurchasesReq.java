// Stand-in for HMS Core IAP kit's com.huawei.hms.iap.entity.OwnedPurchasesReq (HMS Core is not served here): which kind of
// owned purchases to ask for.
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    private int priceType;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
