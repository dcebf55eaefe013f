// Stand-in for HMS Core IAP kit's com.huawei.hms.iap.entity.IsEnvReadyResult (HMS Core is not served here): the answer to
// IapClient.isEnvReady (never given here: the call fails without HMS Core).
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
}
