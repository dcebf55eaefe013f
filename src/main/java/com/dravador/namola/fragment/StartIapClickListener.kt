/*
 * On click, builds an IAP activity request with type 2 and starts it through the HMS IAP client
 * for the fragment's main activity. The returned task reports asynchronously: success goes to
 * IapSuccessListener, which opens the resulting activity, and failure goes to IapFailureListener,
 * which only logs.
 */
package com.dravador.namola.fragment

import android.view.View

import com.huawei.hmf.tasks.Task
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.StartIapActivityReq
import com.huawei.hms.iap.entity.StartIapActivityResult

class StartIapClickListener(private val fragment: SubscriptionsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val req = StartIapActivityReq()
        req.type = 2
        val client = Iap.getIapClient(fragment.mainActivity)
        val task: Task<StartIapActivityResult> = client.startIapActivity(req)
        task.addOnSuccessListener(IapSuccessListener(fragment))
            .addOnFailureListener(IapFailureListener())
    }


}
