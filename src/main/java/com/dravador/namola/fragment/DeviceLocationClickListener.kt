/*
 * Opens the main activity's location view for the stored contact location when clicked;
 * mainActivity must be non-null at that point.
 */
package com.dravador.namola.fragment

import android.view.View

import com.dravador.namola.data.model.ContactLocation

class DeviceLocationClickListener(private val fragment: DeviceSetupFragment, private val location: ContactLocation) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.mainActivity!!.navigateToLocation(location.location)
    }
}
