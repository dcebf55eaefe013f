/*
 * Receives the confirmation dialog's answer: confirming removes the fragment's device, cancelling
 * does nothing.
 */
package com.dravador.namola.fragment

import com.dravador.namola.handler.AlertInputResponseHandler

class DeviceDetailRemoveHandler(private val fragment: DeviceSetupFragment) :
    AlertInputResponseHandler() {

    override fun success(text: String?) {
        fragment.removeDevice()
    }

    override fun cancelled() {}
}
