/*
 * Asks the user to confirm removing the fragment's device and passes the answer to
 * DeviceDetailRemoveHandler; a click does nothing while device is null.
 */
package com.dravador.namola.fragment

import android.view.View

import com.dravador.namola.helper.Alert

class DeviceDetailClickListener(private val fragment: DeviceSetupFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        fragment.device?.let {
            Alert.showYesNo(
                fragment.requireActivity(), "Remove device",
                "Are you sure you want to remove ${it.deviceName}?", DeviceDetailRemoveHandler(fragment)
            )
        }
    }
}
