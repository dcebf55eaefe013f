// Stand-in for HMS Core IAP kit's com.huawei.hms.iap.Iap (HMS Core is not served here): hands out the IAP client.
package com.huawei.hms.iap;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.StartIapActivityReq;
import com.huawei.hms.iap.entity.StartIapActivityResult;

public final class Iap {
    private Iap() {
    }

    public static IapClient getIapClient(Context context) {
        return new UnavailableIapClient();
    }

    /**
     * The client on a device without HMS Core: the environment is never ready and no IAP screen
     * or checkout can be opened (all fail with IapApiException), and the user owns no purchases
     * (unpaid).
     */
    private static final class UnavailableIapClient implements IapClient {
        @Override
        public Task<IsEnvReadyResult> isEnvReady() {
            return Tasks.fromException(IapApiException.unavailable());
        }

        @Override
        public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq request) {
            return Tasks.fromResult(new OwnedPurchasesResult());
        }

        @Override
        public Task<StartIapActivityResult> startIapActivity(StartIapActivityReq request) {
            return Tasks.fromException(IapApiException.unavailable());
        }

        @Override
        public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq request) {
            return Tasks.fromException(IapApiException.unavailable());
        }
    }
}
