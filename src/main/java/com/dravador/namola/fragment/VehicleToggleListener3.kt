/*
 * Switches one ConstraintLayout on a yes/no ToggleButtonLayout. Selecting toggle_yes shows it, and
 * selecting toggle_no hides it with GONE so nothing is reserved.
 */
package com.dravador.namola.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.savvyapps.togglebuttonlayout.Toggle
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout
import com.dravador.namola.R

class VehicleToggleListener3(private val container: ConstraintLayout) : ToggleButtonLayout.OnToggledListener {
    override fun onToggled(
        toggle: Toggle,
        selected: Boolean
    ) {
        // Neither branch runs for deselection or other ids, so the container keeps its current
        // state.
        if (toggle.id == R.id.toggle_yes && selected) {
            container.visibility = View.VISIBLE
        } else if (toggle.id == R.id.toggle_no && selected) {
            container.visibility = View.GONE
        }
    }
}
