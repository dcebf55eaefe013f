/*
 * Forwards toolbar menu clicks and place-alert edits to one EmergencyContactSettingsScreen,
 * working directly on that screen's fields and methods.
 */
package com.dravador.namola.features.contacts

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dravador.namola.R
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.features.places.AlertsUpdatedListener

class EmergencySettingsListener(private val settingsScreen: EmergencyContactSettingsScreen) :
    Toolbar.OnMenuItemClickListener, AlertsUpdatedListener {

    override fun onAlertsUpdated(alertsList: MutableList<ContactPlaceAlert>) {
        settingsScreen.apply {
            // Edited alerts are kept as pending changes and the screen is marked changed before
            // rebinding, so the rebind shows the edited alerts.
            pendingChanges = alertsList
            viewModel.contactChanged.value = true
            bindPlaceAlerts(contact)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean = with(settingsScreen) {
        // Returns true only for the save item, which leaves other menu items unhandled by this
        // listener.
        when (item.itemId) {
            R.id.action_save -> {
                saveChangesIfInitialized()
                true
            }
            else -> false
        }
    }
}
