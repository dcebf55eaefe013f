// Stand-in for HMS Core IAP kit's com.huawei.hms.iap.entity.StartIapActivityReq (HMS Core is not served here): which IAP screen
// to open.
package com.huawei.hms.iap.entity;

public class StartIapActivityReq {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
