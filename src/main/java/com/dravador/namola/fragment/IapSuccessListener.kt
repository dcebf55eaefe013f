/*
 * Takes the result of the IAP activity request and starts the activity it carries from the
 * fragment's main activity.
 */
package com.dravador.namola.fragment

import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.entity.StartIapActivityResult

class IapSuccessListener(private val fragment: SubscriptionsFragment) : OnSuccessListener<StartIapActivityResult> {
    override fun onSuccess(result: StartIapActivityResult?) {
        // A null result is ignored, so nothing opens.
        if (result == null) return
        result.startActivity(fragment.mainActivity)
    }
}
