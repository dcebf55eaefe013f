/*
 * Entry point that returns a new SmsRetrieverClient for the given context on each call.
 */
package com.dravador.namola.wrapper.account

import android.content.Context

object SmsRetriever {
    fun getClient(context: Context?): SmsRetrieverClient {
        return SmsRetrieverClient(context)
    }
}
