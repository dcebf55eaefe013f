// Stand-in for Huawei HMF's com.huawei.hmf.tasks.OnSuccessListener (HMS Core is not served here).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
