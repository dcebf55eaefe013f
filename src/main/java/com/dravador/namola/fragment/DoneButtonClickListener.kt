/*
 * Sends the device update through the fragment when the done button is clicked.
 */
package com.dravador.namola.fragment

import android.view.View

class DoneButtonClickListener(private val fragment: DeviceSetupFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.updateDevice()
    }
}
