/*
 * Starts SMS retrieval on whichever mobile services backend the application reports, and returns
 * that backend's pending result wrapped in a Task.
 */
package com.dravador.namola.wrapper.account

import android.content.Context
import com.huawei.hms.support.sms.ReadSmsManager
import com.dravador.namola.NamolaApplication
import com.dravador.namola.wrapper.Task

class SmsRetrieverClient {
    var googleClient: com.google.android.gms.auth.api.phone.SmsRetrieverClient? = null
    var huaweiClient: ReadSmsManager? = null

    /**
     * Only the Google client is created here, and context must then be non-null. huaweiClient
     * stays null because the Huawei path calls ReadSmsManager statically.
     */
    constructor(context: Context?) {
        if (NamolaApplication.usesGooglePlayServices()) {
            googleClient = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(context!!)
        }
    }

    /**
     * Returns null when neither backend is in use.
     */
    fun startSmsRetriever(): com.dravador.namola.wrapper.Task<Void>? {
        return when {
            NamolaApplication.usesGooglePlayServices() -> {
                Task(googleClient!!.startSmsRetriever())
            }
            NamolaApplication.usesHuaweiServices() -> {
                Task(ReadSmsManager.start(NamolaApplication.context))
            }
            else -> null
        }
    }
}
