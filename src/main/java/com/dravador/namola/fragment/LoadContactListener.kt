/*
 * Sync listener bound to one emergency contact: location changes refresh that contact's position,
 * and travel event syncs reload its events. The id argument is ignored throughout.
 */
package com.dravador.namola.fragment

import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.service.sync.EmergencyContactSyncManager

class LoadContactListener(private val fragment: FindFragment, private val contact: EmergencyContact) : EmergencyContactSyncManager.ContactSyncListener {
    override fun onContactChanged(id: Int, fromSync: Boolean) {
    // Do nothing
    }

    override fun onContactLocationChanged(id: Int) {
        fragment.updateContactLocation(contact)
    }

    override fun onContactTravelEventsSynced(id: Int) {
        // Reloads only while the fragment is added, has a main activity and has a selected
        // contact.
        if (fragment.mainActivity != null && fragment.isAdded && fragment.selectedContact != null) {
            fragment.loadTravelEvents(contact, false)
        }
    }

    override fun onContactsSynced() {
    // Do nothing
    }

    override fun onContactDeleted(id: Int) {
    // Do nothing
    }
}
