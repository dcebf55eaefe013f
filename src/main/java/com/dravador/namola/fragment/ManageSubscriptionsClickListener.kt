/*
 * Opens a fixed subscription-management web link through the fragment's main activity when the
 * view is clicked.
 */
package com.dravador.namola.fragment

import android.view.View

class ManageSubscriptionsClickListener(val fragment: SubscriptionsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.mainActivity!!.openWebLink("https://play.google.com/store/account/subscriptions")
    }
}
