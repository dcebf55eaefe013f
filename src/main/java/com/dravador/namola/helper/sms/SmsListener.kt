/*
 * Callback receiving the four-digit code either SMS receiver extracts.
 */
package com.dravador.namola.helper.sms

interface SmsListener {
    fun onMessage(text: String?)
}
