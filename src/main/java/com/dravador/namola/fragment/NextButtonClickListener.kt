/*
 * Starts the add-device request through the fragment when the next button is clicked.
 */
package com.dravador.namola.fragment

import android.view.View

class NextButtonClickListener(private val fragment: DeviceSetupFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.addDevice()
    }
}
