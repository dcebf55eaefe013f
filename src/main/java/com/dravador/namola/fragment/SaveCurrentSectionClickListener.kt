/*
 * Click handler that saves the fragment's current section. currentSection must be non-null, or the
 * !! throws.
 */
package com.dravador.namola.fragment

import android.view.View

class SaveCurrentSectionClickListener(
    private val fragment: PersonalInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View) =
        PersonalInfoFragment.saveSection(fragment, fragment.currentSection!!)
}
