// Stand-in for HMS Core IAP kit's com.huawei.hms.iap.IapClient (HMS Core is not served here).
package com.huawei.hms.iap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.StartIapActivityReq;
import com.huawei.hms.iap.entity.StartIapActivityResult;

public interface IapClient {
    Task<IsEnvReadyResult> isEnvReady();

    Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq request);

    Task<StartIapActivityResult> startIapActivity(StartIapActivityReq request);

    Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq request);

    /**
     * Only the subscription price type is defined in this stub, unlike the HMS IAP kit, which also
     * defines consumable (0) and non-consumable (1).
     */
    interface PriceType {
        int IN_APP_SUBSCRIPTION = 2;
    }
}
