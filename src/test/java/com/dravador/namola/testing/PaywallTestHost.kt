package com.dravador.namola.testing

import android.content.ComponentName
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.vending.billing.InAppBillingServiceStandIn
import com.dravador.namola.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The paywall tests' own host step: the Play Store's billing service stand-in, where the billing library binds to it. */
object PaywallTestHost {

    /** Registers the billing service stand-in with Robolectric; the test pays with payNextPurchase(token). */
    fun playStore(): InAppBillingServiceStandIn {
        val app = RuntimeEnvironment.getApplication()
        val store = InAppBillingServiceStandIn(app)
        val service = ComponentName(InAppBillingServiceStandIn.PACKAGE, InAppBillingServiceStandIn.SERVICE)
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(InAppBillingServiceStandIn.ACTION))
        shadowOf(app).setComponentNameAndServiceForBindService(service, store)
        return store
    }

    /** On a DStv opt-in: enters the ID number and taps Subscribe once the form's binding, on the next frame, enables it. */
    fun optIn(optIn: Fragment, identityNumber: String) {
        optIn.requireView().findViewById<TextView>(R.id.identity_number).text = identityNumber
        val subscribe = optIn.requireView().findViewById<View>(R.id.action_susbcribe)
        AppHost.idleUntil("Subscribe enabled") { subscribe.isEnabled }
        AppHost.tap(subscribe)
    }
}
