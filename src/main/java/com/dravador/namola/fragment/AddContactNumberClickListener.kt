/*
 * Click handler that tells the fragment to add a contact number row, passing null.
 */
package com.dravador.namola.fragment

import android.view.View

class AddContactNumberClickListener(
    private val fragment: PersonalInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.addDynamicContactNumber(null)
    }
}
