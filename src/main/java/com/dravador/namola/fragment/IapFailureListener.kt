/*
 * Logs a fixed error through Sentry when starting the IAP activity fails, dropping the exception.
 */
package com.dravador.namola.fragment

import com.huawei.hmf.tasks.OnFailureListener

import io.sentry.android.core.SentryLogcatAdapter

class IapFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        SentryLogcatAdapter.e("startIapActivity", "onFailure")
    }
}
