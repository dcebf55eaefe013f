/*
 * Receives Google SMS Retriever broadcasts and passes the first four-digit run in a retrieved
 * message to the listener bound in the companion object. That listener is shared by every receiver
 * instance, so it must be bound before the SMS arrives or the code is dropped; unbinding stops
 * delivery.
 */
package com.dravador.namola.helper.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber
import java.util.regex.Pattern

class GoogleSmsReceiver : BroadcastReceiver() {

    /**
     * The empty alternative matches anywhere, so find returns the first four digits in the text;
     * for example, "Code 123456" gives "1234".
     */
    private val pattern = Pattern.compile("(|^)\\d{4}")

    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras ?: Bundle()
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status?
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                        val m = pattern.matcher(message)
                        if (null != listener && m.find()) {
                            listener?.onMessage(m.group(0))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e,"Exception smsReceiver")
        }
    }

    companion object {
        private var listener: SmsListener? = null

        fun bindListener(listener: SmsListener) {
            this.listener = listener
        }

        fun unbindListener() {
            this.listener = null
        }
    }
}
