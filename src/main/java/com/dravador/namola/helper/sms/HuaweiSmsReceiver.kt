/*
 * Receives Huawei's SMS-retrieved broadcast and, when its status code is 0, passes the first
 * four-digit run in the message to the listener bound through the companion object. The action and
 * extra keys are literal strings, and the listener is static, so it must be bound before the
 * broadcast arrives.
 */
package com.dravador.namola.helper.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.huawei.hms.support.api.client.Status
import timber.log.Timber
import java.util.regex.Pattern

class HuaweiSmsReceiver : BroadcastReceiver() {

    private val pattern = Pattern.compile("(|^)\\d{4}")

    override fun onReceive(context: Context, intent: Intent) {
        try {
            if ("com.huawei.hms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                val extras = intent.extras ?: Bundle()
                val status = extras["com.huawei.hms.auth.api.phone.EXTRA_STATUS"] as Status?
                when (status?.statusCode) {
                    0 -> {
                        // Get SMS message contents
                        val message = extras["com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE"] as String?
                        val m = pattern.matcher(message)
                        if (null != listener && m.find()) {
                            listener?.onMessage(m.group(0))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e, "Exception smsReceiver")
        }
    }

    companion object {
        /**
         * Held statically, so one binding serves every receiver instance.
         */
        private var listener: SmsListener? = null

        fun bindListener(listener: SmsListener) {
            this.listener = listener
        }

        fun unbindListener() {
            this.listener = null
        }
    }
}
