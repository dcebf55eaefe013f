// Stand-in for HMS Core IAP kit's com.huawei.hms.iap.entity.StartIapActivityResult (HMS Core is not served here): the IAP
// screen to open, as an intent.
package com.huawei.hms.iap.entity;

import android.content.Context;
import android.content.Intent;

public class StartIapActivityResult {
    private final Intent intent;

    public StartIapActivityResult(Intent intent) {
        this.intent = intent;
    }

    public void startActivity(Context context) {
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
